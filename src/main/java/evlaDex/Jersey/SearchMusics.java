/*
 * Gathers music search results across pages. The caller's list and the parser's static list are
 * cleared first. Then "searchMusic" is sent repeatedly with access as the page number and band 20.
 * Each JSON reply is parsed into a list, and its message goes to PrimaryController. The loop ends
 * when rest is no longer "exist" or a reply is not JSON.
 */
package evlaDex.Jersey;

import javafx.collections.ObservableList;

import jp.belladex.uenda.Msgf1;

import evlaDex.Jersey.Jsons.JsonMusicSearch;
import evlaDex.model.Musics;
import evlaDex.xtunes.MyApp;
import evlaDex.xtunes.PrimaryController;

public class SearchMusics {

	private boolean alivef = MyApp.alivef;

	private String message = null;
	private String rest = null;

	Msgf1 mf1 = new Msgf1();
	JsonMusicSearch JMS = new JsonMusicSearch();

	//------------------------------------------------------------------------------------------------------------------------
	public ObservableList<Musics> searchMusics(ObservableList<Musics> datasets3, String searchword, String emailL, String nicknameL, String authkey)
	//------------------------------------------------------------------------------------------------------------------------
	{
		String[] sndstr;
		String access = null;
		int loop = 0;
		String command = "searchMusic";
		
		// Unlike the artist search, this clears without a size check; a null list is skipped.
		if (datasets3 != null)
			datasets3.clear();
		// A new parser per search, so its page count starts again; its list is shared, so cleared.
		JMS = new JsonMusicSearch();
		JsonMusicSearch.datasets3.clear();
		
		loop++;
		do {
			access = String.valueOf(loop);
			// searchword is placed as it is, without the %20 change used by the remove commands.
			String param = "\"access\":\"" + access + "\",\"band\":\"20\",\"searchword\":\"" + searchword + "\"";
			sndstr = JerseyV2Get.UrlStrings(command, param, emailL, nicknameL, authkey);

			String resultstr = JerseyV2Get.RunProcess(sndstr, command);

			if (resultstr != null && resultstr.length() > 1 && resultstr.substring(0, 1).equals("{"))	
			{
				// The parser's list becomes the returned value, so a caller should use the return
				// rather than its own reference.
				datasets3 = JMS.musicsearch(mf1.selfLine("", alivef), resultstr);
				
				rest    = JMS.getRest();
				// The next access value is whatever the parser reports, so the server's reply
				// drives the page order.
				loop    = JMS.getLoop();
				message = JMS.getMessage();
				
				PrimaryController.setMessage(message);

			}
			else	// error case
			
				break;
			
		} while (rest != null && rest.equals("exist"));
		
		return datasets3;
	}

}
