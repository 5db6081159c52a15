/*
 * Loads the album list for one part1code into the caller's observable list, one page per request.
 * Each pass picks "albums" or "friendAlbums" from the shared JerseyV2Get.myworldstr and
 * PBank.friendemail, sends the request, and gives the JSON reply to JsonAlbumItems. That parser
 * returns the updated list, the next access value and whether more remains, and the loop runs
 * until rest is no longer "exist" or a reply is not JSON.
 */
package evlaDex.Jersey;

import gl.MBank;
import gl.PBank;

import javafx.collections.ObservableList;

import jp.belladex.uenda.Msgf1;

import evlaDex.Jersey.Jsons.JsonAlbumItems;
import evlaDex.model.Albums;
import evlaDex.xtunes.PrimaryController;

public class GetDbAlbums {
	private boolean alivef = true;
	private String message = null;
	private String rest = null;

	Msgf1 mf1 = new Msgf1();
	JsonAlbumItems JLI  = new JsonAlbumItems(); //album value JDON Convert class(json to java Object)
	MBank mbank = new MBank();
	PBank pbank = new PBank();

	public GetDbAlbums( ) {
	}

	public ObservableList<Albums>  getDbAlbums(ObservableList<Albums> datasets2, String part1code, String emailL, String nicknameL, String authkey) {
		String access = null;
		int loop = 0;
		String[] sndstr;
		String resultstr;
		String command = null;
		String param = null;
		String friendemail = PBank.friendemail; 

		loop++;
		// Clearing first keeps only this call's pages in the result; a null list is passed on to
		// albumget as it is.
		if ( datasets2 != null ) 	datasets2.clear();

		do {
			access = String.valueOf(loop);

			// World "1" sends no friend address and world "2" adds friendemail only when it is
			// non-empty; on the first pass, any other world leaves command and param null.
			if (JerseyV2Get.myworldstr.equals("0")) {		
				command = "albums";
				param = "\"access\":\"" + access + "\",\"band\":\"20\",\"part1code\":\"" + part1code + "\"";
			}
			if (JerseyV2Get.myworldstr.equals("1")) {		
				command = "friendAlbums";
				param = "\"access\":\"" + access + "\",\"band\":\"20\",\"part1code\":\"" + part1code + "\"";		
			} else if (JerseyV2Get.myworldstr.equals("2") && friendemail != null && ! friendemail.equals("")) {
				command = "friendAlbums";
				param = "\"access\":\"" + access + "\",\"band\":\"20\",\"part1code\":\"" + part1code + "\",\"friendemail\":\"" + friendemail + "\"";
			}

			sndstr = JerseyV2Get.UrlStrings(command, param, emailL, nicknameL, authkey);	  //get fqdn url and authkey values. 
			resultstr =  JerseyV2Get.RunProcess(sndstr, command);	//send http or https action.

			// A null, one-character or non-JSON reply ends paging and returns what has been
			// collected so far.
			if (resultstr == null  ||  resultstr.length() <= 1  ||  ! resultstr.substring(0,1).equals("{") ){
				break;
			}

			datasets2 = JLI.albumget(mf1.selfLine("", alivef) ,datasets2,resultstr) ;		
			rest = JLI.getRest();
			// The first request sends access "1"; each later request sends the loop value the
			// parser reports.
			loop = JLI.getLoop();
			message = JLI.getMessage();

			PrimaryController.setMessage(message);

		} while( rest != null  &&  rest.equals("exist") );
		return datasets2; 	
	}

}
