/*
 * Looks up the music file for one track code, choosing the command from the code's first digit. It
 * refuses to run unless PrimaryController's secure flag is set. JsonMusicUrlByCode parses a JSON
 * reply, and its status is kept in a static field that any instance can read through getStatus. A
 * non-JSON reply is returned URL-decoded.
 */
package evlaDex.Jersey;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import jp.belladex.uenda.Msgf1;

import evlaDex.Jersey.Jsons.JsonMusicUrlByCode;
import evlaDex.xtunes.MyApp;
import evlaDex.xtunes.PrimaryController;

public class GetMusicTitleByCode {
	private boolean alivef = MyApp.alivef;
	/**
	 * Being static, status is shared by every instance and holds the value from the latest JSON
	 * reply.
	 */
	private static String status = null; 
	private	String  decodedResult = null;

	Msgf1 mf1 = new Msgf1();
	JsonMusicUrlByCode JMUBC  = new JsonMusicUrlByCode(); // music value JSON Convert class

public GetMusicTitleByCode( ) {

}

public String getStatus() { 
	return status; 
}

public String  getMusicTitleByCode(String ACTION, String code, String emailL, String nicknameL, String friendemail, String authkey )
{
	String musicfileL = null;
	String[] sndstr;
	String resultstr;
	int loop = 0;
	String command = null;
	String param = null;
	String access = null;

 	if ( !  PrimaryController.getSecureflag() ) {
		// Without the secure flag, a fixed message text is returned in place of a file name.
		musicfileL = "不正アクセスです！";
		return musicfileL;
	}
	// Codes shorter than 12 characters return null before any request is made.
	if ( code.length() < 12 ) return null;

	decodedResult = null;
	// Loop never changes here, so access is always "0".
	access = String.valueOf(loop);

	// The code's first character becomes the shared world selector, so a code starting with "2"
	// asks for a friend's track.
	JerseyV2Get.myworldstr = code.substring(0, 1);

	if (JerseyV2Get.myworldstr.equals("0")) {
		command = "musics";
		param = "\"activity\":\"" + ACTION + "\",\"access\":\"" + access + "\",\"band\":\"1\",\"code\":\"" + code + "\"";
	} else if (JerseyV2Get.myworldstr.equals("1")) {
		command = "friendMusics";
		param = "\"activity\":\"" + ACTION + "\",\"access\":\"" + access + "\",\"band\":\"1\",\"code\":\"" + code + "\"";
	} else if (JerseyV2Get.myworldstr.equals("2") && friendemail != null && !friendemail.equals("")) {
		command = "friendMusics";
		param = "\"activity\":\"" + ACTION + "\",\"access\":\"" + access + "\",\"band\":\"1\",\"code\":\"" + code + "\",\"friendemail\":\"" + friendemail + "\"";
	} else {
		System.out.println(Msgf1.print(alivef, String.format("No Good! : %s%s", "myworldstr=",JerseyV2Get.myworldstr)));
		return null;
	}

	sndstr = JerseyV2Get.UrlStrings(command, param , emailL, nicknameL, authkey);	  //get fqdn url and authkey values. 

	resultstr = JerseyV2Get.RunProcess(sndstr, command);	//send http or https action.

	String musicfileLL = null;

	if (resultstr != null && resultstr.length()>1  && resultstr.substring(0,1).equals("{") ) {

		musicfileLL = JMUBC.urlget(mf1.selfLine("", alivef) ,resultstr);
		status = JMUBC.getStatus();

		// On "false", a one-time pass value replaces the message, because it is set after it.
		if (status.equals("true")) {
			PrimaryController.setMessage(JMUBC.getMessage());	
		} else 	if (status.equals("false")) {
			if ( JMUBC.getMessage() != null) {
				PrimaryController.setMessage(JMUBC.getMessage());	
			}
			if ( JMUBC.getOnetimepass() != null) {
				PrimaryController.setMessage(JMUBC.getOnetimepass());	
			}
		}
		return musicfileLL;	

	} else {
		// A non-JSON reply is taken as text and URL-decoded; a null reply gives null.
		try {
			if (resultstr == null ) return null;
			decodedResult = URLDecoder.decode(resultstr, "UTF-8");
			return decodedResult;

		} catch ( UnsupportedEncodingException e) {
			System.out.println(Msgf1.print(alivef,String.format("UnsupportedEncodingException e : " + e)));
			return null;
		}
	}
}
}
