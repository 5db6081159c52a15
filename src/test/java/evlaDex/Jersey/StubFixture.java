package evlaDex.Jersey;

import java.nio.file.Files;
import java.nio.file.Path;

import gl.PBank;
import javafx.application.Platform;
import musicserver.MusicServerStub;

/** Test helper: a fresh user home pointing at 127.0.0.1, the stand-in server started on 8080. */
public class StubFixture {
	public static final String EMAIL = "alice@example.com";
	public static final String NICK = "alice";
	public static final String PASS = "alicepass";

	/** Call before gl.PBank is first touched: PBank reads user.home once. */
	public static Path home() throws Exception {
		Path home = Files.createTempDirectory("home");
		Files.createDirectories(home.resolve("Desktop"));
		Files.writeString(home.resolve("Desktop/defaultServer.conf"), "127.0.0.1\n");
		System.setProperty("user.home", home.toString());
		return home;
	}

	public static MusicServerStub startStub() throws Exception {
		return MusicServerStub.start(8080, Path.of("stubs/seed.txt"));
	}

	public static void fx() {
		try {
			Platform.startup(() -> { });
		} catch (IllegalStateException alreadyStarted) {
		}
		Platform.setImplicitExit(false);
	}

	/** Logs alice in as a caller does; returns the login's result. */
	public static boolean login() {
		PBank.defaultServer = "127.0.0.1";
		PBank.myPass = PASS;
		PBank.authkey = "testhost";
		return new LogintoServer().logintoServer("", EMAIL, NICK, PASS, PBank.authkey);
	}
}
