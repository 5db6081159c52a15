/*
 * Parses text of the form {key=value, ...} into one AccessLog, filling only the nine known keys,
 * and appends it to a list shared by every SocketTable. set returns that whole list, which grows
 * by one row per call.
 */
package jp.belladex.uenda;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;

import evlaDex.model.AccessLog;

public class SocketTable {
  AccessLog socketd = null;
  /**
   * Static, so all instances add to the same observable list; nothing in this class removes rows.
   */
  private static ObservableList<AccessLog> socketdatasets = FXCollections.observableArrayList();
  public static boolean alivef = true;
  public static Msgf1 mf1 = new Msgf1();

  public ObservableList<AccessLog> set(String result) {
    // Braces go first, then commas and '=' split the text, so a comma ends a value and text after
    // a second '=' is dropped; {nickname=abc, musiccount=3} yields parts nickname=abc and "
    // musiccount=3".
    result = result.replace("{", "").replace("}", "");
    String[] jsonpart = result.split(",");
    int jsonpartcnt = jsonpart.length;

    socketd = new AccessLog();
    String[] keys = null;
    String key0 = null;

    for (int i = 0; i < jsonpartcnt; i++) {
      keys = jsonpart[i].replace("\"", "").split("=");

      key0 = keys[0].replace(" ", "");



      switch (key0) {
        case "nickname":
          // A part with no value, e.g. nickname=, splits into one piece and leaves the field
          // unset.
          if (keys.length > 1 && keys[1] != null) {
            socketd.setNickname(keys[1]);
          }
          break;
        case "musiccount":
          if (keys.length > 1 && keys[1] != null) {
            socketd.setMusiccount(keys[1]);
          }
          break;
        case "logontime":
          // Values must be over 11 characters; the character at index 11 becomes a colon, so
          // abcdefghijk_lm becomes abcdefghijk:lm.
          if (keys.length > 1 && keys[1] != null && keys[1].length() > 11 ) {
            socketd.setLogontime(keys[1].substring(0, 11) + ":" + keys[1].substring(12));
          }
          break;
        case "lastmusic":
          if (keys.length > 1 && keys[1] != null && keys[1].length() > 11) {
            socketd.setLastmusic(keys[1].substring(0, 11) + ":" + keys[1].substring(12));
          }
          break;
        case "onmusictime":
          if (keys.length > 1 && keys[1] != null && keys[1].length() > 11) {
            socketd.setOnmusictime(keys[1].substring(0, 11) + ":" + keys[1].substring(12));
          }
          break;
        case "logofftime":
          if (keys.length > 1 && keys[1] != null && keys[1].length() > 11) {
            socketd.setLogofftime(keys[1].substring(0, 11) + ":" + keys[1].substring(12));
          }
          break;
        case "logoutid":
          if (keys.length > 1 && keys[1] != null) {
            socketd.setLogoutid(keys[1]);
          }
          break;
        case "remoteaddress":
          if (keys.length > 1 && keys[1] != null) {
            socketd.setRemoteaddress(keys[1]);
          }
          break;
        case "clientname":
          if (keys.length > 1 && keys[1] != null) {
            socketd.setClientname(keys[1]);
          }
          break;


        // Unknown keys are ignored.
        default:
          break;
      }

    } // end for
    socketdatasets.add(socketd);

    return socketdatasets;
  }

}
