/*
 * Turns a flat JSON-like object string into a map of tag to value. It strips the braces, splits on
 * quote-comma, cuts each piece at its first colon, and URL-decodes both halves with the quotes
 * removed. Pairs whose value is the text null are left out. An input containing "{}" anywhere
 * yields null rather than an empty map.
 */
package evlaDex.Jersey.Jsons;

import java.awt.Toolkit;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

import jp.belladex.uenda.Msgf1;
import jp.belladex.uenda.PlayWav;

public class JsonHashMap {
	public static boolean alivef = true;
	public static Msgf1 mf1 = new Msgf1();
	static PlayWav snd = new PlayWav();

	public HashMap<String, String> get(String line, String jsonIn) {
		
		if (jsonIn == null) {
			Toolkit.getDefaultToolkit().beep();
			System.out.println(Msgf1.print(alivef, String.format("Toolkit")));
			return null;
		}
		
		if(jsonIn.indexOf("{}") > -1)
			return null;		
		
		// Bare null values are quoted first so that the quote-comma split below also separates
		// them; e.g. a:null,b:"x" becomes a:"null",b:"x".
		jsonIn = jsonIn.replace("null,", "\"null\",").replace("{", "").replace("}", "");
		HashMap<String, String> mapMsg = new HashMap<String, String>();
		
		int errcount = 0;
		mapMsg.clear();
		
		int index = 0;
		int startIndex = 0;
		int endIndex = 0;
		String tag = "";
		String value = "";
		
		String[] jsonPart = jsonIn.split("\",");
		int jsonPartCnt = jsonPart.length;
		for(int i = 0; i < jsonPartCnt; i++) {
			// restore the closing quote removed by the split; an empty part becomes a lone quote
			if(!jsonPart[i].endsWith("\"")) {
				jsonPart[i] = jsonPart[i] + "\"";
			}
			index = jsonPart[i].indexOf(":");
			startIndex = 0;
			endIndex = jsonPart[i].length();	

			String decodedtag = null;
			String decodedvalue = null;

			if(index >= 0) {
				tag = jsonPart[i].substring(startIndex, index);
				value = jsonPart[i].substring(index + 1, endIndex);

				if(!value.equals("\"null\"")) {
					try {
						decodedtag = URLDecoder.decode(tag, "UTF-8");
						decodedvalue = URLDecoder.decode(value,  "UTF-8");
					} catch (UnsupportedEncodingException e) {
						System.out.println(Msgf1.print(alivef, String.format("UnsupportedEncodingException e : " + e)));
					}
					
					tag = decodedtag.replace("\"", "");
	        		value = decodedvalue.replace("\"", "");
					mapMsg.put(tag, value);
				}
					
			}else {
				// Pieces without a colon are counted; after more than 20 of them the remaining
				// pieces are skipped and the partial map is returned.
				errcount++;
				if(errcount > 20)
					break;
			}
		}
		
		return mapMsg;
	}
}
