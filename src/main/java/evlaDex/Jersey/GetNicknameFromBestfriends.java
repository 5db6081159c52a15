/*
 * Fills a JavaFX list view with the nicknames already held in the static PBank.nicknames array,
 * without contacting the server; the e-mail, nickname, password and authkey arguments are not
 * read.
 */
package evlaDex.Jersey;

import gl.MBank;
import gl.PBank;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.scene.control.ListView;

public class GetNicknameFromBestfriends {
	MBank mbank = new MBank();
	PBank pbank = new PBank();

	/****************************************************************************
	 * getNicknameFromBestfriends()
	 * 
	 * @param emailL
	 * @param nicknameL
	 * @param passwordL
	 * @param NicknameFromBestfriendsList
	 * @param authkey
	 * @return
	 ****************************************************************************/
	public boolean getNicknameFromBestfriends(String emailL, String nicknameL, String passwordL,
			ListView<String> NicknameFromBestfriendsList, String authkey) {

		// An empty array returns false and leaves the view's current items in place.
		if (PBank.nicknames.length > 0) {
			ObservableList<String> nicknamesList = FXCollections.observableArrayList(PBank.nicknames);
			NicknameFromBestfriendsList.setItems(nicknamesList);
		} else {
			return false;
		}
		return true;
	}

}
