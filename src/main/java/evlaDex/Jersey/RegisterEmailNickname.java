/*
 * Sends the "registeremailnickname" command with the caller's email, nickname and key through
 * JerseyV2Get and turns the reply into a boolean. A reply that starts with "{" is parsed into a
 * map. Its "message" goes to PrimController, and its "status" decides the result. Any other
 * non-null reply is URL-decoded into decodedResult and printed.
 */
package evlaDex.Jersey;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

import jp.belladex.uenda.Msgf1;

import evlaDex.Jersey.Jsons.JsonHashMap;
import evlaDex.xtunes.MyApp;
import evlaDex.xtunes.PrimController;

public class RegisterEmailNickname {

	private boolean alivef = MyApp.alivef;
	private String decodedResult = null;			//http encode decode

	Msgf1 mf1 = new Msgf1();
	JsonHashMap JHM = new JsonHashMap();




	//--------------------------------------------------------------------------
	public boolean register(String emailL, String nicknameL, String authkey)
	{
		// Stays false unless status is exactly "true", so a JSON reply with no status, or any
		// other value, also returns false.
		boolean stf = false;

		String[] sndstr;
		String command = "registeremailnickname";
		String param = "";				// .PARM tag
		sndstr = JerseyV2Get.UrlStrings(command, param, emailL, nicknameL, authkey);
		
		String resultstr = JerseyV2Get.RunProcess(sndstr, command);

		HashMap<String, String> mapMsg  = new HashMap<String, String>();

		// The length test comes before substring, so an empty reply, or "{" alone, takes the error
		// path.
		if (resultstr != null && resultstr.length() > 1 && resultstr.substring(0, 1).equals("{"))	
		{
			mapMsg = JHM.get(mf1.selfLine("", alivef), resultstr);
			if (mapMsg.get("message") != null)
				PrimController.setMessage(mapMsg.get("message"));
			else
				PrimController.setMessage(null);

			if (mapMsg.get("status") != null && mapMsg.get("status").equals("false"))
				stf = false;	// status is FALSE
			else if (mapMsg.get("status") != null && mapMsg.get("status").equals("true"))
				stf = true;	// status is TRUE
		}
		else
		{// error case

			try {
				if (resultstr != null)
				{
					decodedResult = URLDecoder.decode(resultstr, "UTF-8");
					System.out.println(Msgf1.print(alivef, String.format(" ------- %s -------", decodedResult)));
				}
				else
					return false;

			} catch (UnsupportedEncodingException e) {
				System.out.println(Msgf1.print(alivef, String.format("UnsupportedEncodingException e : " + e)));

			}
		}

		return stf;

	}


}
