/*
 * Asks the server for the members of one directory code and fills the given jacket and info lists
 * through JsonDirMembers. The world is first settled from the playlist selection or PBank. The
 * friend address and the code's first digit are then adjusted to match that world, and the world
 * is stored in JerseyV2Get.myworldstr before the request is built.
 */
package evlaDex.Jersey;

import gl.MBank;
import gl.PBank;

import java.util.ArrayList;

import jp.belladex.uenda.Msgf1;

import evlaDex.Jersey.Jsons.JsonDirMembers;
import evlaDex.xtunes.PrimaryController;

public class GetDirMembers {
	
	private String message = null;
	private String rest = null;

	Msgf1 mf1 = new Msgf1();
	JsonDirMembers JDM  = new JsonDirMembers(); //directory member value JSON Convert class(json to java Object)
	MBank mbank = new MBank();
	PBank pbank = new PBank();

	public GetDirMembers( ) {
	}

public String getDirMembers(ArrayList<String> najacket, ArrayList<String> nainfo,
		String codeL, String emailL, String nicknameL, String friendemail, String authkey) {
	String str = null;
	String access = "0";
	String command = "getDirMembers";
	String[] sndstr;
	String resultstr;
	String param;
	String wmyworldstr = null;

	// A code of "null" or "0ull" is replaced with a fixed default code.
	if ("null".equals(codeL) || "0ull".equals(codeL)) {
		codeL = "000040025017";
	}
	
	if (! PBank.playlistList_isSelected ) { 
		wmyworldstr = PBank.myworldstr;
	} else {
		// With a playlist selected, the first character of codeL decides the world.
		wmyworldstr = codeL.substring(0,1); 
	}

	if (!wmyworldstr.equals("0")) {
		if (wmyworldstr.equals("1")) {
			if (!emailL.equals(friendemail)) {
				friendemail = emailL;
			}
			// The code's first digit is set to the world, so "000040025017" in world "1" becomes
			// "100040025017".
			codeL = wmyworldstr + codeL.substring(1);
		} else if (wmyworldstr.equals("2")) {
			// A friend address that is present, non-empty, not the user's own and not
			// PBank.testServer is kept; otherwise PBank.friendemail is used.
			if (friendemail != null && !friendemail.equals(emailL) && !friendemail.equals(PBank.testServer)
					&& !friendemail.equals("")) {
				wmyworldstr = "2";

			} else {
				friendemail = PBank.friendemail;
			}
			codeL = wmyworldstr + codeL.substring(1);
		}
	}

	JerseyV2Get.myworldstr = wmyworldstr;

	param = "\"access\":\"" + access + "\",\"band\":\"1\",\"code\":\"" + codeL + "\",\"friendemail\":\"" + friendemail + "\"";
	sndstr = JerseyV2Get.UrlStrings(command, param , emailL, nicknameL, authkey);	  //get fqdn url and authkey values. 

	resultstr =  JerseyV2Get.RunProcess(sndstr, command);	//send http or https action.

	// A reply that is null, one character long or not JSON is returned as it is.
	if (resultstr == null  ||  resultstr.length() <= 1  ||  ! resultstr.substring(0,1).equals("{") ){
		return resultstr;
	}

	JDM.getMember(najacket, nainfo, resultstr);
	rest = JDM.getRest();
	message = JDM.getMessage();
	
	PrimaryController.setMessage(message);
	// After a JSON reply the lists are filled and null is returned.
	return str;
}
}
