/*
 * Sends "removetitle" for one artist, album and title, and passes the reply to PrimaryController
 * instead of returning it. Only a JSON reply updates anything. Its message, or "" when there is
 * none, and its status are stored. Status "false" then returns. Otherwise istatus becomes the
 * status as a number, or -9 when status is missing or not numeric.
 */
package evlaDex.Jersey;

import java.util.HashMap;

import jp.belladex.uenda.Msgf1;

import evlaDex.Jersey.Jsons.JsonHashMap;
import evlaDex.xtunes.MyApp;
import evlaDex.xtunes.PrimaryController;

public class RemoveTitle {

	private boolean alivef = MyApp.alivef;

	Msgf1 mf1 = new Msgf1();
	JsonHashMap JHM = new JsonHashMap();

	/**
	 * A field, not a local, so its value carries over to later calls on the same object when a
	 * reply has no "status".
	 */
	private String status = null;


	//-----------------------------------------------------------------------------------------------
	public void removeTitle(String artist, String album, String title, String emailL, String nicknameL, String authkey)
	//-----------------------------------------------------------------------------------------------
	{
		String[] sndstr;
		String command = "removetitle";
		// Each of the three values has its spaces swapped for %20, e.g. title "Old Song" gives
		// "title":"Old%20Song".
		String param = "\"artist\":\"" + artist.replace(" ", "%20") + "\",\"album\":\"" + album.replace(" ", "%20") + "\",\"title\":\"" + title.replace(" ", "%20") + "\"";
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
			
		// e.g. "0" sets istatus 0; "ok" sets -9.
		if (status != null && JerseyV2Get.nc.isNumber(status))
			PrimaryController.istatus = Integer.parseInt(status);	// numeric status
		else
			PrimaryController.istatus = -9;

		return;
	}

}
