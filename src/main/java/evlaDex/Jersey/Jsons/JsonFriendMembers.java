/*
 * Parses a friend list reply into two caller-supplied arrays of nicknames and emails, and reports
 * success from the reply's status field. get writes a heading into slot 0 of both arrays, then
 * splits records at "}," and fields at ",", and cuts each field at its first colon. Each friend
 * entry goes into the next free slot of its own array. Afterwards slots up to friendsListMax are
 * blanked, and message, mcount, rest and status stay in instance fields for the getters.
 */
package evlaDex.Jersey.Jsons;

import java.io.UnsupportedEncodingException;

import jp.belladex.uenda.Msgf1;
import jp.belladex.uenda.PlayWav;

/*****************
 *  フレンドの要素を取得する               　　　　　　　　　　　　　　　　
 ****************/

public class JsonFriendMembers{
	private String message;
	/**
	 * The decoded text of the last "status" field seen, not just true or false.
	 */
	private String status;
	private String rest;
	/**
	 * Set by Integer.parseInt from an "mcount" field; null until one is parsed.
	 */
	private Integer mcount;

    public static boolean alivef = true;                                  // debug        　　　　

    static public Msgf1	mf1 = new Msgf1();
    PlayWav snd = new PlayWav();
    
	public String getMessage() {
		return message;
	}
	
	public String getRest(){
		return rest;
	}
	
	public String getStatus() {
		return status;
	}
	
	public Integer getMcount() {
		return mcount;
	}

    /**
     * Fills nicknames and emails in place and returns true only when the last status field read is
     * exactly true; a null jsonIn returns false and leaves both arrays untouched.
     */
    public boolean get(String line, String[] nicknames, String[] emails, int friendsListMax, String jsonIn){
    	boolean retf = false;

    	//jsonInを要素ごとに分解して、要素名をデコードし、データ値をセットします。        

        	if(jsonIn == null){
        		java.awt.Toolkit.getDefaultToolkit().beep();   //debug
        		System.out.println(Msgf1.print(alivef,String.format("Toolkit")));       //debug
        		return retf;

        	}
        	jsonIn = jsonIn.replace("%20", " ");
            String jsonParentPart[] = jsonIn.split("},");      //固定フォーマットと前提
            
            int ParentNum = jsonParentPart.length;
            for(int ii=0;ii<ParentNum;ii++){
            	jsonParentPart[ii] = jsonParentPart[ii].replace("{","").replace("}","");
            }
           
            // The two indexes advance separately, one per friendnickname and one per friendemail
            // field.
            int emailindex = 0;
            int nicknameindex = 0;
            
            // Past the null check, slot 0 of each array gets a heading, so friends start at index
            // 1; each array needs room for the heading, every friend and friendsListMax slots, or
            // ArrayIndexOutOfBoundsException is thrown.
            nicknames[nicknameindex++] = " [ friends Nickname list ]";
            emails[emailindex++] = " [ friends Email list ]";
            
            // Counts colon-less fields over the whole reply; past 20, each further one ends its
            // record's field loop.
            int errcount=0;           // debug
    	    
            int index = 0;
            int start = 0;
            int end = 0;

            String tag = null;
            String value = null;

        	for( int j=0;j<ParentNum;j++){
	            String jsonPart[] = jsonParentPart[j].split(",");
	           
	            int jsonPartCnt = jsonPart.length;
	            
	              //######## フレンドリストを表示する
	  
		        for(int i = 0;i < jsonPartCnt;i++){
            		index = jsonPart[i].indexOf(":");
            		start = 0;
            		end = jsonPart[i].length();

            		String decodedtag = null;
            		String decodedvalue = null;

                    if(index >= 0){
	            		tag = jsonPart[i].substring(start,index);
	                    value = jsonPart[i].substring(index+1,end);
	                    // A raw value that is exactly null in quotes skips the whole field before
	                    // decoding, so no slot is filled and neither index moves.
	                    if(!value.equals("\"null\"")){
		            		// UTF-8 always exists in Java, so this catch is not reached in
		            		// practice; a malformed % escape throws IllegalArgumentException,
		            		// which is not caught here.
		            		try{
		            			decodedtag = java.net.URLDecoder.decode(tag, "UTF-8");
		            			decodedvalue= java.net.URLDecoder.decode(value, "UTF-8");
		            		} catch (UnsupportedEncodingException e1){
		            			System.out.println(Msgf1.print(alivef,String.format( "UnsupportedEncodingException e : " + e1)));
		            		}
		                    
		            		tag = decodedtag.replace("\"", "");
		                    value = decodedvalue.replace("\"", "");

		                    switch(tag){
		                    case "message" :
	                            message = value;
	                            break;
	                        case "mcount" :
	            	            	// Integer.parseInt throws NumberFormatException on non-numeric
	            	            	// text, which ends the call.
	            	            	mcount = Integer.parseInt(value);
	            	            	break;
		                    case "friendnickname" :
			                    nicknames[nicknameindex] = value;
			                    nicknameindex++;
		                    	break;
		                    case "friendemail" :
			                    emails[emailindex] = value;
			                    emailindex++;
		                    	break;
		                    case "rest" :
	                            rest = value;
	                            break;
	                        // Every status field resets retf, so a later false overrides an
	                        // earlier true, and false also sets rest to none.
	                        case "status":
		                        status = value;
		                        if(value.equals("false")) rest = "none"; 
		                        if(value.equals("true"))  retf = true;  
		                        else retf = false;
	                            break;
	                        default :
		                        break;
		                    }
	                    }

                    }else{                                              //debug
            			errcount++;                                    //debug
            			System.out.println(Msgf1.print(alivef,String.format("chord.wav => %s ; %s", jsonPart[i], errcount)));     //debug
            			snd.playWav("/media/chord.wav");               //debug
            			if(errcount > 20) break;                       //debug
            		}                                                  //debug
                }
        	}

      		// Blanking in both arrays starts at nicknameindex; with three nicknames the index is
      		// 4, so slots 4 through friendsListMax - 1 of nicknames and emails become empty
      		// strings, and a friendsListMax of 4 or less blanks nothing.
      		for(int i=nicknameindex;i<friendsListMax;i++){
				nicknames[i] = "";
				emails[i] = "";
			}

        return retf;
    }
}
