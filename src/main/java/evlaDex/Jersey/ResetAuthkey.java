/*
 * Sends "resetPauthkey" with email, nickname and key, and returns true only when the reply is JSON
 * whose "status" is "true". Before parsing, the whole reply is URL-decoded into decodedResult. A
 * decoding failure is printed, and the raw reply is still parsed.
 */
package evlaDex.Jersey;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

import jp.belladex.uenda.Msgf1;

import evlaDex.Jersey.Jsons.JsonHashMap;
import evlaDex.xtunes.MyApp;

public class ResetAuthkey {

	private boolean alivef = MyApp.alivef;
	private String decodedResult = null;			//http encode decode

	JsonHashMap JHM = new JsonHashMap();
	Msgf1 mf1 = new Msgf1();

	//-----------------------------------------------------------------------------------------------------------
	public boolean resetauthkey(String emailL, String nicknameL, String authkey)
	//-----------------------------------------------------------------------------------------------------------
	{
		boolean success = false;

		// Cleared on each call, so a null reply leaves null here and not the previous call's text.
		decodedResult = null;

		String[] sndstr;
		String command = "resetPauthkey";
		String param = "";				// .PARM tag

		String status = "";

		sndstr = JerseyV2Get.UrlStrings(command, param, emailL, nicknameL, authkey);

		String resultstr = JerseyV2Get.RunProcess(sndstr, command);

		try {
			if (resultstr != null)
				decodedResult = URLDecoder.decode(resultstr, "UTF-8");
		} catch (UnsupportedEncodingException | IllegalArgumentException e) {
			e.printStackTrace();
		}

		if (resultstr != null)
		{
			HashMap<String, String> mapMsg  = new HashMap<String, String>();
			// The map is built from the raw reply, not from decodedResult.
			if (resultstr.length() > 1 && resultstr.substring(0, 1).equals("{"))	
			{
				mapMsg = JHM.get(mf1.selfLine("", alivef), resultstr);

				if (mapMsg.get("status") != null)
				{
					status = mapMsg.get("status");
					if (status.equals("true"))
						success = true;
				}
			}
		}

		return success;
	}
}
