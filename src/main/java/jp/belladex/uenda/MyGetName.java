package jp.belladex.uenda;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class MyGetName {
  private String extstr = "";

  /* タイトル名の設定
   * 　拡張子があれば、分解し、拡張子とタイトル名にわけ、タイトル名に時刻を付加し、
   *   拡張子をポスティングする。
   *   タイトルがなければ、現在時刻とする。
   */
  public String GetName(String title) {
    // Minute precision, so two names made in the same minute from the same title are equal.
    DateTimeFormatter formatterOut = DateTimeFormatter.ofPattern("yyyyMMdd-kkmm");
    String timeOut = formatterOut.format(LocalDateTime.now());

    if (title == "" && extstr == "") {
      return timeOut + ".txt";
    } else if (title == "" && extstr != "") {
      return timeOut + extstr;
    } else if (title != "") {
      // Splits at the last dot and keeps the dot with the extension, e.g. "song.mp3" becomes
      // "song-<time>.mp3".
      int ii = title.lastIndexOf(".");
      // This local extstr hides the field, so the field keeps its initial empty value.
      String extstr = title.substring(ii);
      String bodystr = title.substring(0, ii);
      if (extstr == "") {
        return title + "-" + timeOut;
      } else if (bodystr != "") {
        return bodystr + "-" + timeOut + extstr;
      } else {
        return timeOut + extstr;
      }
    } else {
      return null;
    }

  }
}
