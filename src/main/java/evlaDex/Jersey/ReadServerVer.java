package evlaDex.Jersey;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

import jp.belladex.uenda.Msgf1;

import evlaDex.Jersey.Jsons.JsonHashMap;
import evlaDex.xtunes.MyApp;
import evlaDex.xtunes.PrimaryController;

public class ReadServerVer {

	private boolean alivef = MyApp.alivef;

	private String message=null;
	private String status=null;

	private String decodedResult=null;

	Msgf1 mf1 = new Msgf1();
	JsonHashMap JHM = new JsonHashMap();

	/**
	 * Returns "srvno" from a JSON reply, or null when status is "false". For any other reply it
	 * returns the page title or the decoded raw text.
	 */
	public String readServerVer(String emailL,String nicknameL,String authkey) {

		decodedResult = null;

		String[] sndstr;

		String command = "srvno";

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
				// The status field is cleared when the key is absent, and setStatus receives the raw
				// value, which may be null.
				if(mapMsg.get("status") != null) {
					status = mapMsg.get("status");
				} else {
					status = null;
				}
				PrimaryController.setStatus(mapMsg.get("status"));
				if(status !=  null && status.equals("false")) {
					return null;
				} else {
					// 数値のステータスを保持、それ以外は-9
		    		if(status != null && JerseyV2Get.nc.isNumber(status)) {
		    			PrimaryController.istatus = Integer.parseInt(status);
		    		} else {
		    			PrimaryController.istatus = -9;
		    		}

					return mapMsg.get("srvno");
				}
			} else {
			    try {
			    	//デコード
			        decodedResult = URLDecoder.decode(resultstr, "UTF-8");
			        // Takes the text between the tags, 7 being the length of "<title>", e.g.
			        // "<title>404 Not Found</title>" gives "404 Not Found"; a reply without the tags is
			        // taken whole. Only the shown message gets the "*" prefix, not the returned value.
			        message = decodedResult.indexOf("<title>") < 0 || decodedResult.indexOf("</title>") < 0 ? decodedResult
			        		: decodedResult.substring(decodedResult.indexOf("<title>") + 7, decodedResult.indexOf("</title>"));
			        PrimaryController.setMessage("*"+message);
					return message;
			    }

			    catch (UnsupportedEncodingException e) {
			    	System.out.println(Msgf1.print(alivef,String.format("UnsupportedEncodingException e : " + e)));
			    	return null;
			    }
			}
		} else {
			// A reply of zero or one characters is returned URL-decoded as it is.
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
