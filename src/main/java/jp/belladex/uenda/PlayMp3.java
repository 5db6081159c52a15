/*
 * Loads a sound resource through this class's getResource, plays it with a JavaFX AudioClip, then
 * holds the calling thread for one second.
 */
package jp.belladex.uenda;

import java.net.URISyntaxException;

public class PlayMp3 {

  public static Msgf1 mf1 = new Msgf1();
  WinMacFile wmf = new WinMacFile();
  static PlayWav snd = new PlayWav();

  public void playInfo(String soundData) {
    String soundMp3 = null;
    try {

      soundMp3 = getClass().getResource(soundData).toURI().toString();

    } catch (URISyntaxException e1) {
      e1.printStackTrace();
    }
    javafx.scene.media.AudioClip c = new javafx.scene.media.AudioClip(soundMp3);
    c.play();
    try {
      // play returns at once; the sleep keeps the caller waiting while the clip sounds.
      Thread.sleep(1000);
    } catch (InterruptedException e) {
      e.printStackTrace();
    }

  }


}
