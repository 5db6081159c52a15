/*
 * Sends "retouchhome" with the given email and key and the nickname stored in PBank.nickname, and
 * returns true only for a JSON reply whose status is "true". Unlike the other senders, alivef here
 * is a static true, not MyApp.alivef.
 */
package evlaDex.Jersey;

import gl.MBank;
import gl.PBank;

import java.util.HashMap;

import jp.belladex.uenda.Msgf1;

import evlaDex.Jersey.Jsons.JsonHashMap;

public class RetouchHome {

	private static boolean alivef = true;

	Msgf1 mf1 = new Msgf1();
	JsonHashMap JHM = new JsonHashMap();

	MBank mbank = new MBank();
	PBank pbank = new PBank();


	//------------------------------------------------------------------------------------------
	public boolean retouch(String emailL, String authkey)	
	//------------------------------------------------------------------------------------------
	{

		boolean stf = false;

		String[] sndstr;
		String command = "retouchhome";
		String param = "";				// .PARM tag

		// The nickname is read from the static PBank field at call time, so it must be set before
		// retouch runs.
		String nicknameL = PBank.nickname;

		sndstr = JerseyV2Get.UrlStrings(command, param, emailL, nicknameL, authkey);

		String resultstr = JerseyV2Get.RunProcess(sndstr, command);

		HashMap <String, String> mapMsg  = new HashMap<String, String>();

		// A null, empty, one-character or non-JSON reply skips parsing and returns false.
		if (resultstr != null && resultstr.length() > 1 && resultstr.substring(0, 1).equals("{"))
		{
			mapMsg = JHM.get(mf1.selfLine("", alivef), resultstr);

			if (mapMsg.get("status") != null && mapMsg.get("status").equals("false"))
				stf = false;		// status is FALSE
			else if (mapMsg.get("status") != null && mapMsg.get("status").equals("true"))
				stf = true;		// status is TRUE

		}

		return stf;
	}
}
