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
    DateTimeFormatter formatterOut = DateTimeFormatter.ofPattern("yyyyMMdd-HHmm");
    String timeOut = formatterOut.format(LocalDateTime.now());

    if (title.equals("") && extstr.equals("")) {
      return timeOut + ".txt";
    } else if (title.equals("") && !extstr.equals("")) {
      return timeOut + extstr;
    } else if (!title.equals("")) {
      // Splits at the last dot and keeps the dot with the extension, e.g. "song.mp3" becomes
      // "song-<time>.mp3"; a title without a dot has no extension.
      int ii = title.lastIndexOf(".");
      // This local extstr hides the field, so the field keeps its initial empty value.
      String extstr = ii < 0 ? "" : title.substring(ii);
      String bodystr = ii < 0 ? title : title.substring(0, ii);
      if (extstr.equals("")) {
        return title + "-" + timeOut;
      } else if (!bodystr.equals("")) {
        return bodystr + "-" + timeOut + extstr;
      } else {
        return timeOut + extstr;
      }
    } else {
      return null;
    }

  }
}
