/*
 * Resolves the real home URL for a content code with the "realhomebycode" command. The code's
 * first character is replaced by a world digit taken from PBank.myworldstr, or from the code
 * itself when a playlist is selected. That digit is also stored in JerseyV2Get.myworldstr, where
 * GetRartistName reads it. The reply's "url" becomes an https address with "%20" turned back into
 * spaces.
 */
package evlaDex.Jersey;

import gl.MBank;
import gl.PBank;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.LinkedHashMap;

import jp.belladex.uenda.Msgf1;

import evlaDex.Jersey.Jsons.JsonHashMap;
import evlaDex.xtunes.PrimaryController;

public class GetRealHome {
	private boolean alivef = true;
		
	private String decodedResult = null;

	/** Msgf1 */
	Msgf1 mf1 = new Msgf1();
	/** JsonHashMap */
	JsonHashMap JHM = new JsonHashMap();

	MBank mbank = new MBank();
	PBank pbank = new PBank();
	
	/****************************************************************************
	 * getRealHome()
	 * 
	 * @param codeL
	 * @param emailL
	 * @param nicknameL
	 * @param friendemail
	 * @param authkey
	 * @return
	 ****************************************************************************/
	public String getRealHome(String codeL, String emailL, String nicknameL, String friendemail, String authkey) {

		String access = "0";

		decodedResult = null;

		String[] sndstr;

		String command = "realhomebycode";
		// Either of these two literal strings is swapped for a fixed default code before the world
		// digit is read.
		if("null".equals(codeL) || "0ull".equals(codeL))
			codeL = "000040025017";

		// get code of myworld or your /friend's myworld
		String wmyworldstr = null;
		if(!PBank.playlistList_isSelected)
			wmyworldstr = PBank.myworldstr;
		else
			wmyworldstr = codeL.substring(0, 1);
	
		String param = null;
		// World "2" adds the friend's e-mail to the parameters; for example, code "112345" with
		// world "2" is sent as "212345".
		if (wmyworldstr.equals("1")) {
			// set code
			codeL = wmyworldstr + codeL.substring(1);
			param = "\"access\":\"" + access + "\"" + "," + "\"band\":\"1\"" + "," + "\"code\":\"" + codeL + "\"";
		} else if (wmyworldstr.equals("2")) {
			// set code
			codeL = wmyworldstr + codeL.substring(1);
			param = "\"access\":\"" + access + "\"" + "," + "\"band\":\"1\"" + "," + "\"code\":\"" + codeL + "\""
					+ "," + "\"friendemail\":\"" + friendemail + "\"";
		} else {
			// set code
			wmyworldstr = "0";
			codeL = wmyworldstr + codeL.substring(1);
			param = "\"access\":\"" + access + "\"" + "," + "\"band\":\"1\"" + "," + "\"code\":\"" + codeL + "\"";
		}
		// Stored before the request, so a later artist-name lookup uses the same world.
		JerseyV2Get.myworldstr = wmyworldstr;

		sndstr = JerseyV2Get.UrlStrings(command, param, emailL, nicknameL, authkey);
				
		String resultstr = JerseyV2Get.RunProcess(sndstr, command);

		HashMap<String, String> mapMsg = new LinkedHashMap<String, String>();
		String url = null;
		String realhomeL = null;
		if (resultstr == null || resultstr.length() <= 1 || !resultstr.substring(0, 1).equals("{")) {
			;
		} else {

			mapMsg = JHM.get(mf1.selfLine("", alivef), resultstr);

			if (mapMsg.get("url") != null) {
				url = mapMsg.get("url");
			}

			// get message
			if (mapMsg.get("message") != null) {
				PrimaryController.setMessage(mapMsg.get("message"));
				System.out.println(Msgf1.print(alivef, String.format("%s%s", "message=", mapMsg.get("message"))));
			} else {
				PrimaryController.setMessage("");
			}

			if (mapMsg.get("status") != null && mapMsg.get("status").equals("false")) {
				return null;
			}
			if (url != null) {
				realhomeL = "https://" + url.replace("%20", " ");
			}
			return realhomeL;
		}

		try {
			if (resultstr == null) {
				return null;
			}
			// A non-map reply is returned URL-decoded, and a decoding failure here returns an
			// empty string rather than null.
			decodedResult = URLDecoder.decode(resultstr, "UTF-8");
			return decodedResult;
		} catch (UnsupportedEncodingException e) {
			System.out.println(Msgf1.print(alivef, String.format("UnsupportedEncodingException e : " + e)));
			return "";
		}
}
}
