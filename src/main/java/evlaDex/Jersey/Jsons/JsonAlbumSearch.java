/*
 * Parses an album search reply into Albums objects and appends them to this instance's own list.
 * albumsearch first handles the null and "{}" cases, then splits the text into records at "}," and
 * each record into fields at ",". Each field is cut at its first colon, URL-decoded and stripped
 * of quotes. Album fields build one Albums per record, while message, rest and status update
 * fields that the getters return after the call. The list and the loop counter both carry over
 * between calls on the same instance.
 */
package evlaDex.Jersey.Jsons;

import java.io.UnsupportedEncodingException;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;

import jp.belladex.uenda.Msgf1;
import jp.belladex.uenda.PlayWav;

import evlaDex.model.Albums;

/*****************
 *  アルバムを検索する               　　　　　　　　　　　　　　　　
 ****************/
public class JsonAlbumSearch {

	/**
	 * Last "message" value parsed; kept from an earlier call when the current reply has none.
	 */
	private String message;    
	/**
	 * The "rest" field as sent, or "none" after an exact "{}" reply or a status of false.
	 */
	private String rest;
	/**
	 * Grows by the record count minus one on each parsed call; the "{}" shortcut leaves it
	 * unchanged.
	 */
	private Integer loop = 0;

    public static boolean alivef = true;                                  // debug

	/**
	 * Instance list; every call appends to it, and SearchAlbum takes a new parser for each search.
	 */
	public ObservableList<Albums> datasets2 = FXCollections.observableArrayList();

	static public Msgf1	mf1 = new Msgf1();
	PlayWav snd = new PlayWav();

	// AlbumList画面に表示する検索アルバムリストを取得して、メッセージ情報を取得、以下の形式で行う      　　　　　　　　　　
	//		[
	//		{"realalbum":"ミラクルソングコレクション２","part1code":"000000020118","part2code":"000000C000D700E300ED00F6"},
	//		{"realalbum":"MUSIC KEYS[BONUS ALBUM]","part1code":"00000008003600B800EC0118","part2code":"0000000000E700FA"},
	//		{"rest":"0","message":"Octets:532;Elapsed:7,231ミリ秒;Records:2;"}
	//		]
	//		--------------------------------------------------------------
	
	public String getMessage() {
		return message;
	}
	public String getRest(){
		return rest;
	}
    public Integer getLoop() {
		return loop;
	}

     /**
      * Returns this instance's datasets2, or null when jsonIn is null. The list is never cleared
      * here, so a second call on the same instance returns the earlier albums followed by the new
      * ones.
      */
     public   ObservableList<Albums> albumsearch(String line, String jsonIn){
    	//jsonInを要素ごとに分解して、要素名をデコードし、データ値をセットします。        

        	if(jsonIn == null){
        		java.awt.Toolkit.getDefaultToolkit().beep();
        		System.out.println(Msgf1.print(alivef,String.format("Toolkit")));
        		return null;
        	}

        	// Only the exact text {} counts as empty; it sets rest to none and returns the list
        	// unchanged, while a reply such as [{}] goes through normal parsing.
        	if (jsonIn.equals("{}")) {
        		rest = "none";
        		return datasets2;
        	}

        	jsonIn = jsonIn.replace("%20", " ");

            // Records are assumed to end in "},", so a comma inside any value also splits that
            // value across two fields during the field split below.
            String jsonParentPart[] = jsonIn.split("},");      //固定フォーマットと前提
            
            int ParentNum = jsonParentPart.length;
            
            // A reply of three records adds 2 here; a reply with no "}," is one piece and adds
            // nothing.
            if(ParentNum > 1){
            	loop += ParentNum - 1;
        	}
            
            for(int ii=0;ii<ParentNum;ii++){
            	jsonParentPart[ii] = jsonParentPart[ii].replace("{","").replace("}","");
            }
           
            // Not reset per record, so more than 20 colon-less fields in total make every later
            // bad field end its record's field loop.
            int errcount=0;           // debug
            int astCount = 0;
            int index = 0;
            int start = 0;
            int end = 0;

            String tag = null;
            String value = null;

        	for( int j=0;j<ParentNum;j++){
	            String jsonPart[] = jsonParentPart[j].split(",");
	           
		        int jsonPartCnt = jsonPart.length;

		        // Each record gets its own Albums, appended only when one of its three album
		        // fields matched; records carrying only rest, message or status are dropped.
		        Albums ast = new Albums();
	            
		        astCount = 0;
		        for(int i = 0;i < jsonPartCnt;i++){
            		// Cutting at the first colon keeps any later colons in the value;
            		// "realalbum":"MUSIC KEYS[BONUS ALBUM]" yields realalbum and MUSIC KEYS[BONUS
            		// ALBUM] after decoding and quote removal.
            		index = jsonPart[i].indexOf(":");
            		start = 0;
            		end = jsonPart[i].length();

            		String decodedtag = null;
            		String decodedvalue = null;

                    if(index >= 0){
	            		tag = jsonPart[i].substring(start,index);
	                    value = jsonPart[i].substring(index+1,end);
                    
	            		// The UTF-8 charset always exists in Java, so this catch is not reached in
	            		// practice; IllegalArgumentException from a bad % escape is not caught and
	            		// ends the call.
	            		try{
	            			decodedtag = java.net.URLDecoder.decode(tag, "UTF-8");
	            			decodedvalue= java.net.URLDecoder.decode(value, "UTF-8");
	            		} catch (UnsupportedEncodingException e1){
	            			System.out.println(Msgf1.print(alivef,String.format( "UnsupportedEncodingException e : " + e1)));
	            		}
	                    
	            		tag = decodedtag.replace("\"", "");
	                    value = decodedvalue.replace("\"", "");

	                    // Matching is exact and case-sensitive on the unquoted tag; anything else
	                    // falls to default and is ignored.
	                    switch(tag){
	                    case "message" :
                            message = value;
                            break;
                        case "realalbum" :
	                        ast.setRealalbum2(value.replace("%20", " "));
	                   		astCount++;
	                        break;
	                    case "part1code" :
		                    ast.setPart1code2(value.replace("%20", " "));
		               		astCount++;
		                    break;
	                    case "part2code" :
		                    ast.setPart2code2(value);
		               		astCount++;
		                    break;
	                    case "rest" :
                            rest = value;
                            break;
                        // A status of exactly false sets rest to none; other values change
                        // nothing.
                        case "status":
	                        if(value.equals("false"))  rest = "none";
                            break;
                            
	                    default :
	                        break;
	                    }
                    }else{
            			errcount++;                                        //debug
            			System.out.println(Msgf1.print(alivef,String.format("chord.wav => %s ; %s", jsonPart[i], errcount)));     //debug
            			snd.playWav("/media/chord.wav");
            			// Leaves only the inner field loop; later records are still parsed.
            			if(errcount > 20) break;
            		}
                }
		        if(astCount > 0 ) datasets2.add(ast);
        	}   
        
        return datasets2;
    }
    
}
