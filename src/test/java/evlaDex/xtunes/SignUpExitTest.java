package evlaDex.xtunes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.stage.Stage;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import evlaDex.Jersey.StubFixture;
import gl.MBank;
import gl.PBank;
import musicserver.MusicServerStub;

/** A wrong one-time pass ends the program, and so does the Cancel that a pass of the wrong length shows; each runs in a child JVM. */
class SignUpExitTest {
	static MusicServerStub stub;

	@BeforeAll
	static void start() throws Exception {
		stub = StubFixture.startStub();
	}

	@AfterAll
	static void stop() {
		stub.stop();
	}

	/** The child: opens the window and ends it the way args[0] names. */
	public static void main(String[] args) throws Exception {
		StubFixture.fx();
		Stage stage = Fx.openWindow();
		Fx.run(() -> Fx.click(Fx.node(stage, "doneBtn0")));
		Fx.run(() -> ((TextField) Fx.node(stage, "emailIn")).setText("frank@example.com"));
		Fx.run(() -> ((Button) Fx.node(stage, "doneBtn")).fire());
		// a pass of the wrong length shows the error and Cancel; a wrong pass of four digits ends at once
		String wrong = args[0].equals("cancel") ? "12" : PBank.oneTimepass.equals("1111") ? "2222" : "1111";
		Fx.run(() -> ((TextField) Fx.node(stage, "onetimeIn")).setText(wrong));
		Fx.run(() -> ((Button) Fx.node(stage, "doneBtn")).fire());
		if (args[0].equals("cancel")) {
			if (Fx.call(() -> Fx.node(stage, "cancelBtn").isVisible()
					&& ((Label) Fx.node(stage, "guideMsg")).getText().contains(new MBank().mesOnetimePassError[0])))
				System.out.println("Cancel shown");
			Fx.run(() -> ((Button) Fx.node(stage, "cancelBtn")).fire());
		}
		Thread.sleep(60000);
		System.exit(3);
	}

	String child(String how) throws Exception {
		Path home = Files.createTempDirectory("home");
		Files.createDirectories(home.resolve("Desktop"));
		Files.writeString(home.resolve("Desktop/defaultServer.conf"), "127.0.0.1\n");
		Path out = home.resolve("out.txt");
		Process p = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
				"-Duser.home=" + home, "-cp", System.getProperty("java.class.path"), SignUpExitTest.class.getName(), how)
				.redirectErrorStream(true).redirectOutput(out.toFile()).start();
		assertTrue(p.waitFor(90, TimeUnit.SECONDS), "the program ended");
		assertEquals(0, p.exitValue(), Files.readString(out));
		return Files.readString(out);
	}

	@Test
	void wrongOneTimePassEndsTheProgram() throws Exception {
		assertTrue(child("wrongpass").contains("One Time No Good"));
	}

	@Test
	void cancelEndsTheProgram() throws Exception {
		assertTrue(child("cancel").contains("Cancel shown"));
	}
}
