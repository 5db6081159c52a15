/*
 * Fetches the contents of one track from the server with the "getcontents" command and passes the
 * reply's message and status to PrimaryController. Artist, album and title go into a JSON-style
 * parameter string, JerseyV2Get builds and sends the request, and JsonHashMap turns a JSON reply
 * into a map whose "content" entry is returned.
 */
package evlaDex.Jersey;

import java.util.HashMap;

import jp.belladex.uenda.Msgf1;

import evlaDex.Jersey.Jsons.JsonHashMap;
import evlaDex.xtunes.MyApp;
import evlaDex.xtunes.PrimaryController;

public class GetContentsOfAlbum {
	private boolean alivef = MyApp.alivef;
	/**
	 * Keeps the last status seen across calls on the same instance, so a reply without a "status"
	 * entry leaves an earlier value in place.
	 */
	private String status = null; 

	Msgf1 mf1 = new Msgf1();
	JsonHashMap JHM = new JsonHashMap(); // general "JSON String to HashMap" converter

	public GetContentsOfAlbum( ) {	
	}

	public String  getContentsOfAlbum(String myworldL, String artist, String album, String title, String emailL, String nicknameL, String authkey )
	{
		String[] sndstr;
		String resultstr = null;
		String command = null;
		String param = null;

		command = "getcontents";

		if ( album != null ) {
			// Spaces become %20, so "Blue Sky" is sent as "Blue%20Sky"; artist and title must not
			// be null.
			param = "\"artist\":\"" + artist.replace(" ", "%20") + "\",\"album\":\"" + album.replace(" ", "%20") + "\",\"title\":\"" + title.replace(" ", "%20") + "\"";
		} else {
			param = "\"artist\":\"" + artist.replace(" ", "%20") + "\",\"album\":\"null\",\"title\":\"" + title.replace(" ", "%20") + "\"";
		}
		
		sndstr = JerseyV2Get.UrlStrings(command, param , emailL, nicknameL, authkey);	  //get fqdn url and authkey values. 
		resultstr = JerseyV2Get.RunProcess(sndstr, command);	//send http or https action.

		HashMap<String, String> mapMsg = new HashMap<String, String>();

		// Only a reply that starts with "{" is parsed; null, one-character or other replies return
		// null.
		if (resultstr != null && resultstr.length()>1  && resultstr.substring(0,1).equals("{") ) {
			mapMsg = JHM.get(mf1.selfLine("", alivef), resultstr); //  String to HashMap<Strinf, String>

			if ( mapMsg.get("message") != null) {
				PrimaryController.setMessage(mapMsg.get("message"));
			} else {
				PrimaryController.setMessage("");
			}
			if ( mapMsg.get("status") != null) { 
				status = mapMsg.get("status") ;
			}

			PrimaryController.setStatus(mapMsg.get("status"));	
			
			if (status != null && status.equals("false") ) { 
				return null;
			}

			// A status that passes isNumber is parsed into istatus, for example "3" gives 3; a
			// missing or non-numeric status such as "true" sets -9.
			if (status != null  && JerseyV2Get.nc.isNumber(status) ) { 
				PrimaryController.istatus  = Integer.parseInt(status);		
			} else {
				PrimaryController.istatus = -9;	
			}

		} else {
			return null;
		}

		return mapMsg.get("content") ;	
	}

}
