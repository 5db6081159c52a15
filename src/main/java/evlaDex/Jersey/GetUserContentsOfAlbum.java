/*
 * Fetches the contents of one album with the "albumcontents" command and refills the title list
 * with the reply's "dir-n" entries followed by its "file-n" entries. For the special artist
 * "[bulletin]" with album "shtml", only .shtml files are listed, without their extension. Every
 * other file's name and extension are recorded in the caller's fileExt map instead. The message
 * and "rest" value are passed to PrimaryController as in the other directory fetches.
 */
package evlaDex.Jersey;

import java.util.HashMap;
import java.util.LinkedHashMap;

import javafx.scene.control.ListView;

import jp.belladex.uenda.Msgf1;

import evlaDex.Jersey.Jsons.JsonHashMap;
import evlaDex.xtunes.MyApp;
import evlaDex.xtunes.PrimaryController;

/****************************************************************************
 * Class GetUserContentsOfAlbum - getUserContentsOfAlbum()
 *
 * Tunes ListV
 ****************************************************************************/
public class GetUserContentsOfAlbum {
	private boolean alivef = MyApp.alivef;
	
	/** Msgf1 */
	Msgf1 mf1 = new Msgf1();
	/** JsonHashMap */
	JsonHashMap JHM = new JsonHashMap();

	/****************************************************************************
	 * getUserContentsOfAlbum()
	 * 
	 * @param fileExt
	 * @param titleList
	 * @param artist
	 * @param album
	 * @param emailL
	 * @param nicknameL
	 * @param authkey
	 ****************************************************************************/
	public void getUserContentsOfAlbum(LinkedHashMap<String, String> fileExt, ListView<String> titleList, String artist, String album, String emailL, String nicknameL, String authkey) {

		String[] sndstr;
		String command = "albumcontents";
		// Spaces in both artist and album are sent as "%20".
		String param ="\"artist\":\"" + artist.replace(" ", "%20") + "\"" + "," + "\"album\":\"" + album.replace(" ", "%20") + "\"";
		sndstr = JerseyV2Get.UrlStrings(command, param, emailL, nicknameL, authkey);

		String resultstr =JerseyV2Get. RunProcess(sndstr, command);

		HashMap<String, String> mapMsg = new HashMap<String, String>();
		if (resultstr == null || resultstr.length() <= 1 || !resultstr.substring(0, 1).equals("{")) {
		} else {

			mapMsg = JHM.get(mf1.selfLine("", alivef), resultstr);

			// message
			if (mapMsg.get("message") != null) {
				PrimaryController.setMessage(mapMsg.get("message"));
			} else {
				PrimaryController.setMessage("");
			}
			if (mapMsg.get("rest") != null ) {
				PrimaryController.rest = mapMsg.get("rest");
			}
			if (mapMsg.get("status") != null && mapMsg.get("status").equals("false")) {
				return;
			}

			String filemem = null;

			// Cleared only for a map reply whose status is not "false".
			titleList.getItems().clear();

			// dir
			int m = 0;
			String tag = "";
			while (true) {
				tag = "dir-" + String.valueOf(m);
				if (mapMsg.get(tag) != null) {
					titleList.getItems().add(mapMsg.get(tag));
				} else {
					break;
				}
				if (++m >= 100)
					break;
			}
			// file
			m = 0;
			while (true) {
				tag = "file-" + String.valueOf(m);
				if (mapMsg.get(tag) != null) {
					filemem = mapMsg.get(tag);
					// bulletin pages: list .shtml titles, remember other extensions
					if (artist.equals("[bulletin]") && album.equals("shtml")) {
						// The extension is the text after the last dot and the key is the text
						// before it; for example, "photo.jpg" gives key "photo" with extension
						// "jpg".
						String filememExt = filemem.substring(filemem.lastIndexOf(".") + 1);
						String wtag = filemem.substring(0, filemem.lastIndexOf("."));
						if (filememExt.equals("shtml")) {
							// For example, "news.shtml" is listed as "news".
							filemem = filemem.replace("." + filememExt, "");
							titleList.getItems().add(filemem);
						} else {
							// Entries are added to the caller's map and never cleared here, and a
							// repeated name keeps its last extension.
							fileExt.put(wtag, filememExt);
						}
					} else {
						titleList.getItems().add(filemem);
					}
				} else {
					break;
				}
				// As with directories, at most 100 files are read, and a gap in the numbering ends
				// the list.
				if (++m >= 100)
					break;
			}
		}
	}
}
