/*
 * Parses a response holding one or more objects separated by "}," into Musics entries appended to
 * the caller-supplied list. It also records message, rest and a running loop count in instance
 * fields read through the getters. Each object is split into quote-comma pieces, and each piece is
 * cut at its first colon, URL-decoded, unquoted and dispatched by tag. rest becomes "none" when
 * status is false or when mcount reaches itemstr, so callers can tell when to stop asking for
 * more.
 */
package evlaDex.Jersey.Jsons;

import gl.MBank;
import gl.PBank;

import java.awt.Toolkit;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;

import jp.belladex.uenda.Msgf1;
import jp.belladex.uenda.PlayWav;

import evlaDex.model.Musics;

public class JsonMusicItems {
    private String message;
    private String rest;
    /**
     * loop accumulates over calls on the same instance: each call adds the number of objects minus
     * one, so three objects add 2.
     */
    private Integer loop = 0;
	
	public static boolean alivef = true;
	
	/**
	 * musicget works on its own datasets3 parameter, which hides this field inside that method.
	 */
	public ObservableList<Musics> datasets3 = FXCollections.observableArrayList();
	public static Msgf1 mf1 = new Msgf1();
	PlayWav snd = new PlayWav();
	MBank mbank = new MBank();
	PBank pbank = new PBank();
	

	public String getMessage() {
		return message;
	}
	
	public String getRest() {
		return rest;
	}
	public Integer getLoop() {
		return loop;
	}
		
	public ObservableList<Musics> musicget(String line, ObservableList<Musics> datasets3, String jsonIn) {
		if (jsonIn == null) {
			Toolkit.getDefaultToolkit().beep();
			System.out.println(Msgf1.print(alivef, String.format("Toolkit")));
			return null;
		}

		jsonIn = jsonIn.replace("%20", " ");	
		String[] jsonParentPart = jsonIn.split("},");
		int ParentNum = jsonParentPart.length;
		if(ParentNum > 1) {
			loop = loop + ParentNum-1;
		}

		for(int ii=0; ii < ParentNum; ii++) {
			jsonParentPart[ii] = jsonParentPart[ii].replace("null," ,  "\"null\",").replace("{", "").replace("}", "");
		}
		
		int errcount = 0;
		int astCount = 0;

		int index = 0;
		int startIndex = 0;
		int endIndex = 0;
		String tag = null;
		String value = null;
		int itemMax = 0;
		int intmcount = 0;

		for(int j = 0; j < ParentNum; j++) {
			String[] jsonPart = jsonParentPart[j].split("\",");	
			int jsonPartCnt = jsonPart.length;
			Musics ast = new Musics();
			// astCount counts only fields stored on the entry, so an object carrying just message
			// or rest adds no entry.
			astCount = 0;
			for(int i = 0; i < jsonPartCnt; i++) {	
				// Empty pieces, such as one left after a trailing quote-comma, are skipped instead
				// of being turned into a lone quote.
				if(jsonPart[i].length() >= 1) {
					// restore the closing quote removed by the split
					if(!jsonPart[i].substring(jsonPart[i].length()-1).equals("\"")) {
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
							case "myExt":
								ast.setMyExt3(value);
								astCount++;
								break;
							case "path":
								// Whatever the path holds, the zone ends up as the empty string,
								// and path does not count toward astCount.
								value = value.substring(value.indexOf(PBank.musicTopDir)
										+ PBank.musicTopDir.length(), value.length()-1);
								value = "";
								ast.setZone3(value);
								break;
							case "songlength":
								ast.setSonglength3(value);
								astCount++;
								break;
							case "itemstr":
                				// itemstr and mcount go through Integer.parseInt, so a non-numeric
                				// value throws NumberFormatException out of the method.
                				itemMax = Integer.parseInt(value);
								break;
							case "mcount":
                				intmcount = Integer.parseInt(value);
								break;
								
								
							case "rest":
								rest = value;
								break;
							case "status":
								if(value.equals("false"))
								rest="none";
								break;
							case "artist":
							case "album":
							case "title":
								break;
							default:
								break;
							}
						}
							
					}else {
						errcount++;
						System.out.println(Msgf1.print(alivef, String.format("chord.wav => %s ; %s", jsonPart[i], errcount)));
						snd.playWav("/media/chord.wav");
						if(errcount > 20)
							break;
					}
				}
			}

			// itemMax and intmcount start at 0 and persist across objects, so rest turns "none"
			// when neither tag has appeared yet. With mcount 5 and itemstr 20, rest stays as sent;
			// with 20 and 20 it becomes none.
			if(intmcount >= itemMax)
				rest = "none";

			if(astCount > 0)				
				datasets3.add(ast);
		}
		return datasets3;
	}
}
