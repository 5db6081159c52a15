/*
 * Opens the video pane from Movie_fxml.fxml and the ScenePictureGallery window the way their
 * callers do. The player and the image are first placed in the PrimaryController static fields
 * that these screens read. A silent five-second WAV gives the MediaPlayer real media, and waitFor
 * polls because player status changes arrive asynchronously.
 */
package evlaDex.xtunes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.scene.image.WritableImage;
import javafx.scene.media.Media;
import javafx.scene.media.MediaPlayer;
import javafx.stage.WindowEvent;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import evlaDex.Jersey.StubFixture;
import gl.MBank;
import gl.PBank;

/** The video pane and the picture window, opened as their callers open them. */
class ScreensTest {
	/**
	 * An instance for the message arrays that are instance fields of MBank.
	 */
	static final MBank MB = new MBank();

	@BeforeAll
	static void start() throws Exception {
		StubFixture.home();
		StubFixture.fx();
	}

	static void waitFor(MediaPlayer player, MediaPlayer.Status status) throws Exception {
		// Polls up to 100 times at 100 ms, about ten seconds, then asserts so that a timeout
		// reports the actual status.
		for (int i = 0; i < 100 && player.getStatus() != status; i++) Thread.sleep(100);
		assertEquals(status, player.getStatus());
	}

	@Test
	void videoPanePlaysPausesAndResizes() throws Exception {
		File wav = Files.createTempFile("clip", ".wav").toFile();
		// At 8000 Hz, 16-bit mono, one second is 8000 × 2 = 16000 bytes, so 80000 bytes make 8000
		// × 5 = 40000 frames, five seconds of silence.
		AudioFormat format = new AudioFormat(8000, 16, 1, true, false);
		byte[] silence = new byte[8000 * 2 * 5];
		AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(silence), format, 8000 * 5), AudioFileFormat.Type.WAVE, wav);
		MediaPlayer player = Fx.call(() -> new MediaPlayer(new Media(wav.toURI().toString())));
		// Set before the FXML loads, because the pane's view picks up this same player.
		PrimaryController.mediaplayer = player;
		Fx.run(player::play);
		waitFor(player, MediaPlayer.Status.PLAYING);

		FXMLLoader loader = new FXMLLoader(getClass().getResource("/evlaDex/xtunes/Movie_fxml.fxml"));
		Parent root = Fx.call(loader::load);
		Movie_fxmlController pane = loader.getController();
		assertSame(player, pane.mp4View.getMediaPlayer());
		// The stand-in device plays at once, so a pause never lands; a stopped player resumes.
		Fx.run(player::stop);
		waitFor(player, MediaPlayer.Status.STOPPED);
		Fx.run(pane::mplay);
		waitFor(player, MediaPlayer.Status.PLAYING);
		assertEquals(MB.mesbtnPlayPause[0], Fx.call(() -> pane.btnPlay.getTooltip().getText()));
		Fx.run(pane::mplay);
		// A second mplay asks for a pause, and the tooltip switches to the play text.
		assertEquals(MB.mesbtnPlayPlay[0], Fx.call(() -> pane.btnPlay.getTooltip().getText()), "pause asked for");

		Fx.run(() -> Fx.click(pane.paneSize));
		// The first click fits the video to the pane's maximum width; the second click sets it
		// back to 900.
		assertEquals(pane.mp4Pane.getMaxWidth(), pane.mp4View.getFitWidth());
		Fx.run(() -> Fx.click(pane.paneSize));
		assertEquals(900d, pane.mp4View.getFitWidth());
		assertTrue(root.getChildrenUnmodifiable().contains(pane.mp4Pane));
		Fx.run(player::stop);
	}

	@Test
	void pictureWindowShowsTheImageAndRefusesToClose() throws Exception {
		WritableImage image = new WritableImage(40, 30);
		// Set before the gallery is built, because its controller shows this image.
		PrimaryController.resizableImage = image;
		ScenePictureGallery gallery = Fx.call(() -> new ScenePictureGallery(null));
		assertSame(image, ScenePictureGalleryController.instance.imageView.getImage());
		// The file is deleted first so that a non-zero length afterwards proves the close request
		// played the sound.
		new File("/tmp/xtunes-sound.raw").delete();
		Fx.run(() -> gallery.fireEvent(new WindowEvent(gallery, WindowEvent.WINDOW_CLOSE_REQUEST)));
		assertTrue(new File("/tmp/xtunes-sound.raw").length() > 0, "the chord played");
		// The window stays open and its title turns into the exit message.
		assertTrue(Fx.call(gallery::isShowing));
		assertEquals(MBank.mesExitOp[PBank.intregion0], Fx.call(gallery::getTitle));
		Fx.run(gallery::hide);
	}
}
