/*
 * Checks, in a temporary folder set as user.home, how the client writes, reads and deletes its
 * security XML file, reads and saves the default server file on the Desktop, and builds its local
 * work folder. The home is set once before all tests, so the tests share it and the static PBank
 * fields that each load fills in.
 */
package jp.belladex.uenda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import evlaDex.xtunes.MyApp;
import gl.PBank;

/** The security file, the server file and the local work folder, in a fresh user home. */
class ConfigFilesTest {
	static Path home;

	/**
	 * Setting user.home before any test runs is what sends CreateConfigF, DefaultServerUtil and
	 * InitLocalPlace to the temporary folder, as the paths checked below show.
	 */
	@BeforeAll
	static void freshHome() throws Exception {
		home = Files.createTempDirectory("home");
		System.setProperty("user.home", home.toString());
	}

	@Test
	void securityFile() throws Exception {
		CreateConfigF ccf = new CreateConfigF("xtunesecurity.xml");
		assertFalse(ccf.existcheck(false));
		ccf.createPassFile("secret", "gina@example.com", "gina");
		assertTrue(ccf.existcheck(false));
		ccf.load(false);
		assertEquals("gina@example.com", PBank.email);
		assertEquals("secret", PBank.myPass);
		assertEquals("gina", PBank.nickname);
		Path file = home.resolve("xtunesecurity.xml");
		ccf.createPassFile("p", "g@x.io", "g");
		// The second write has shorter values than the first, so bytes left over from the longer
		// write would fail this endsWith check.
		assertTrue(Files.readString(file).endsWith("<nickname>g</nickname>\n</Property>\n"), "a shorter rewrite leaves no tail");
		ccf.load(false);
		assertEquals("g@x.io p g", PBank.email + " " + PBank.myPass + " " + PBank.nickname);

		// The last argument repeats the e-mail address, and it is the nickname the next load
		// reports, as Invalid.
		ccf.save(false, "gina@example.com", "secret", "gina@example.com");
		ccf.load(false);
		assertEquals("Invalid", PBank.nickname, "a nickname may not look like an e-mail address");

		// The file keeps only the header, the opening Property tag and the email element, so the
		// load meets a document with no closing tag.
		Files.writeString(file, "<?xml version=\"1.0\"?>\n<Property>\n  <email>gina@example.com</email>\n");
		ccf.load(false);
		assertFalse(Files.exists(file), "a file cut short is deleted");

		ccf.createPassFile("secret", "gina@example.com", "gina");
		assertTrue(ccf.deletePassFile(false));
		assertFalse(ccf.existcheck(false));
	}

	@Test
	void serverFile() throws Exception {
		DefaultServerUtil dsu = new DefaultServerUtil();
		Files.createDirectories(home.resolve("Desktop"));
		String conf = home.resolve("Desktop/defaultServer.conf").toString();
		assertEquals(PBank.defaultServer, dsu.read(false, conf), "no file: the default");
		assertTrue(dsu.save(false, conf, "old.mainsite.example\nmadonna.mainsite.example\n"));
		assertEquals("madonna.mainsite.example", dsu.read(false, conf), "the last line wins");

		// preCheckTopper gets only the file name yet reads the Desktop file saved above; for
		// madonna.mainsite.example it returns the host unchanged and sets PBank.domain to what
		// follows the first label.
		MyApp app = new MyApp();
		assertEquals("madonna.mainsite.example", app.preCheckTopper("defaultServer.conf"));
		assertEquals("mainsite.example", PBank.domain);
		dsu.save(false, conf, "nobody.subsite.example\n");
		assertEquals("www.subsite.example", app.preCheckTopper("defaultServer.conf"), "unknown crown");
		assertEquals("subsite.example", PBank.domain);
		// A host in a domain the method does not accept gives "unknown", and
		// PBank.realdefaultServer keeps the whole host as saved.
		dsu.save(false, conf, "music.elsewhere.example\n");
		assertEquals("unknown", app.preCheckTopper("defaultServer.conf"), "another domain");
		assertEquals("music.elsewhere.example", PBank.realdefaultServer);
	}

	@Test
	void localWorkFolder() {
		// Even though init returns false here, it creates a folder under .local/Temp in the home,
		// stores its path in both myplace and userHomeP, and sets musicSName to the default
		// server.
		assertFalse(new InitLocalPlace().init(), "not Windows");
		assertTrue(PBank.myplace.startsWith(home + "/.local/Temp/xtunes-"), PBank.myplace);
		assertTrue(new File(PBank.myplace).isDirectory());
		assertEquals(PBank.myplace, PBank.userHomeP);
		assertEquals(PBank.defaultServer, PBank.musicSName);
	}
}
