package evlaDex.Jersey;

import gl.MBank;
import gl.PBank;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

import jp.belladex.uenda.Msgf1;

import evlaDex.Jersey.Jsons.JsonHashMap;
import evlaDex.xtunes.PrimaryController;

public class GetInfoDate {
	private boolean alivef = true;
	private String decodedResult = null;

	Msgf1 mf1 = new Msgf1();
	JsonHashMap JHM = new JsonHashMap(); // general "JSON String to HashMap" converter
	MBank mbank = new MBank();
	PBank pbank = new PBank();

	public GetInfoDate( ) {	
	}

	/**
	 * On a JSON reply with status "true", the remaining fields are stored in PBank.socketMsg; any
	 * other status leaves it as it was. Both return null. A non-JSON reply is returned URL-decoded.
	 */
	public String  getInfoDate(String codeL, String emailL, String nicknameL, String authkey )
	{
		decodedResult = null;
		String[] sndstr;
		String resultstr;
		String command = "getInfo";

		// The codes "null" and "0ull" are replaced by a fixed default code.
		if ("null".equals(codeL) || "0ull".equals(codeL)) {
			codeL = "000040025017";
		}
		String param = "\"code\":\"" + codeL + "\"";

		sndstr = JerseyV2Get.UrlStrings(command, param , emailL, nicknameL, authkey);	  //get fqdn url and authkey values. 
		resultstr = JerseyV2Get.RunProcess(sndstr, command);	//send http or https action.

		HashMap<String, String> mapMsg = new HashMap<String, String>();
		boolean status = false;

		if (resultstr != null && resultstr.length()>1  && resultstr.substring(0,1).equals("{") ) {
			mapMsg = JHM.get(mf1.selfLine("", alivef), resultstr); //  String to HashMap<Strinf, String>
	
			if ( mapMsg.get("message") != null) {
				PrimaryController.setMessage(mapMsg.get("message"));
			} else {
				PrimaryController.setMessage("");
			}
			if ( mapMsg.get("status") != null && mapMsg.get("status").equals("true")) { 
				status = true;
			}
			if (!status) return null;
	
			// rest and status are dropped so that only data fields reach socketMsg.
			mapMsg.remove("rest");
			mapMsg.remove("status");
			String musiccount =	mapMsg.get("musiccount");
			mapMsg.remove("musiccount");
			// musiccount is raised by one, for example "41" becomes "42"; a reply without it gets none.
			if (musiccount != null)
				mapMsg.put("musiccount", String.valueOf(Integer.parseInt(musiccount)+1) );

			PBank.socketMsg = "";
			// HashMap.toString gives "{k=v, k2=v2}". Stripping braces leaves "k=v, k2=v2", and
			// braces inside values are removed too. Key order follows the HashMap, not the reply.
			PBank.socketMsg = PBank.socketMsg + mapMsg; 
			PBank.socketMsg = PBank.socketMsg.replace("{", "").replace("}", "");

			return null;	
	
		} else {
			try {
				if (resultstr == null ) return null;
				decodedResult = URLDecoder.decode(resultstr, "UTF-8");
				return decodedResult;

			} catch ( UnsupportedEncodingException | IllegalArgumentException e) {
				System.out.println(Msgf1.print(alivef,String.format("UnsupportedEncodingException e : " + e)));
				return null;
			}
		}
	}
}
