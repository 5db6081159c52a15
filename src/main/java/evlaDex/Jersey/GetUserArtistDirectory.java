/*
 * Fetches the user's artist directory with the "artistdir" command and refills the list view from
 * the reply's "dir-0", "dir-1" and following keys, in order. The reply's message and "rest" value
 * go to PrimaryController. False is returned only when the status is "false".
 */
package evlaDex.Jersey;

import java.util.HashMap;

import javafx.scene.control.ListView;

import jp.belladex.uenda.Msgf1;

import evlaDex.Jersey.Jsons.JsonHashMap;
import evlaDex.xtunes.MyApp;
import evlaDex.xtunes.PrimaryController;

/****************************************************************************
 * Class GetUserArtistDirectory - getUserArtistDirectory()
 *
 * Artist ListV
 ****************************************************************************/
public class GetUserArtistDirectory {
	private boolean alivef = MyApp.alivef;
	
	/** Msgf1 */
	Msgf1 mf1 = new Msgf1();
	/** JsonHashMap */
	JsonHashMap JHM = new JsonHashMap();

	/****************************************************************************
	 * getUserArtistDirectory()
	 * 
	 * @param artistList
	 * @param emailL
	 * @param nicknameL
	 * @param authkey
	 * @return
	 ****************************************************************************/
	public boolean getUserArtistDirectory(ListView<String> artistList, String emailL, String nicknameL, String authkey) {

		String[] sndstr;
		String command = "artistdir";
		String param ="";
		sndstr =JerseyV2Get. UrlStrings(command, param, emailL, nicknameL, authkey);

		String resultstr =JerseyV2Get. RunProcess(sndstr, command);

		HashMap<String, String> mapMsg = new HashMap<String, String>();
		// A reply that is null, too short or does not start with "{" skips everything and still
		// returns true, leaving the list as it was.
		if (resultstr == null || resultstr.length() <= 1 || !resultstr.substring(0, 1).equals("{")) {
		} else {

			mapMsg = JHM.get(mf1.selfLine("", alivef), resultstr);

			// get message
			if (mapMsg.get("message") != null) {
				PrimaryController.setMessage(mapMsg.get("message"));
			} else {
				PrimaryController.setMessage("");
			}
			if (mapMsg.get("rest") != null ) {
				PrimaryController.rest = mapMsg.get("rest");
			}
			if (mapMsg.get("status") != null && mapMsg.get("status").equals("false")) {
				return false;
			}

			// Cleared after the status check, so a refused request keeps the previous artists on
			// screen.
			artistList.getItems().clear();

			int m = 0;
			String tag = "";
			while (true) {
				tag = "dir-" + String.valueOf(m);
				if (mapMsg.get(tag) != null) {
					artistList.getItems().add(mapMsg.get(tag));
				} else {
					break;
				}
				// The loop stops at the first missing number or after 100 artists; for example,
				// only dir-0 and dir-1 present gives two items.
				if (++m >= 100)
					break;
			}
		}
		return true;
	}
}
