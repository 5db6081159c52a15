/*
 * Loads the track list for one part1code and part2code pair into the caller's observable list, one
 * page per request. The world selector is copied from PBank into JerseyV2Get first and then picks
 * "musics" or "friendMusics". JsonMusicItems parses each JSON reply into the list and reports the
 * next access value and whether more remains.
 */
package evlaDex.Jersey;

import gl.MBank;
import gl.PBank;

import javafx.collections.ObservableList;

import jp.belladex.uenda.Msgf1;

import evlaDex.Jersey.Jsons.JsonMusicItems;
import evlaDex.model.Musics;
import evlaDex.xtunes.PrimaryController;

public class GetDbMusics {
	private boolean alivef = true;
	private String message = null;
	private String rest = null;

	Msgf1 mf1 = new Msgf1();
	JsonMusicItems JMI  = new JsonMusicItems(); //Music value JSON Convert class(json to java Object)
	MBank mbank = new MBank();
	PBank pbank = new PBank();

	public GetDbMusics( ) {
	}

	public ObservableList<Musics>  getDbMusics(ObservableList<Musics> datasets3, String part1code, String part2code, String emailL, String nicknameL, String authkey) {
		String access = null;
		int loop = 0;
		String[] sndstr;
		String resultstr;
		String command = null;
		String param = null;
		String friendemail = PBank.friendemail; 

		// Copying PBank.myworldstr here makes the command choice below follow the currently
		// selected world.
		JerseyV2Get.myworldstr = PBank.myworldstr;
		loop++;
		// Clearing first keeps only this call's pages in the result.
		if ( datasets3 != null ) 	datasets3.clear();

		do {
			access = String.valueOf(loop);

			// World "2" needs a non-empty friendemail; otherwise command and param keep their
			// values from the previous pass, which on the first pass are null.
			if (JerseyV2Get.myworldstr.equals("0") ) {		
				command = "musics";
				param = "\"access\":\"" + access + "\",\"band\":\"20\",\"part1code\":\"" + part1code + "\",\"part2code\":\"" + part2code + "\"";
			} else if (JerseyV2Get.myworldstr.equals("1")) {		
				command = "friendMusics";
				param = "\"access\":\"" + access + "\",\"band\":\"20\",\"part1code\":\"" + part1code + "\",\"part2code\":\"" + part2code + "\"";		
			} else if (JerseyV2Get.myworldstr.equals("2") && friendemail != null && ! friendemail.equals("")) {
				command = "friendMusics";
				param = "\"access\":\"" + access + "\",\"band\":\"20\",\"friendemail\":\"" + friendemail + "\",\"part1code\":\"" + part1code + "\",\"part2code\":\"" + part2code + "\"";
			}

			sndstr = JerseyV2Get.UrlStrings(command, param, emailL, nicknameL, authkey);	  //get fqdn url and authkey values. 
			resultstr =  JerseyV2Get.RunProcess(sndstr, command);	//send http or https action.

			// A null, one-character or non-JSON reply ends paging with whatever has been loaded.
			if (resultstr == null  ||  resultstr.length() <= 1  ||  ! resultstr.substring(0,1).equals("{") ){
				break;
			}

			datasets3 = JMI.musicget(mf1.selfLine("", alivef),datasets3,resultstr) ;		
			rest = JMI.getRest();
			// The next access value comes from the parser; the first request sends "1".
			loop = JMI.getLoop();

			message = JMI.getMessage();
			PrimaryController.setMessage(message);

		} while( rest != null  &&  rest.equals("exist") );
		return datasets3; 	
	}
}
