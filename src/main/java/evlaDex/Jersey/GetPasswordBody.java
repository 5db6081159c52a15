/*
 * Requests the "password" command for the given account through JerseyV2Get and returns the
 * "hushpass" value from the reply map. Along the way it shows the reply's message in
 * PrimaryController.
 */
package evlaDex.Jersey;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

import jp.belladex.uenda.Msgf1;

import evlaDex.Jersey.Jsons.JsonHashMap;
import evlaDex.xtunes.MyApp;
import evlaDex.xtunes.PrimaryController;

public class GetPasswordBody {
	/**
	 * Copied from MyApp.alivef when the instance is built, so later changes to that static value
	 * do not reach this object.
	 */
	private boolean alivef = MyApp.alivef;
	
	private String decodedResult = null;
	
	/** Msgf1 */
	Msgf1 mf1 = new Msgf1();
	/** JsonHashMap */
	JsonHashMap JHM = new JsonHashMap();

	/****************************************************************************
	 * getPasswordBody()
	 * 
	 * @param emailL
	 * @param nicknameL
	 * @param authkey
	 * @return
	 ****************************************************************************/
	public String getPasswordBody(String emailL, String nicknameL, String authkey) {

		decodedResult = null;

		String[] sndstr;
		String command = "password";
		String param = "";
		sndstr = JerseyV2Get.UrlStrings(command, param, emailL, nicknameL, authkey);

		String resultstr = JerseyV2Get.RunProcess(sndstr, command);

		HashMap<String, String> mapMsg = new HashMap<String, String>();
		// Only a reply of two or more characters that starts with "{" is read as a map; a null
		// reply ends in null below, and any other text falls through to the decoding step.
		if (resultstr == null || resultstr.length() <= 1 || !resultstr.substring(0, 1).equals("{")) {
			// quit
		} else {
			mapMsg = JHM.get(mf1.selfLine("", alivef), resultstr);
			if (mapMsg.get("message") != null) {
				PrimaryController.setMessage(mapMsg.get("message"));
			} else {
				PrimaryController.setMessage("");
			}
			// A "false" status returns null even if the map also carries a hushpass, and a reply
			// without that key also gives null.
			if (mapMsg.get("status") != null && mapMsg.get("status").equals("false")) {
				return null;
			}
			// get password
			return mapMsg.get("hushpass");
		}

		try {
			if (resultstr == null) {
				return null;
			}
			// A non-map reply such as "a%20b" is returned URL-decoded as "a b" in place of a
			// password.
			decodedResult = URLDecoder.decode(resultstr, "UTF-8");
			return decodedResult;
		} catch (UnsupportedEncodingException e) {
			System.out.println(Msgf1.print(alivef, String.format("UnsupportedEncodingException e : " + e)));
		}
		return null;
	}

}
