/*
 * Fetches the album directory of one artist with the "albumdir" command and refills the given list
 * view from the reply map. Entries come from numbered keys, first "dir-0", "dir-1" and so on, then
 * "file-0", "file-1" and so on, so directories always come before files. The reply's message and
 * "rest" value are passed to PrimaryController before the status is checked.
 */
package evlaDex.Jersey;

import java.util.HashMap;

import javafx.scene.control.ListView;

import jp.belladex.uenda.Msgf1;

import evlaDex.Jersey.Jsons.JsonHashMap;
import evlaDex.xtunes.MyApp;
import evlaDex.xtunes.PrimaryController;

/****************************************************************************
 * Class GetUserAlbumDirectory - getUserAlbumDirectory()
 * 
 * Album ListV
 ****************************************************************************/
public class GetUserAlbumDirectory {
	private boolean alivef = MyApp.alivef;
	
	/** Msgf1 */
	Msgf1 mf1 = new Msgf1();
	/** JsonHashMap */
	JsonHashMap JHM = new JsonHashMap();
	
	/****************************************************************************
	 * getUserAlbumDirectory()
	 * 
	 * @param albumList
	 * @param artist
	 * @param emailL
	 * @param nicknameL
	 * @param authkey
	 ****************************************************************************/
	public void getUserAlbumDirectory(ListView<String> albumList, String artist, String emailL, String nicknameL, String authkey) {

		String[] sndstr;
		String command = "albumdir";
		// Spaces in the artist become "%20"; for example, "The Band" is sent as "The%20Band".
		String param = "\"artist\":\"" + artist.replace(" ", "%20") + "\"";
		sndstr = JerseyV2Get.UrlStrings(command, param, emailL, nicknameL, authkey);

		String resultstr = JerseyV2Get.RunProcess(sndstr, command);

		HashMap<String, String> mapMsg = new HashMap<String, String>();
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
				// Stored even when the status turns out to be "false".
				PrimaryController.rest = mapMsg.get("rest");
			}
			if (mapMsg.get("status") != null && mapMsg.get("status").equals("false")) {
				return;
			}

			// The list is cleared only after a map reply passes the status check, so any other
			// reply leaves the old items in place.
			albumList.getItems().clear();

			int m = 0;
			String tag = "";
			while (true) {
				tag = "dir-" + String.valueOf(m);
				// The numbering must run without gaps: keys dir-0 and dir-2 without dir-1 list
				// only dir-0.
				if (mapMsg.get(tag) != null) {
					albumList.getItems().add(mapMsg.get(tag));
				} else {
					break;
				}
				// At most 100 entries of each kind are added.
				if (++m >= 100)
					break;
			}
			// file
			m = 0;
			while (true) {
				tag = "file-" + String.valueOf(m);
				if (mapMsg.get(tag) != null) {
					albumList.getItems().add(mapMsg.get(tag));
				} else {
					break;
				}
				if (++m >= 100)
					break;
			}
		}
	}
}
