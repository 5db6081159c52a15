package evlaDex.Jersey;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

import jp.belladex.uenda.Msgf1;

import evlaDex.Jersey.Jsons.JsonHashMap;
import evlaDex.xtunes.MyApp;
import evlaDex.xtunes.PrimaryController;

public class SetInBestfriends {

	private boolean alivef = MyApp.alivef;

	private String message = null;
	private String msgField = null;
	private String status = null;

	Msgf1 mf1 = new Msgf1();
	JsonHashMap JHM = new JsonHashMap();


	//------------------------------------------------------------------------------------------------------------------------
	public boolean setInBestfriends(String emailL, String nicknameL, String passwordL, String friendemail, String friendnickname, String authkey)
	//------------------------------------------------------------------------------------------------------------------------
	{
		// The result is true unless status is "false", the reply is not JSON, or the reply is null
		// or shorter than two characters.
		boolean success = true;

		String[] sndstr;
		String command = "setInBestfriends";
		String param = "\"friendnickname\":\"" + friendnickname + "\",\"friendemail\":\"" + friendemail + "\"";
		sndstr = JerseyV2Get.UrlStrings(command, param, emailL, nicknameL, authkey);

		String msgtitle = "<title>";			// error

		String resultstr = JerseyV2Get.RunProcess(sndstr, command);

		HashMap<String, String> mapMsg  = new HashMap<String, String>();
	
	if (resultstr != null && resultstr.length() > 1)
		{
			if (resultstr.substring(0, 1).equals("{"))	
			{
				mapMsg = JHM.get(mf1.selfLine("", alivef), resultstr);
				
				// rest is stored on PrimaryController, and set to "" when the reply has none.
				if (mapMsg.get("rest") != null)
					 PrimaryController.rest = mapMsg.get("rest");
				else
					PrimaryController.rest = "";

				if (mapMsg.get("message") != null)
					message = mapMsg.get("message");
				else
					message = "";

				// status is a field, so a reply without one keeps the earlier value and may still
				// give false.
				if (mapMsg.get("status") != null)
					status = mapMsg.get("status");

				if (status != null && status.equals("false"))
					success = false;		// status が FALSE

			}
			else			// error の場合
			{
				// Takes the text between <title> and </title>, adapts it for the region and
				// prefixes "*". A non-JSON reply without a title, such as the refusal text, is
				// shown as it is and returns false.
				if (resultstr.indexOf(msgtitle) >= 0)
				{
					message = resultstr.substring(resultstr.indexOf("<title>")+7, resultstr.indexOf("</title>"));
					message = JerseyV2Get.separeteMessage(message, JerseyV2Get.region);
					message = "*" + message;
					success = false;
				}
				else
				{
					message = resultstr;
					success = false;
				}
			}
		}
		else
		{
			// Both following lines run whichever branch is taken, so this path always gives "*"
			// plus the message and false.
			if (msgField != null)
				message = msgField;
			else
				message = "???";
				message = "*" + message;
				success = false;
		}

		if (message != null)
			try {
				// The message is URL-decoded before display, so "+" becomes a space.
				PrimaryController.setMessage(URLDecoder.decode(message, "UTF-8"));
			} catch (UnsupportedEncodingException | IllegalArgumentException e) {
				System.out.println(Msgf1.print(alivef, String.format("UnsupportedEncodingException e : " + e)));
			}
		
		return success;
	}

}
