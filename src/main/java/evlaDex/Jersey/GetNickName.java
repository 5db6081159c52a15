/*
 * Asks the server for the nickname belonging to an email address. JerseyV2Get builds and sends the
 * request. A JSON reply is read through JsonHashMap, its message is shown, and its "nickname"
 * entry is returned. Any other reply is returned URL-decoded.
 */
package evlaDex.Jersey;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

import jp.belladex.uenda.Msgf1;

import evlaDex.Jersey.Jsons.JsonHashMap;
import evlaDex.xtunes.MyApp;
import evlaDex.xtunes.PrimaryController;

public class GetNickName {
	private boolean alivef = MyApp.alivef;
	private	String  decodedResult = null;

	Msgf1 mf1 = new Msgf1();
	JsonHashMap JHM  = new JsonHashMap(); // general "JSON String to HashMap" converter

	public GetNickName( ) {	
	}

	public String  getNickName(String emailL, String authkey )
	{
		// The nickname is not yet known, so null is passed to UrlStrings.
		String nicknameL = null; 
		decodedResult = null;
		String[] sndstr;
		String resultstr;
		String command = "nickname";
		String param = "";

		sndstr = JerseyV2Get.UrlStrings(command, param , emailL, nicknameL, authkey);	  //get fqdn url and authkey values. 
		resultstr = JerseyV2Get.RunProcess(sndstr, command);	//send http or https action.

		HashMap<String, String> mapMsg = new HashMap<String, String>();

		if (resultstr != null && resultstr.length()>1  && resultstr.substring(0,1).equals("{") ) {
			mapMsg = JHM.get(mf1.selfLine("", alivef), resultstr); //  String to HashMap<Strinf, String>
			// A reply without a message clears the shown message.
			if ( mapMsg.get("message") != null) {
				PrimaryController.setMessage(mapMsg.get("message"));
			} else {
				PrimaryController.setMessage("");
			}
			// Only a status of "false" returns null; a missing status still returns the nickname
			// entry, which may itself be null.
			if ( mapMsg.get("status") != null && mapMsg.get("status").equals("false")) { 
				return null;
			}
		
			return mapMsg.get("nickname");	

		} else {
			// A non-JSON reply comes back URL-decoded as text; a null reply gives null.
			try {
				if (resultstr == null ) return null;
				decodedResult = URLDecoder.decode(resultstr, "UTF-8");
				return decodedResult;

			} catch ( UnsupportedEncodingException e) {
				System.out.println(Msgf1.print(alivef,String.format("UnsupportedEncodingException e : " + e)));
				return null;
			}
		}
	}
}
