/*
 * Asks the server for the user's uuid with the "uuid" command and returns it, or null. An empty
 * email is replaced by PBank.email, while a null email is sent as is. For a JSON reply it shows
 * the server message and returns null when status is "false" or uuid is "none", otherwise the
 * "uuid" value, which is null if the key is missing. Any other reply, including a one-character
 * one, is URL-decoded and returned as text.
 */
package evlaDex.Jersey;

import gl.PBank;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

import jp.belladex.uenda.Msgf1;

import evlaDex.Jersey.Jsons.JsonHashMap;
import evlaDex.xtunes.MyApp;
import evlaDex.xtunes.PrimaryController;

/** サーバーよりuuidを読み出して返却 */

public class ReadUuidBody {

	/**
	 * Copied from MyApp.alivef when the object is created, so later changes to it are not seen
	 * here.
	 */
	private boolean alivef = MyApp.alivef;
	private String decodedResult=null;

	Msgf1 mf1 = new Msgf1();
	JsonHashMap JHM = new JsonHashMap();

	public String readUuidBody(String emailL,String nicknameL,String authkey) {


		// Cleared on every call so a failed decode leaves no earlier reply behind.
		decodedResult = null;

		if(emailL != null && emailL.equals("")) {
			emailL = PBank.email;
		}

		String[] sndstr;

		String command = "uuid";

		String param = "";

		sndstr = JerseyV2Get.UrlStrings(command,param,emailL,nicknameL,authkey);

		String resultstr = JerseyV2Get.RunProcess(sndstr,command);

		HashMap<String,String> mapMsg = new HashMap<String,String>();

	    if(resultstr != null && resultstr.length()>1) {
			if( resultstr.substring(0, 1).equals("{") ) {
		        mapMsg = JHM.get(mf1.selfLine("",alivef),resultstr);

		        if (mapMsg.get("message")!=null) {
		        	PrimaryController.setMessage(mapMsg.get("message"));
		        } else {
		        	PrimaryController.setMessage("");
		        }

		        // Status is checked before uuid, so a "false" status returns null even when a uuid
		        // is present.
		        if(mapMsg.get("status") !=  null && mapMsg.get("status").equals("false")) {
 					return null;
 				}

		        if(mapMsg.get("uuid") !=  null && mapMsg.get("uuid").equals("none")) {
					return null;
				}

				return mapMsg.get("uuid");

			} else {
			    try {
			        // A non-JSON body, such as an error page, is returned decoded as if it were
			        // the uuid.
			        decodedResult = URLDecoder.decode(resultstr, "UTF-8");
					return decodedResult;
			    }

			    catch (UnsupportedEncodingException e) {
			    	System.out.println(Msgf1.print(alivef,String.format("UnsupportedEncodingException e : " + e)));
			    	return null;
			    }
			}
		} else {
			try {
				if(resultstr != null ) {
			        decodedResult = URLDecoder.decode(resultstr, "UTF-8");
					return decodedResult;
				} else {
					return null;
				}
			}
		    catch (UnsupportedEncodingException e) {
		    	System.out.println(Msgf1.print(alivef,String.format("UnsupportedEncodingException e : " + e)));
		    	return null;
			}
		}
	}
}
