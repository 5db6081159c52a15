/*
 * Parses a directory listing reply into two caller-supplied string lists: image names go into
 * najacket and info entries into nainfo. getMember splits records at "}," and fields at ",", cuts
 * each field at its first colon, and trims the raw tag at its first hyphen. It then URL-decodes
 * tag and value, removes quotes, and uses changeTag to map the tag to jpg, png, gif or info.
 * message, rest and status update instance fields, and loop accumulates across calls.
 */
package evlaDex.Jersey.Jsons;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import jp.belladex.uenda.Msgf1;
import jp.belladex.uenda.PlayWav;

/*****************
 *  Direcotryの要素を取得する               　　　　　　　　　　　　　　　　
 ****************/

public class JsonDirMembers{
	/**
	 * Last "message" field parsed, or a preparation notice when jsonIn was null.
	 */
	private String message;    
	/**
	 * The "rest" field text, or "none" when a status field is false.
	 */
	private String rest;
	/**
	 * Adds the record count minus one per parsed call and is never reset.
	 */
	private Integer loop = 0;

    public static boolean alivef = true;                                  // debug        　　　　

    static public Msgf1	mf1 = new Msgf1();
    PlayWav snd = new PlayWav();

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
     * najacket is cleared on each non-empty call, while nainfo is only appended to, so info
     * entries from earlier calls remain unless the caller clears that list.
     */
    public   void getMember(ArrayList<String> najacket, ArrayList<String> nainfo, String jsonIn){
    	//jsonInを要素ごとに分解して、要素名をデコードし、データ値をセットします。        

        	if(jsonIn == null){
        		// Set before returning, so getMessage reports this notice; neither list is
        		// touched.
        		message = "準備中(Music Server)";
        		java.awt.Toolkit.getDefaultToolkit().beep();                 //debug
        		System.out.println(Msgf1.print(alivef,String.format("Toolkit")));                     //debug

        		return;

        	}
        	
        	// An empty reply returns before the clear below, so the previous jacket list and all
        	// fields stay as they were.
        	if(jsonIn.length()<1){
        		java.awt.Toolkit.getDefaultToolkit().beep();                 //debug
        		return;
        	}
        	
        	jsonIn = jsonIn.replace("%20", " ");
            najacket.clear();
            
            // Records split on "}," and fields on ",", so a comma in a file name splits it into
            // two fields.
            String jsonParentPart[] = jsonIn.split("},");           // 固定フォーマットと前提
            
            int ParentNum = jsonParentPart.length;
            if(ParentNum > 1){
            	loop += ParentNum - 1;
        	}
            
            for(int ii=0;ii<ParentNum;ii++){
            	jsonParentPart[ii] = jsonParentPart[ii].replace("{","").replace("}","");
            }
           
            // Here colon-less fields are counted and sounded but not logged.
            int errcount=0;
    	    
            int index = 0;
            int start = 0;
            int end = 0;

            String tag = null;
            String value = null;

        	for( int j=0;j<ParentNum;j++){
	            String jsonPart[] = jsonParentPart[j].split(",");
	           
	            int jsonPartCnt = jsonPart.length;
	            
		        for(int i = 0;i < jsonPartCnt;i++){
            		index = jsonPart[i].indexOf(":");
            		start = 0;
            		end = jsonPart[i].length();

            		String decodedtag = null;
            		String decodedvalue = null;

                    if(index >= 0){
	            		tag = jsonPart[i].substring(start,index);
	                    value = jsonPart[i].substring(index+1,end);
                    
	            		try{
	            			// 要素名の "-" 以降を取り除く
	            			if(tag!=null){
	        	                // Cuts the raw tag at its first hyphen, so a tag such as
	        	                // "cover.jpg-2" with its leading quote becomes "cover.jpg and then
	        	                // cover.jpg once quotes are removed; the test is greater than
	        	                // zero, so a hyphen at position 0 is left in place.
	        	                if(tag.indexOf("-")>0){
	        	                	tag = tag.substring(0, tag.indexOf("-"));
	        	                }
	            			}
	            			decodedtag = java.net.URLDecoder.decode(tag, "UTF-8");
	            			decodedvalue= java.net.URLDecoder.decode(value, "UTF-8");
	            		} catch (UnsupportedEncodingException e1){
	            			System.out.println(Msgf1.print(alivef,String.format( "UnsupportedEncodingException e : " + e1)));
	            		}
	                    
	            		tag = decodedtag.replace("\"", "");
	                    value = decodedvalue.replace("\"", "");
	                    
	                    // Must run after quote removal so that the substring tests in changeTag
	                    // see the bare tag.
	                    tag = changeTag(tag);
	                    switch(tag){
	                    case "message" :
                            message = value;
                            break;
                        case "jpg" :
                        	// A jpg is kept only when its value starts with front, while png and
                        	// gif values are kept whatever their name.
                        	if(value.startsWith("front")){
                        		najacket.add(new String(value));
                        	}
                        	break;
                        case "png" :
                        	najacket.add(new String(value));
                        	break;
                        case "gif" :
                        	najacket.add(new String(value));
                        	break;
                        // Appended to nainfo, which is never cleared in this class.
                        case "info" :
                        	nainfo.add(new String(value));
                        	break;
                        case "rest" :
                            rest = value;
                            break;
                        case "status":
	                        if(value.equals("false"))  rest = "none";
                            break;

	                    default :
	                        
	                        break;
	                    }

                    }
                    
                    else{                                              //debug
            			errcount++;                                    //debug
            			snd.playWav("/media/chord.wav");               //debug
            			if(errcount > 20) break;                       //debug
            		}                                                  //debug
                }
		        
        	} 
   }

 /**
  * Maps any tag containing jpg, png, info or gif to that word, tested in that order, so a tag
  * holding both jpg and png becomes jpg. Other tags are returned unchanged; for example cover.png
  * becomes png while message stays message.
  */
 public String changeTag(String tag){
    	String result = tag;
    	if(tag.indexOf("jpg") > -1){
    		result = "jpg";
    	} else if(tag.indexOf("png") > -1){
    		result = "png";
    	} else if(tag.indexOf("info") > -1){
    		result = "info";
    	} else if(tag.indexOf("gif") > -1){
    		result = "gif";
    	}
    	return result;
    }
 
}
