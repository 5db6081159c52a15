/*
 * Parses a search response of "},"-separated objects into Musics entries appended to the static
 * datasets3 list, keeping message, rest and a cumulative loop count on the instance. Each object
 * is split on commas, and each piece is cut at its first colon, URL-decoded, unquoted and
 * dispatched by tag. An entry is added only if at least one of its fields was stored. An input of
 * exactly "{}" sets rest to "none" and returns null, and status false also sets rest to "none".
 */
package evlaDex.Jersey.Jsons;

import java.awt.Toolkit;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;

import jp.belladex.uenda.Msgf1;
import jp.belladex.uenda.PlayWav;

import evlaDex.model.Musics;

/**
 * Results go into a static list shared by all instances, which SearchMusics clears before a
 * search.
 */
public class JsonMusicSearch {
    private String message;
    private String rest;
    private Integer loop = 0;
	
	public static boolean alivef = true;
	/**
	 * Being static, the list keeps entries from earlier calls and from other instances until it is
	 * cleared, and musicsearch returns this same list object.
	 */
	public static ObservableList<Musics> datasets3 = FXCollections.observableArrayList();
	public static Msgf1 mf1 = new Msgf1();
	PlayWav snd = new PlayWav();

	public String getMessage() {
		return message;
	}
	
	public String getRest() {
		return rest;
	}
	
	public Integer getLoop() {
		return loop;
	}
		
	public ObservableList<Musics> musicsearch(String line, String jsonIn) {
		
		if (jsonIn == null) {
			Toolkit.getDefaultToolkit().beep();
			System.out.println(Msgf1.print(alivef, String.format("Toolkit")));
			return null;
		}
		// Only an exact "{}" counts as empty; " {} " falls through to parsing, leaves a piece
		// without a colon and is counted as an error.
		if(jsonIn.equals("{}")) {
			rest = "none";
			return null;
		}
		jsonIn = jsonIn.replace("%20", " ");	
		String[] jsonParentPart = jsonIn.split("},");
		int ParentNum = jsonParentPart.length;
		if(ParentNum > 1) {
			loop = loop + ParentNum-1;
		}
		
		for(int ii=0; ii < ParentNum; ii++) {
			jsonParentPart[ii] = jsonParentPart[ii].replace("{", "").replace("}", "");
		}
		
		int errcount = 0;
		int astCount = 0;

		int index = 0;
		int startIndex = 0;
		int endIndex = 0;
		String tag = null;
		String value = null;

		for(int j = 0; j < ParentNum; j++) {
			// A value containing a comma is split in two here, so only the text before the comma
			// is stored.
			String[] jsonPart = jsonParentPart[j].split(",");	
			int jsonPartCnt = jsonPart.length;
			Musics ast = new Musics();
			astCount = 0;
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
					case "realartist":
						ast.setRealartist3(value.replace("%20", " "));
						astCount++;
						break;
					case "realalbum":
						ast.setRealalbum3(value.replace("%20", " "));
						astCount++;
						break;
					case "code":
						ast.setCode3(value);
						astCount++;
						break;
					case "realtitle":
						ast.setRealtitle3(value.replace("%20", " "));
						astCount++;
						break;
					case "songlength":
						ast.setSonglength3(value);
						astCount++;
						break;
					case "myExt":
						ast.setMyExt3(value);
						astCount++;
						break;
					case "rest":
						rest = value;
						break;
					case "status":
						if(value.equals("false"))
						rest="none";
						break;
					default:
						break;
					}
				}else {
					// The chord sound plays for each colon-less piece, and errcount carries across
					// objects, so past 20 errors each later bad piece ends its object at once.
					errcount++;
					snd.playWav("/media/chord.wav");
					if(errcount > 20)
						break;
				}
			}
			if(astCount > 0)
				datasets3.add(ast);
		}
		return datasets3;
	}
}
