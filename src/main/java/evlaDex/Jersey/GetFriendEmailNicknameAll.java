/*
 * Fetches the user's friend list with "getFromBestfriends" and stores the nicknames and emails in
 * the shared PBank arrays. Slot 0 of each array gets a header label, and JsonFriendMembers fills
 * the rest up to PBank.friendsListMax. The first friend becomes the current friend, and rest,
 * count and status are copied out. Whatever message results is URL-decoded and shown, and the
 * return value says whether the fetch succeeded.
 */
package evlaDex.Jersey;

import gl.MBank;
import gl.PBank;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import jp.belladex.uenda.HttpClient5Classic;
import jp.belladex.uenda.Msgf1;

import evlaDex.Jersey.Jsons.JsonFriendMembers;
import evlaDex.xtunes.PrimaryController;

public class GetFriendEmailNicknameAll {
	private boolean alivef = true;
	private String message = null;
	private String msgField = null;
	private String status = null; 

	Msgf1 mf1 = new Msgf1();
	JsonFriendMembers JFM = new JsonFriendMembers(); //group list value JDON Convert class(json to java Object)
	MBank mbank = new MBank();
	PBank pbank = new PBank();

	public GetFriendEmailNicknameAll( ) {
	}

	public boolean  getEmailNickname(String emailL, String nicknameL, String password, String authkey) {
		boolean success = true;
		String[] sndstr;
		String resultstr;
		String command = "getFromBestfriends";
		String param = "";
		int emailindex = 0;
		int nicknameindex = 0;

		sndstr = JerseyV2Get.UrlStrings(command, param , emailL, nicknameL, authkey);	  //get fqdn url and authkey values. 

		final String msgtitle = "<title>";
		// The request goes straight through HttpClient5Classic, using sndstr[0] and sndstr[1] from
		// UrlStrings.
		resultstr =  HttpClient5Classic.httpClient5Classic(mf1.selfLine("L", true),sndstr[0],sndstr[1]);	//send http or https action.

		// Writing the labels to index 0 means friend entries start at index 1.
		PBank.nicknames[nicknameindex++] = " [ friends Nickname list ]";
		PBank.emails[emailindex++]   = " [ friends Email list ]";

		if (resultstr != null && resultstr.length()>1  ) {
			if (  resultstr.substring(0,1).equals("{") ) {
				success = JFM.get(mf1.selfLine("", alivef), PBank.nicknames,PBank.emails,PBank.friendsListMax,resultstr); // source is String

			// This checks the array length, not how many entries the parser filled, so index 1 is
			// copied even when it received no friend.
			if (PBank.nicknames.length > 1) {
				PBank.friendnickname = PBank.nicknames[1];
				PBank.friendemail = PBank.emails[1];
			}
			if (JFM.getRest() != null ) { 
				PrimaryController.rest = JFM.getRest();
			} else {
				PrimaryController.rest = "";
			}
			// Message is an instance field, so on a reused instance a new message is appended
			// after "; ".
			if ( JFM.getMessage() != null) {
				if ( message == null || message.equals("") ) {				
					message = JFM.getMessage();
				} else {
					message = message + "; " + JFM.getMessage();
				}
			} else {
				message = "";
			}
			// A missing count resets bestfriendsCount to 0.
			if ( JFM.getMcount() != null ) {	
				PBank.bestfriendsCount = JFM.getMcount();
			} else {
				PBank.bestfriendsCount = 0;
			}

			if ( JFM.getStatus() != null) { 
				status = JFM.getStatus(); 
			}
	
			// A status of "false" turns the result to false even when the parser returned true.
			if (status != null && status.equals("false") ) {
				success = false;
			}

			if ( success == false && ! message.equals("") ) {
				if (message.substring(0,1).equals("/")) {	
					success = false;
				} else if (message.substring(0,1).equals("*")) { 
	    			success = false;
	    		}
	    	}

			} else { 
				// A non-JSON reply is read as an HTML page. Its title text (+7 skips "<title>") is
				// prefixed with "*". "</title>" must be present, or substring throws. A reply
				// without "<title>" keeps success true and posts no message.
				if ( resultstr.indexOf(msgtitle) >= 0) {
					message = resultstr.substring(resultstr.indexOf("<title>")+7, resultstr.indexOf("</title>"));
					message = JerseyV2Get.separeteMessage(message, JerseyV2Get.region);
					message = "*" + message;					
					success = false;
				}
			}
		} else {
			// With no usable reply, msgField is shown if set, otherwise "???", in either case
			// prefixed with "*", and the call fails.
			if (msgField != null ) {
				message = msgField;
			} else { 
				message = "???";
			}
			message = "*" + message;
			success = false;
		}
    	
		if (message != null ) {
			try {
				// The message is URL-decoded before display, so "%20" appears as a space.
				PrimaryController.setMessage(URLDecoder.decode(message, "UTF-8"));
			} catch ( UnsupportedEncodingException e) {
				System.out.println(Msgf1.print(alivef,String.format("UnsupportedEncodingException e : " + e)));
			}
		}
		return success;	
	}
}
