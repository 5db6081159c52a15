/*
 * Drives the real window opened as MyApp opens it, through language choice, sign-up and sign-in
 * against MusicServerStub. The tests run in a fixed order because each leaves server accounts or
 * the security file as the next expects: test 4 writes carol's file, which test 5 reads. Helpers
 * look controls up by fx:id and let a few frames pass before reading guideMsg. The one-time pass
 * is read back from PBank.oneTimepass.
 */
package evlaDex.xtunes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.RadioButton;
import javafx.scene.control.TextField;
import javafx.stage.Stage;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import evlaDex.Jersey.LogintoServer;
import evlaDex.Jersey.StubFixture;
import gl.MBank;
import gl.PBank;
import musicserver.MusicServerStub;

/** The language, sign-up and sign-in screen through the real window, against the music server stand-in. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class SignUpWindowTest {
	static Path home;
	static MusicServerStub stub;
	/**
	 * An instance for the message arrays that are instance fields of MBank.
	 */
	static final MBank MB = new MBank();
	Stage stage;

	@BeforeAll
	static void start() throws Exception {
		home = StubFixture.home();
		stub = StubFixture.startStub();
		StubFixture.fx();
	}

	@AfterAll
	static void stop() {
		stub.stop();
	}

	String guide() throws Exception {
		// Lets the frame timer run first, so the guide text has settled before it is read.
		Fx.frames();
		return Fx.call(() -> ((Label) Fx.node(stage, "guideMsg")).getText());
	}

	void type(String field, String text) throws Exception {
		Fx.run(() -> ((TextField) Fx.node(stage, field)).setText(text));
	}

	void done() throws Exception {
		Fx.run(() -> ((Button) Fx.node(stage, "doneBtn")).fire());
	}

	/** Opens the window and passes the language screen. */
	void open() throws Exception {
		stage = Fx.openWindow();
		Fx.run(() -> Fx.click(Fx.node(stage, "doneBtn0")));
	}

	/** Sends the e-mail and its one-time pass. */
	void emailAndPass(String email) throws Exception {
		type("emailIn", email);
		done();
		// The guide must already ask for the one-time pass before the pass is typed in.
		assertTrue(guide().contains(MB.mesOnetimePassInput[0]));
		type("onetimeIn", PBank.oneTimepass);
		done();
	}

	String securityFile() throws Exception {
		return Files.readString(home.resolve("xtunesecurity.xml"));
	}

	@Test
	@Order(1)
	void languageButtons() throws Exception {
		stage = Fx.openWindow();
		// Index 0 of each message array is Japanese, which is the language at start; radioUs
		// switches to index 1 (UK) and radioChina to index 2 (CN).
		assertTrue(guide().contains(MB.mesaLanguageSelection[0]));
		Fx.run(() -> ((RadioButton) Fx.node(stage, "radioUs")).fire());
		assertEquals(" UK", Fx.call(() -> ((Label) Fx.node(stage, "ownLang")).getText()));
		assertEquals(MB.mesSwitchGuide[1], Fx.call(() -> ((RadioButton) Fx.node(stage, "radioChina")).getTooltip().getText()));
		assertTrue(guide().contains(MB.mesaLanguageSelection[1]));
		Fx.run(() -> ((RadioButton) Fx.node(stage, "radioChina")).fire());
		assertEquals(" CN", Fx.call(() -> ((Label) Fx.node(stage, "ownLang")).getText()));
		assertTrue(guide().contains(MB.mesaLanguageSelection[2]));
		Fx.run(() -> ((RadioButton) Fx.node(stage, "radioJapan")).fire());
		assertEquals(" JP", Fx.call(() -> ((Label) Fx.node(stage, "ownLang")).getText()));
		Fx.run(stage::hide);
	}

	@Test
	@Order(2)
	void newUserSignsUp() throws Exception {
		open();
		// Done with an empty e-mail fails to send. After more frames, the exit line must appear at
		// most once and the e-mail field must stay editable for a retry.
		done();
		assertTrue(guide().contains(MB.mesSendEmailFailed[0]), "no mail to an empty address");
		Fx.frames();
		String exit = guide();
		assertTrue(exit.indexOf(MB.mesProgranEnd[0]) == exit.lastIndexOf(MB.mesProgranEnd[0]), "the exit line at most once: " + exit);
		assertTrue(Fx.call(() -> ((TextField) Fx.node(stage, "emailIn")).isEditable()));
		emailAndPass("erin@example.com");
		assertTrue(guide().contains(MB.mesNicknameandPassEnter[0]));
		type("nicknameIn", "erin");
		type("passwdIn", "erinpass");
		done();
		assertTrue(guide().contains(MB.mesUserRegistrationCompleted[0]));
		assertTrue(Fx.call(() -> Fx.node(stage, "lastView").isVisible()), "completion picture");
		// The security file holds the e-mail, the nickname and the password exactly as typed.
		String file = securityFile();
		assertTrue(file.contains("<email>erin@example.com</email>") && file.contains("<nickname>erin</nickname>")
				&& file.contains("<password>erinpass</password>"), file);
		// The login uses the same key as StubFixture.login, and succeeds only if the server stored
		// the new user with the typed password.
		PBank.authkey = "testhost";
		assertTrue(new LogintoServer().logintoServer("", "erin@example.com", "erin", "erinpass", PBank.authkey),
				"the server knows the new user and the password typed");
		Files.delete(home.resolve("xtunesecurity.xml"));
		Fx.run(stage::hide);
	}

	@Test
	@Order(3)
	void takenNicknameThenAnother() throws Exception {
		open();
		emailAndPass("dave@example.com");
		// "bob" is already taken, so Done must ask for another nickname, play the chord and write
		// no security file yet.
		type("nicknameIn", "bob");
		type("passwdIn", "davepass");
		// Deleted first so that the size check below proves the chord was played by this step.
		Files.deleteIfExists(Path.of("/tmp/xtunes-sound.raw"));
		done();
		assertTrue(guide().contains(MB.mesNicknameReEnter[0]));
		assertTrue(Files.size(Path.of("/tmp/xtunes-sound.raw")) > 0, "the chord played");
		assertFalse(Files.exists(home.resolve("xtunesecurity.xml")));
		// Only the nickname is retyped; the password typed earlier stays in its field and is
		// registered with dave.
		type("nicknameIn", "dave");
		done();
		assertTrue(guide().contains(MB.mesUserRegistrationCompleted[0]));
		assertTrue(securityFile().contains("<nickname>dave</nickname>"));
		assertTrue(new LogintoServer().logintoServer("", "dave@example.com", "dave", "davepass", "testhost"),
				"the re-check path registered dave");
		Files.delete(home.resolve("xtunesecurity.xml"));
		Fx.run(stage::hide);
	}

	@Test
	@Order(4)
	void knownEmailWritesTheSecurityFile() throws Exception {
		open();
		// For a known e-mail, the pass alone writes the file from the server's record, with no
		// nickname step.
		emailAndPass("carol@example.com");
		String file = securityFile();
		assertTrue(file.contains("<email>carol@example.com</email>") && file.contains("<password>carolpass</password>")
				&& file.contains("<nickname>carol</nickname>"), file);
		Fx.run(stage::hide);
	}

	@Test
	@Order(5)
	void securityFilePresent() throws Exception {
		open();
		// With carol's file from test 4 present, the window opens as already registered and shows
		// her e-mail in a locked field.
		assertTrue(guide().contains(MB.mesUserAlreadyRegistered[0]));
		TextField email = Fx.node(stage, "emailIn");
		assertEquals("carol@example.com", Fx.call(email::getText));
		assertFalse(Fx.call(email::isEditable));
		Fx.run(stage::hide);
	}

	@Test
	@Order(6)
	void serverDownShowsRefusalAndExitText() throws Exception {
		// With the server stopped, opening the window shows the refusal text and the exit text.
		stub.stop();
		stage = Fx.openWindow();
		String guide = guide();
		assertTrue(guide.contains(MBank.mesConnectionRefused[0]) && guide.contains(MB.mesProgranEnd[0]), guide);
		Fx.run(stage::hide);
		// Started again so that @AfterAll has a server to stop.
		stub = StubFixture.startStub();
	}
}
