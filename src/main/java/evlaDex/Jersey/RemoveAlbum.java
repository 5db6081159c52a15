/*
 * Sends "removealbum" for one artist and album, and copies the reply's message and status into
 * PrimaryController; nothing is returned. A null or non-JSON reply returns early and leaves
 * PrimaryController untouched. A status of "false" stops once message and status are set.
 * Otherwise istatus gets the numeric status, or -9.
 */
package evlaDex.Jersey;

import java.util.HashMap;

import jp.belladex.uenda.Msgf1;

import evlaDex.Jersey.Jsons.JsonHashMap;
import evlaDex.xtunes.MyApp;
import evlaDex.xtunes.PrimaryController;

public class RemoveAlbum {

	private boolean alivef = MyApp.alivef;

	Msgf1 mf1 = new Msgf1();
	JsonHashMap JHM = new JsonHashMap();

	/**
	 * Being a field, status outlives the call: a later reply on the same instance with no "status"
	 * keeps the earlier value.
	 */
	private String status = null;


	//-----------------------------------------------------------------------------------------------
	public void removeAlbum(String artist, String album, String emailL, String nicknameL, String authkey)
	//-----------------------------------------------------------------------------------------------
	{
		String[] sndstr;
		String command = "removealbum";
		// Spaces become %20 before the values go into JSON pairs, e.g. artist "Blue Sky" gives
		// "artist":"Blue%20Sky".
		String param = "\"artist\":\"" + artist.replace(" ", "%20") + "\",\"album\":\"" + album.replace(" ", "%20") + "\"";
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
			
		// For example, status "2" sets istatus to 2, while "true" or a missing status sets -9.
		if (status != null && JerseyV2Get.nc.isNumber(status))
			PrimaryController.istatus = Integer.parseInt(status);	// numeric status
		else
			PrimaryController.istatus = -9;

		return;
	}

}
