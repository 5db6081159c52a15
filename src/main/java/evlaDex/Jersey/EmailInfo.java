/*
 * Fetches the account record of an e-mail with the emailInfo command and, when the JSON reply's
 * status is "true", copies its email, nickname and password into PBank's static fields. The
 * request carries the current PBank.nickname, so that field is read before this call may overwrite
 * it.
 */
package evlaDex.Jersey;

import gl.PBank;

import java.util.HashMap;

import jp.belladex.uenda.Msgf1;

import evlaDex.Jersey.Jsons.JsonHashMap;
import evlaDex.xtunes.MyApp;

public class EmailInfo {

	private boolean alivef = MyApp.alivef;

	Msgf1 mf1 = new Msgf1();
	JsonHashMap JHM = new JsonHashMap();

	/**
	 * Asks for the account of a registered e-mail; on status "true" stores its email, nickname and
	 * password in PBank.
	 */
	public boolean get(String emailL, String authkey)
	{
		String[] sndstr;
		String command = "emailInfo";
		String param = "";
		sndstr = JerseyV2Get.UrlStrings(command, param, emailL, PBank.nickname, authkey);

		String resultstr = JerseyV2Get.RunProcess(sndstr, command);

		if (resultstr != null && resultstr.length() > 1 && resultstr.substring(0, 1).equals("{"))
		{
			HashMap<String, String> mapMsg = JHM.get(mf1.selfLine("", alivef), resultstr);
			if (mapMsg != null && mapMsg.get("status") != null && mapMsg.get("status").equals("true"))
			{
				// Only a successful reply replaces these three fields; a failed, empty or
				// malformed reply leaves PBank as it was.
				PBank.email = mapMsg.get("email");
				PBank.nickname = mapMsg.get("nickname");
				PBank.myPass = mapMsg.get("password");
				return true;
			}
		}
		return false;
	}
}
