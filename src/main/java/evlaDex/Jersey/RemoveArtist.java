/*
 * Sends "removeartist" for a single artist and reports the outcome only through PrimaryController.
 * A null, short or non-JSON reply returns without touching it. A JSON reply sets the message (""
 * when absent) and the raw status. After that, status "false" ends the call, and any other status
 * stores a number in istatus.
 */
package evlaDex.Jersey;

import java.util.HashMap;

import jp.belladex.uenda.Msgf1;

import evlaDex.Jersey.Jsons.JsonHashMap;
import evlaDex.xtunes.MyApp;
import evlaDex.xtunes.PrimaryController;

public class RemoveArtist {

	private boolean alivef = MyApp.alivef;

	Msgf1 mf1 = new Msgf1();
	JsonHashMap JHM = new JsonHashMap();

	/**
	 * Kept between calls, so a reply lacking "status" leaves the value from an earlier reply on
	 * this instance.
	 */
	private String status = null;


	//-----------------------------------------------------------------------------------------------
	public void removeArtist(String artist, String emailL, String nicknameL, String authkey)
	//-----------------------------------------------------------------------------------------------
	{
		String[] sndstr;
		String command = "removeartist";
		// Only spaces are replaced, e.g. "Red Hot" is sent as "artist":"Red%20Hot".
		String param = "\"artist\":\"" + artist.replace(" ", "%20") + "\"";
		sndstr = JerseyV2Get.UrlStrings(command, param, emailL, nicknameL, authkey);
		
		String resultstr = JerseyV2Get.RunProcess(sndstr, command);

		HashMap<String, String> mapMsg  = new HashMap<String, String>();

		if (resultstr != null && resultstr.length() > 1 && resultstr.substring(0, 1).equals("{"))	
			mapMsg = JHM.get(mf1.selfLine("", alivef), resultstr);
		else
		{// error case
			return;
		}
		
		
		if (mapMsg.get("message") != null)
			PrimaryController.setMessage(mapMsg.get("message"));
		else
			PrimaryController.setMessage("");

		if (mapMsg.get("status") != null)
			status = mapMsg.get("status");

		PrimaryController.setStatus(mapMsg.get("status"));

		if (status != null && status.equals("false"))
			return;				// status is FALSE
			
		// A numeric status such as "5" becomes istatus 5. Anything else, including "true" and a
		// missing status, becomes -9.
		if (status != null && JerseyV2Get.nc.isNumber(status))
			PrimaryController.istatus = Integer.parseInt(status);	// numeric status
		else
			PrimaryController.istatus = -9;

		return;
	}

}
