/*
 * Asks the server for the update date of the item with the given uuid using the "mupdate" command.
 * It returns that value, or null when the server reports "none", a "false" status or no value.
 * Whenever the reply is a map, its message is shown in PrimaryController.
 */
package evlaDex.Jersey;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

import jp.belladex.uenda.Msgf1;

import evlaDex.Jersey.Jsons.JsonHashMap;
import evlaDex.xtunes.MyApp;
import evlaDex.xtunes.PrimaryController;

public class GetUdateDate {
	private boolean alivef = MyApp.alivef;

	private String decodedResult = null;

	/** Msgf1 */
	Msgf1 mf1 = new Msgf1();
	/** JsonHashMap */
	JsonHashMap JHM = new JsonHashMap();

	/****************************************************************************
	 * getUdateDate()
	 * 
	 * @param uuidL
	 * @param emailL
	 * @param nicknameL
	 * @param authkey
	 * @return
	 ****************************************************************************/
	public String getUdateDate(String uuidL, String emailL, String nicknameL, String authkey) {

		decodedResult = null;

		String[] sndstr;
		String command = "mupdate";
		// The uuid is sent as a single quoted pair; for example, uuid abc becomes "uuid":"abc".
		String param = "\"uuid\":\"" + uuidL + "\"";
		sndstr = JerseyV2Get.UrlStrings(command, param, emailL, nicknameL, authkey);

		String resultstr = JerseyV2Get.RunProcess(sndstr, command);

		HashMap<String, String> mapMsg = new HashMap<String, String>();
		if (resultstr == null || resultstr.length() <= 1 || !resultstr.substring(0, 1).equals("{")) {
			// quit
		} else {
			mapMsg = JHM.get(mf1.selfLine("", alivef), resultstr);
			if (mapMsg.get("message") != null) {
				PrimaryController.setMessage(mapMsg.get("message"));
			} else {
				PrimaryController.setMessage("");
			}
			if (mapMsg.get("status") != null && mapMsg.get("status").equals("false")) {
				return null;
			}
			// get udate date
			if ("none".equals(mapMsg.get("mupdate"))) {
				return null;
			} else {
				return mapMsg.get("mupdate");
			}
		}

		try {
			if (resultstr == null) {
				return null;
			}
			// A reply that is not a map is returned URL-decoded as the result.
			decodedResult = URLDecoder.decode(resultstr, "UTF-8");
			return decodedResult;
		} catch (UnsupportedEncodingException e) {
			System.out.println(Msgf1.print(alivef, String.format("UnsupportedEncodingException e : " + e)));
		}
		return null;
	}

}
