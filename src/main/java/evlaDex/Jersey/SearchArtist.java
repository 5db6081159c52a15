/*
 * Pages through artist search results for a search word. The caller's list and the parser's shared
 * static list are emptied, and then "searchArtist" is sent with access 1 and band 50. Each JSON
 * reply is parsed into a list, and its message goes to PrimaryController. The parser's rest and
 * loop values choose whether to fetch again and which page to ask for next.
 */
package evlaDex.Jersey;

import javafx.collections.ObservableList;

import jp.belladex.uenda.Msgf1;

import evlaDex.Jersey.Jsons.JsonArtistSearch;
import evlaDex.model.Artists;
import evlaDex.xtunes.MyApp;
import evlaDex.xtunes.PrimaryController;

public class SearchArtist {

	private boolean alivef = MyApp.alivef;

	private String message = null;
	private String rest = null;

	Msgf1 mf1 = new Msgf1();
	JsonArtistSearch  JRS = new JsonArtistSearch();

	//------------------------------------------------------------------------------------------------------------------------
	public ObservableList<Artists> searchArtist(ObservableList<Artists> datasets1, String searchword, String emailL, String nicknameL, String authkey)
	//------------------------------------------------------------------------------------------------------------------------
	{
		String[] sndstr;
		String access = null;
		int loop = 0;
		String command = "searchArtist";

		// The caller's list is emptied in place, so any view bound to it shows no rows while the
		// search runs.
		if (datasets1 != null && datasets1.size() > 0)
			datasets1.clear();
		// A new parser per search, so its page count starts again; its list is shared, so cleared.
		JRS = new JsonArtistSearch();
		JsonArtistSearch.datasets1.clear();
		
		loop++;
		do {
			access = String.valueOf(loop);
			// Band 50 here, against 20 for albums and music.
			String param = "\"access\":\"" + access + "\",\"band\":\"50\",\"searchword\":\"" + searchword + "\"";
			sndstr = JerseyV2Get.UrlStrings(command, param, emailL, nicknameL, authkey);

			String resultstr = JerseyV2Get.RunProcess(sndstr, command);

			if (resultstr != null && resultstr.length() > 1 && resultstr.substring(0, 1).equals("{"))
			{
				// The parser's list replaces datasets1, so the return may be a different object
				// from the one passed in.
				datasets1 = JRS.artistsearch(mf1.selfLine("", alivef), resultstr);
				
				rest    = JRS.getRest();
				loop    = JRS.getLoop();
				message = JRS.getMessage();

				PrimaryController.setMessage(message);

			}
			else	// error case
			{
				// A non-JSON reply stops paging and keeps whatever was gathered so far.
				break;
			}

		} while (rest != null && rest.equals("exist"));

		
		return datasets1;
	}

}
