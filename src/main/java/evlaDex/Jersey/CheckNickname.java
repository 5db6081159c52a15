/*
 * Asks the server whether a nickname is still free for an e-mail, using JerseyV2Get to build the
 * checknickname request with an empty param and to run it. The JSON reply's status field decides
 * the result; a reply that cannot be parsed gives false.
 */
package evlaDex.Jersey;

import java.util.HashMap;

import jp.belladex.uenda.Msgf1;

import evlaDex.Jersey.Jsons.JsonHashMap;
import evlaDex.xtunes.MyApp;

public class CheckNickname {

	/**
	 * Copied from MyApp.alivef when the object is built, so later changes to MyApp.alivef do not
	 * reach this instance.
	 */
	private boolean alivef = MyApp.alivef;

	Msgf1 mf1 = new Msgf1();
	JsonHashMap JHM = new JsonHashMap();

	/**
	 * True when the server answers status "true": no other e-mail holds the nickname.
	 */
	public boolean check(String emailL, String nicknameL, String authkey)
	{
		String[] sndstr;
		String command = "checknickname";
		String param = "";
		sndstr = JerseyV2Get.UrlStrings(command, param, emailL, nicknameL, authkey);

		String resultstr = JerseyV2Get.RunProcess(sndstr, command);

		// The length test keeps substring(0, 1) in range, and only a reply opening with "{" goes
		// to the JSON parser; a lone "{" is rejected too.
		if (resultstr != null && resultstr.length() > 1 && resultstr.substring(0, 1).equals("{"))
		{
			HashMap<String, String> mapMsg = JHM.get(mf1.selfLine("", alivef), resultstr);
			// A null map or a missing status key gives false, not a NullPointerException; any
			// status other than exactly "true" is false.
			return mapMsg != null && mapMsg.get("status") != null && mapMsg.get("status").equals("true");
		}
		return false;
	}
}
