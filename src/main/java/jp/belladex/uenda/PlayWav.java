package jp.belladex.uenda;

import java.io.BufferedInputStream;
import java.io.InputStream;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;

/* 記述: クラスパス上の WAV を鳴らす */
public class PlayWav {

	public static Msgf1 mf1 = new Msgf1();

	/**
	 * Plays the WAV resource to its end. A failure is printed, never thrown.
	 */
	public void playWav(String soundData) {
		try (InputStream in = getClass().getResourceAsStream(soundData);
				AudioInputStream ais = AudioSystem.getAudioInputStream(new BufferedInputStream(in));
				Clip clip = AudioSystem.getClip()) {
			clip.open(ais);
			clip.start();
			Thread.sleep(clip.getMicrosecondLength() / 1000 + 100);
			clip.stop();
		} catch (Exception e) {
			System.out.println(Msgf1.print(true, String.format("%s : %s", soundData, e)));
		}
	}
}
