package evlaDex.Jersey.Jsons;

import gl.MBank;
import gl.PBank;

import java.awt.Toolkit;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import jp.belladex.uenda.Msgf1;
import jp.belladex.uenda.PlayWav;

public class JsonMusicUrlByCode {
    private String message;
    private String status;
    private String onetimepass;
	
	public static boolean alivef = true;
	public static Msgf1 mf1 = new Msgf1();
	PlayWav snd = new PlayWav();
	MBank mbank = new MBank();
	PBank pbank = new PBank();

	public String getMessage() {
		return message;
	}
	
	public String getStatus() {
		return status;
	}
	public String getOnetimepass() {
		return onetimepass;
	}
		
	public String urlget(String line, String jsonIn) {
		if (jsonIn == null) {
			Toolkit.getDefaultToolkit().beep();
			System.out.println(Msgf1.print(alivef, String.format("Toolkit")));
			return null;
		}
		
		jsonIn = jsonIn.replace("%20", " ");
		String[] jsonParentPart = jsonIn.split("},");
		int ParentNum = jsonParentPart.length;
		for(int ii=0; ii < ParentNum; ii++) {
			jsonParentPart[ii] = jsonParentPart[ii].replace("{", "").replace("}", "");
			jsonParentPart[ii] = jsonParentPart[ii].replace("%20", " ").replace("%20", " ");
		}
		String targetstr = null;

		// with two parts, the one holding "nickname=" is a socket message; the other is parsed
		if(ParentNum == 2) {
			if(jsonParentPart[0].indexOf("nickname=") >= 0)
				PBank.socketMsg = jsonParentPart[0];
			else if(jsonParentPart[1].indexOf("nickname=") >= 0)
				PBank.socketMsg = jsonParentPart[1];
			
			// If both or neither part contains "nickname=", part 1 is parsed.
			if(jsonParentPart[1].indexOf("nickname=") < 0)
				targetstr = jsonParentPart[1];
			else if(jsonParentPart[0].indexOf("nickname=") < 0)
				targetstr = jsonParentPart[0];
			else
				targetstr = jsonParentPart[1];
		}else {
			targetstr = jsonParentPart[0];
		}
		
		String url = null;
		String[] jsonPart = targetstr.split(",");		
		int jsonPartCnt = jsonPart.length;
		
		int errcount = 0;

		int index = 0;
		int startIndex = 0;
		int endIndex = 0;
		String tag = null;
		String value = null;
		String musicfileL = null;

		for(int i = 0; i < jsonPartCnt; i++) {	
			index = jsonPart[i].indexOf(":");
			startIndex = 0;
			endIndex = jsonPart[i].length();	

			String decodedtag = null;
			String decodedvalue = null;

			if(index >= 0) {
				tag = jsonPart[i].substring(startIndex, index);
				value = jsonPart[i].substring(index + 1, endIndex);
				try {
					// A tag such as "url-2" is cut at its first hyphen to "url" so that it matches
					// the switch; a hyphen at position 0 is left in place.
					if(tag != null && tag.indexOf("-") > 0) {
						tag = tag.substring(0, tag.indexOf("-"));
					}
					decodedtag = URLDecoder.decode(tag, "UTF-8");
					decodedvalue = URLDecoder.decode(value,  "UTF-8");
				} catch (UnsupportedEncodingException e) {
					System.out.println(Msgf1.print(alivef, String.format("UnsupportedEncodingException e : " + e)));
				}
				
				tag = decodedtag.replace("\"", "");
        		value = decodedvalue.replace("\"", "");
				switch (tag) {
				case "message":
					message = value;
					break;
				case "url":
					url = value;
					break;
				case "onetimepass":
					onetimepass = value;
					break;
				case "status":
					status = value;
					break;
				default:
					break;
				}
			}else {
				errcount++;
				if(errcount > 20)
					break;
			}
		}
		if(url != null) {
			if(status != null && !status.equals("false"))
				musicfileL = "https://" + url.replace("%20", " ");
		}
		return musicfileL;
	}
}
