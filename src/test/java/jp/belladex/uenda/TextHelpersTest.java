/*
 * Exercises small client helpers in a temporary user.home: password hashing, turning file names
 * and paths into titles and URLs, random strings, the title text, the clock, finding a media entry
 * by code, turning a server record into access-log rows, the debug printers, the native library
 * path setter and running shell commands. The home is set once before all tests, and namesAndPaths
 * also overwrites PBank.myplace.
 */
package jp.belladex.uenda;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;

import javafx.beans.property.SimpleStringProperty;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import evlaDex.Jersey.JerseyV2Get;
import evlaDex.model.AccessLog;
import evlaDex.model.MediaEntity;
import gl.PBank;

/** The password hash, names and paths, lists, debug lines, the native library path and external commands. */
class TextHelpersTest {
	static Path home;

	@BeforeAll
	static void freshHome() throws Exception {
		// Pointing user.home here is what places the debug.txt written by Msgf where debugLines
		// looks for it.
		home = Files.createTempDirectory("home");
		System.setProperty("user.home", home.toString());
	}

	@Test
	void passwordHash() {
		GetHashedPassword ghp = new GetHashedPassword();
		String hash = ghp.getHashedPassword("secret");
		assertTrue(ghp.checkHashedPassword("secret", hash));
		assertFalse(ghp.checkHashedPassword("Secret", hash));
	}

	@Test
	void namesAndPaths() {
		MyFile mf = new MyFile();
		// getLocal splits the path into parts: the file name without its extension becomes the
		// title, the parent folder becomes the album with underscores turned into spaces, and the
		// folder above that becomes the artist. The returned name is 14 digits, then 1 to 4 more
		// digits, then the original extension.
		String name = mf.getLocal(new File("/music/Artist/Best_Of/Song.m4a"));
		assertEquals("Song", mf.getTmptitle());
		assertEquals("Best Of", mf.getTmpalbum());
		assertEquals("Artist", mf.getTmpartist());
		assertTrue(name.matches("\\d{14}\\d{1,4}\\.m4a"), name);

		// GetName inserts a dash, an 8-digit group, a dash and a 4-digit group before the
		// extension; a title with no extension gets none, and an empty title gives only the digits
		// plus .txt.
		assertTrue(new MyGetName().GetName("song.mp3").matches("song-\\d{8}-\\d{4}\\.mp3"));
		assertTrue(new MyGetName().GetName("song").matches("song-\\d{8}-\\d{4}"));
		assertTrue(new MyGetName().GetName(new String()).matches("\\d{8}-\\d{4}\\.txt"), "an empty title made at run time");

		WinMacFile wmf = new WinMacFile();
		String h = PBank.userHome;
		assertEquals(h + "/Desktop/a.conf", wmf.plusUserDesktop("a.conf"));
		// Backslashes count as separators, so x\y.xml lands as x/y.xml under the home.
		assertEquals(h + "/x/y.xml", wmf.plusUserHome("x\\y.xml"));
		PBank.myplace = "/tmp/place";
		// plusUrlHomedir keeps only the file name, places it under PBank.myplace and
		// percent-encodes the space; pullUrl turns that URL back into the plain path.
		assertEquals("file:/tmp/place/b%20c.mp3", wmf.plusUrlHomedir("C:\\dir\\b c.mp3"));
		// getnakedFile splits on both slash kinds, and getExtName keeps only what follows the last
		// dot.
		assertEquals("c.mp3", wmf.getnakedFile("a\\b/c.mp3"));
		assertEquals("mp3", wmf.getExtName("a.b.mp3"));
		assertEquals("/tmp/place/b c.mp3", wmf.pullUrl("file:/tmp/place/b%20c.mp3"));

		String r = new RandomString().randomString("ab", 30);
		assertEquals(30, r.length());
		assertTrue(r.matches("[ab]+"));
		// With xTunes, v1 and " host" the result is "xTunes v1 host  ": the host keeps its own
		// leading space and two spaces end the text, while an empty name adds nothing, giving "v1
		// ".
		assertEquals("xTunes v1 host  ", new MyTitle("xTunes").getMyTime("v1", " host"));
		assertEquals("v1  ", new MyTitle("").getMyTime("v1", ""));
		// MyLocalDateTime.now must agree with the system clock to within two seconds.
		assertTrue(Math.abs(ChronoUnit.SECONDS.between(MyLocalDateTime.now(), LocalDateTime.now())) < 2);
		assertEquals("value 1", new Property2String().getStr(new SimpleStringProperty("value 1")));
	}

