/*
 * Makes a fresh file name from a 14-digit timestamp, a random number from 1 to 9998 and the
 * original extension. For an .m4a path it first records title, album and artist taken from the
 * path. getLocal calls dial4rand and stores those tags in three JavaFX string properties that the
 * getters read.
 */
package jp.belladex.uenda;

import java.io.File;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import javafx.beans.property.SimpleStringProperty;

/* 記述: 汎用ファイルクラス
 */


public class MyFile {
  private final SimpleStringProperty tmpTitle = new SimpleStringProperty();
  private final SimpleStringProperty tmpAlbum = new SimpleStringProperty();
  private final SimpleStringProperty tmpArtist = new SimpleStringProperty();

  public String getTmptitle() {
    return tmpTitle.get();
  }

  public String getTmpartist() {
    return tmpArtist.get();
  }
  public String getTmpalbum() {
    return tmpAlbum.get();
  }

  public void setTmptitle(String title) {
    tmpTitle.set(title);
  }

  public void setAlbum(String album) {
    tmpAlbum.set(album);
  }

  public void setArtist(String artist) {
    tmpArtist.set(artist);
  }

  public String getLocal(File file) {
    String strft = file.toString();
    // Backslashes become slashes so Windows paths are split the same way below.
    strft = strft.replace("\\", "/");
    int ii = strft.lastIndexOf(".");
    // a name without a dot has no extension, even where a folder's name has one
    String ext = ii <= strft.lastIndexOf("/") ? "" : strft.substring(ii + 1);

    // For /music/Some_Artist/Best_Of/song.m4a the title becomes song, the album Best Of
    // (underscores turned to spaces) and the artist Some_Artist, left as is.
    if (ext.equals("m4a")) {
      int tj = strft.lastIndexOf("/");
      this.setTmptitle(strft.substring(tj + 1, ii));
      String restAlbum = strft.substring(0, tj);

      int aj = restAlbum.lastIndexOf("/");
      this.setAlbum(restAlbum.substring(aj + 1).replace("_", " "));
      String restArtist = restAlbum.substring(0, aj);

      int rj = restArtist.lastIndexOf("/");
      this.setArtist(restArtist.substring(rj + 1));
    }

    String fn = "";
    DateTimeFormatter formatterOut = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    String timeOut = formatterOut.format(LocalDateTime.now());
    if (ext != "") {
      // The number is not zero-padded, so names differ in length, e.g. the timestamp, then 42,
      // then .txt.
      fn = timeOut + this.dial4rand() + "." + ext;
    } else {
      fn = timeOut + this.dial4rand();
    }
    return fn;

  }



  public int dial4rand() {
    int range = 9999;
    // Math.random() * 9999 truncates to 0..9998 and the loop redraws 0, so the result is 1 to
    // 9998.
    int randnum = (int) (Math.random() * range);
    while (randnum < 1 || randnum > range) {
      randnum = (int) (Math.random() * range);
    }

    return randnum;
  }

}
