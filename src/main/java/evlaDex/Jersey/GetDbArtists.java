/*
 * Loads the artist list into the caller's observable list, one page per request. Each pass builds
 * an "artists" or "friendArtists" request from the shared JerseyV2Get.myworldstr and
 * PBank.friendemail and sends it through JerseyV2Get. JsonArtistItems then parses the reply into
 * the list, supplies the next access value, and says through rest whether another page follows.
 */
package evlaDex.Jersey;

import gl.MBank;
import gl.PBank;

import javafx.collections.ObservableList;

import jp.belladex.uenda.Msgf1;

import evlaDex.Jersey.Jsons.JsonArtistItems;
import evlaDex.model.Artists;
import evlaDex.xtunes.PrimaryController;

public class GetDbArtists {
	private boolean alivef = true;
	private String rest = null;

	Msgf1 mf1 = new Msgf1();
	JsonArtistItems JRI  = new JsonArtistItems(); //artistToDb data JDON Convert class(json to java Object)
	MBank mbank = new MBank();
	PBank pbank = new PBank();

	public GetDbArtists( ) {
	}

	public ObservableList<Artists>  getDbArtists(ObservableList<Artists> datasets1, String emailL, String nicknameL, String authkey) {
		String access = null;
		int loop = 0;
		String[] sndstr;
		String resultstr;
		String command = null;
		String param = null;
		String friendemail = PBank.friendemail; 

		loop++;
		// Clearing first keeps only this call's pages in the result.
		if ( datasets1 != null ) 	datasets1.clear();

		do {
			access = String.valueOf(loop);

    		// Band is sent as "50" here; world "2" adds friendemail only when it is non-empty.
    		if (JerseyV2Get.myworldstr.equals("0")) {		
    			command = "artists";
    			param = "\"access\":\"" + access + "\",\"band\":\"50\"";
    		}
    		if (JerseyV2Get.myworldstr.equals("1")) {		
    			command = "friendArtists";	
    			param = "\"access\":\"" + access + "\",\"band\":\"50\"";		
    		} else if (JerseyV2Get.myworldstr.equals("2") && friendemail != null && ! friendemail.equals("")) {
				command = "friendArtists";
				param = "\"access\":\"" + access + "\",\"band\":\"50\",\"friendemail\":\"" + friendemail + "\"";
			}

			sndstr = JerseyV2Get.UrlStrings(command, param, emailL, nicknameL, authkey);	  //get fqdn url and authkey values. 
			resultstr =  JerseyV2Get.RunProcess(sndstr, command);	//send http or https action.

			// A reply that is null, one character long or not a JSON object stops the loop and
			// keeps the pages already loaded.
			if (resultstr == null  ||  resultstr.length() <= 1  ||  ! resultstr.substring(0,1).equals("{") ){
				break;
			}

			datasets1 = JRI.artistget(mf1.selfLine("", alivef),datasets1,resultstr) ;		
			rest = JRI.getRest();
			loop = JRI.getLoop();

			// A missing parser message clears the shown message rather than leaving an older one.
			if ( JRI.getMessage() != null) {
				PrimaryController.setMessage(JRI.getMessage());
			} else {
				PrimaryController.setMessage("");
			}

		} while( rest != null  &&  rest.equals("exist") );
        return datasets1; 
	}
}
