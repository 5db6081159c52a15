/*
 * Builds one MediaEntity from a response that may hold several "},"-separated objects, so fields
 * from later objects overwrite those from earlier ones. Each object is split on plain commas, and
 * each piece is cut at its first colon, URL-decoded and unquoted. The tag then routes the value to
 * an entity setter or to the message, rest and restindex fields read through the getters. loop
 * grows by the object count minus one on each call, and rest becomes "none" when status is false.
 */
package evlaDex.Jersey.Jsons;

import java.awt.Toolkit;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import jp.belladex.uenda.Msgf1;
import jp.belladex.uenda.PlayWav;

import evlaDex.model.MediaEntity;

public class JsonMusicPlayAll {
    private String message;
    private String rest;
    private Integer loop = 0;
    private String restindex;
	
	public static boolean alivef = true;
	public static Msgf1 mf1 = new Msgf1();
	PlayWav snd = new PlayWav();

	public String getMessage() {
		return message;
	}
	
	public String getRest() {
		return rest;
	}
	
	public String getRestindex() {
		return restindex;
	}
	
	public Integer getLoop() {
		return loop;
	}
		
	public MediaEntity play(String line, String jsonIn) {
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

		MediaEntity ast = new MediaEntity();
		
		for(int ii=0; ii < ParentNum; ii++) {
			// Unlike the list parsers, bare null is not quoted here, so a null value is stored as
			// the text null.
			jsonParentPart[ii] = jsonParentPart[ii].replace("{", "").replace("}", "");
		}
		
		int errcount = 0;

		int index = 0;
		int startIndex = 0;
		int endIndex = 0;
		String tag = null;
		String value = null;
		
		for(int j = 0; j < ParentNum; j++) {
			// A value containing a comma is cut here; the part after the comma counts as an error
			// piece when it has no colon.
			String[] jsonPart = jsonParentPart[j].split(",");
			int jsonPartCnt = jsonPart.length;
			for(int i = 0; i < jsonPartCnt; i++) {	
				index = jsonPart[i].indexOf(":");
				startIndex = 0;
				endIndex = jsonPart[i].length();	

				String decodedtag = null;
				String decodedvalue = null;

				if(index >= 0) {
					tag = jsonPart[i].substring(startIndex, index);
					value = jsonPart[i].substring(index + 1, endIndex);
					// The switch sits inside the try, so a decoding failure skips the whole piece
					// without a message.
					try {
						decodedtag = URLDecoder.decode(tag, "UTF-8");
						decodedvalue = URLDecoder.decode(value,  "UTF-8");

						tag = decodedtag.replace("\"", "");
						value = decodedvalue.replace("\"", "");
	
						switch (tag) {
						case "message":
							message = value;
							break;
						case "myworld":
							ast.setShare4(value);
							break;
						case "source":
							ast.setSource4(value);
							break;
						case "number":
							ast.setNumber4(value);
							break;
						case "realartist":
							ast.setRealartist4(value.replace("%20", " "));
							break;
						case "realalbum":
							ast.setRealalbum4(value.replace("%20", " "));
							break;
						case "code":
							ast.setCode4(value);
							break;
						case "realtitle":
							ast.setRealtitle4(value.replace("%20", " "));
							break;
						case "songlength":
							ast.setSonglength4(value);
							break;
						case "nickname":
							ast.setNickname4(value);
							break;
						case "myExt":
							ast.setMyExt4(value);
							break;
						case "friendnickname":
							ast.setFriendnickname4(value);
							break;
						case "rest":
							rest = value;
							break;
						case "status":
							if(value.equals("false"))
							rest="none";
							break;
						case "restindex":
							restindex = value;
							break;
						default:
							break;
						}
					} catch (UnsupportedEncodingException e) {
					}
							
					}else {
						// errcount is shared across objects, so once it passes 20, any later
						// colon-less piece ends its object's loop at once; the chord sound plays
						// for each such piece.
						errcount++;
						System.out.println(Msgf1.print(alivef, String.format("chord.wav => %s ; %s", jsonPart[i], errcount)));
						snd.playWav("/media/chord.wav");
						if(errcount > 20)
							break;
					}
				
			}
		}
		return ast;
	}
}
