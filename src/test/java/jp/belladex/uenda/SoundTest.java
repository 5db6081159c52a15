package jp.belladex.uenda;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import javafx.application.Platform;

import org.junit.jupiter.api.Test;

/** The chord plays through the stand-in sound device (stubs/asoundrc), which writes it to a file. */
class SoundTest {
	static final File DEVICE = new File("/tmp/xtunes-sound.raw");

	@Test
	void playWavAndPlayMp3ReachTheDevice() throws Exception {
		DEVICE.delete();
		new PlayWav().playWav("/media/chord.wav");
		assertTrue(DEVICE.length() > 0, "PlayWav wrote nothing");

		DEVICE.delete();
		Platform.startup(() -> { });
		new PlayMp3().playInfo("/media/chord.wav");
		assertTrue(DEVICE.length() > 0, "PlayMp3 wrote nothing");
	}
}
