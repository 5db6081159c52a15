/*
 * Sends the "htmlbulletinreload" command and returns true only when the reply is a map whose
 * status is "true". The URL-decoded reply is kept only for the log line; the status is read from
 * the reply as received.
 */
package evlaDex.Jersey;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

import jp.belladex.uenda.Msgf1;

import evlaDex.Jersey.Jsons.JsonHashMap;
import evlaDex.xtunes.MyApp;

public class HtmlBulletinReload {
	private boolean alivef = MyApp.alivef;

	private String decodedResult = null;

	/** JsonHashMap */
	JsonHashMap JHM = new JsonHashMap();
	/** Msgf1 */
	Msgf1 mf1 = new Msgf1();

	/****************************************************************************
	 * reload()
	 * 
	 * @param emailL
	 * @param nicknameL
	 * @param authkey
	 * @return
	 ****************************************************************************/
	public boolean reload(String emailL, String nicknameL, String authkey) {

		// Stays false for a null reply, a non-map reply, a missing status or any status other than
		// "true".
		boolean result = false;

		decodedResult = null;

		String[] sndstr;

		String command = "htmlbulletinreload";
		String param = "";
		String status = "";
		sndstr = JerseyV2Get.UrlStrings(command, param, emailL, nicknameL, authkey);

		String resultstr = JerseyV2Get.RunProcess(sndstr, command);
		String str = null;
		try {
			if (resultstr != null) {
				str = URLDecoder.decode(resultstr, "UTF-8");
				decodedResult = str;
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		if (resultstr != null) {
			System.out.println(Msgf1.print(alivef, String.format("%s%s", "decodedResult=", decodedResult)));
			HashMap<String, String> mapMsg = new HashMap<String, String>();
			if (resultstr == null || resultstr.length() <= 1 || !resultstr.substring(0, 1).equals("{")) {
				;
			} else {
				// Parsed from resultstr, not from decodedResult.
				mapMsg = JHM.get(mf1.selfLine("", alivef), resultstr);
				// get status
				if (mapMsg.get("status") != null) {
					status = mapMsg.get("status");
					if (status.equals("true"))
						result = true;
				}
			}
		}
		System.out.println(Msgf1.print(alivef, String.format("%s%s", "str=", Boolean.valueOf(result))));
		return result;
	}

}