	@Test
	void libraryPathOnARuntimeWithoutTheField() {
		// Only the absence of an exception is checked here; whether /tmp ends up on the library
		// path is not.
		assertDoesNotThrow(() -> new setLibraryPath().setPath("/tmp"));
	}

	@Test
	void lists() {
		ObservableList<MediaEntity> list = FXCollections.observableArrayList();
		for (String[] m : new String[][] { { "000000000001", "One" }, { "000000000002", "Two" } }) {
			MediaEntity e = new MediaEntity();
			e.setCode4(m[0]);
			e.setRealtitle4(m[1]);
			list.add(e);
		}
		CheckSameCode csc = new CheckSameCode();
		// check returns the index of the entry with that code (1 for the second entry) and
		// remembers its title; a code that is not in the list gives -1, and getCode is then null.
		assertEquals(1, csc.check(list, "000000000002"));
		assertEquals("Two", csc.getRealtitle());
		assertEquals(-1, csc.check(list, "000000000009"));
		assertEquals(null, csc.getCode());

		SocketTable st = new SocketTable();
		// set parses a key=value record wrapped in braces and separated by commas and adds a row;
		// the second space in the logon time becomes a colon, so 20261217 22 01 gives 20261217
		// 22:01.
		ObservableList<AccessLog> rows = st.set("{nickname=alice, musiccount=3, logontime=20261217 22 01}");
		AccessLog row = rows.get(rows.size() - 1);
		assertEquals("alice", row.getNickname());
		assertEquals("3", row.getMusiccount());
		assertEquals("20261217 22:01", row.getLogontime());
		// Rows from earlier calls are kept, so a second set returns one row more, even for a
		// record without braces.
		assertEquals(rows.size() + 1, st.set("nickname=bob").size(), "rows pile up");
	}

	@Test
	void debugLines() throws Exception {
		// With true, Msgf1.print puts the caller's class, method and line number before the text;
		// with false it returns the text alone. selfLine adds the calling line number to its
		// label.
		assertTrue(Msgf1.print(true, "hi").matches("\\[TextHelpersTest\\]\\[debugLines\\]\\d+: hi"));
		assertEquals("hi", Msgf1.print(false, "hi"));
		assertTrue(new Msgf1().selfLine("L", true).matches("L\\d+"));
		// With a null file name, Msgf.print returns class.method, a time in dd.dd:dd form and the
		// line number; given a file name, it writes to that file in the home and returns an empty
		// string.
		assertTrue(Msgf.print("L1", null, "hi").matches("\\[TextHelpersTest\\.debugLines\\]\\[\\d\\d\\.\\d\\d:\\d\\d\\]\\d+: hi"));
		assertEquals("", Msgf.print("L1", "debug.txt", "to the file"));
		assertTrue(Files.readString(home.resolve("debug.txt")).contains("to the file"));

		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// System.out is swapped for a buffer and put back in finally so later output still
		// appears; only the true call may print, as [method]line: text followed by one line break.
		System.setOut(new PrintStream(buf, true));
		try {
			debugf.print(true, "shown");
			debugf.print(false, "hidden");
		} finally {
			System.setOut(out);
		}
		assertTrue(buf.toString().matches("\\[debugLines\\]\\d+: shown\\R"), buf.toString());
	}

	@Test
	void externalCommands() throws Exception {
		Path mark = home.resolve("mark");
		// SysCmd returns true and the file already exists on the next line, so it waits for the
		// command to finish; ProcessBuilderCmd runs both commands of the semicolon line and joins
		// their output lines with nothing between them, giving ab.
		assertTrue(JerseyV2Get.SysCmd("touch " + mark));
		assertTrue(Files.exists(mark), "SysCmd waits for the command's end");
		assertEquals("ab", JerseyV2Get.ProcessBuilderCmd("echo a; echo b"));
	}
}
