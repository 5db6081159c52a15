/*
 * Collects album search results page by page. Each pass sends "searchAlbum" with access set to the
 * current page and band 20. The parser hands back the list, the rest flag, the next page and a
 * message, which goes to PrimaryController. Passes go on while rest is "exist".
 */
package evlaDex.Jersey;

import javafx.collections.ObservableList;

import jp.belladex.uenda.Msgf1;

import evlaDex.Jersey.Jsons.JsonAlbumSearch;
import evlaDex.model.Albums;
import evlaDex.xtunes.MyApp;
import evlaDex.xtunes.PrimaryController;

public class SearchAlbum {

	private boolean alivef = MyApp.alivef;

	private String message = null;
	private String rest = null;

	Msgf1 mf1 = new Msgf1();
	JsonAlbumSearch  JLS = new JsonAlbumSearch();

	//------------------------------------------------------------------------------------------------------------------------
	public ObservableList<Albums> searchAlbum(ObservableList<Albums> datasets2, String searchword, String emailL, String nicknameL, String authkey)
	//------------------------------------------------------------------------------------------------------------------------
	{
		String[] sndstr;
		String access = null;
		int loop = 0;
		String command = "searchAlbum";

		
		// A new parser per search, so its list and its page count start empty.
		JLS = new JsonAlbumSearch();
		// The first request uses access "1". Later pages come from the parser's getLoop, not from
		// an increment here.
		loop++;
		do {
			access = String.valueOf(loop);
			String param = "\"access\":\"" + access + "\",\"band\":\"20\",\"searchword\":\"" + searchword + "\"";
			sndstr = JerseyV2Get.UrlStrings(command, param, emailL, nicknameL, authkey);

			String resultstr = JerseyV2Get.RunProcess(sndstr, command);

			if (resultstr != null && resultstr.length() > 1 && resultstr.substring(0, 1).equals("{"))	
			{
				// Each good page replaces datasets2 with the parser's list, so the return is what
				// the last parsed page produced.
				datasets2 = JLS.albumsearch(mf1.selfLine("", alivef), resultstr);
				
				rest    = JLS.getRest();
				loop    = JLS.getLoop();
				message = JLS.getMessage();
				
				PrimaryController.setMessage(message);

			}
			else	// error case
			
				break;

		} while (rest != null && rest.equals("exist"));

		return datasets2;
	}

}
