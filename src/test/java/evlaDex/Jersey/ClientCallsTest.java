/*
 * Runs the evlaDex.Jersey request classes against a MusicServerStub on port 8080 seeded from
 * stubs/seed.txt, with user.home pointed at a temporary directory. Each test starts logged in as
 * alice in world "0", her own library. Results are read from return values and from the static
 * fields of PBank and PrimaryController that the classes write. Every test shares that static
 * state and the one server, so a test that changes friendemail or stops the server puts it back
 * before it ends.
 */
package evlaDex.Jersey;

import static evlaDex.Jersey.StubFixture.EMAIL;
import static evlaDex.Jersey.StubFixture.NICK;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.stream.Collectors;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.scene.control.ListView;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import evlaDex.model.Albums;
import evlaDex.model.Artists;
import evlaDex.model.Musics;
import evlaDex.xtunes.PrimaryController;
import gl.MBank;
import gl.PBank;
import jp.belladex.uenda.GetHashedPassword;
import musicserver.MusicServerStub;

/** The request classes against the music server stand-in, called as a caller does. */
class ClientCallsTest {
	static Path home;
	static MusicServerStub stub;
	/**
	 * The authkey passed to every call; it is the same key StubFixture.login uses.
	 */
	final String key = "testhost";

	@BeforeAll
	static void start() throws Exception {
		// Order matters here: the home directory is set up before anything loads PBank, and only
		// then are the server and toolkit started.
		home = StubFixture.home();
		stub = StubFixture.startStub();
		// The ListView controls built in later tests need a running JavaFX toolkit.
		StubFixture.fx();
	}

	@AfterAll
	static void stop() {
		stub.stop();
	}

	@BeforeEach
	void loggedIn() {
		// Both world fields go back to "0" because friendLibrary switches them to "1" and "2".
		PBank.myworldstr = "0";
		JerseyV2Get.myworldstr = "0";
		assertTrue(StubFixture.login());
	}

	Artists artist(List<Artists> list, String name) {
		// Takes the first artist whose real name matches exactly; orElseThrow fails the test when
		// there is none.
		return list.stream().filter(a -> name.equals(a.getRealartist1())).findFirst().orElseThrow();
	}

	/**
	 * Drills from the artist list to The Band, then to its first album (First Light), then to that
	 * album's titles. Each step passes the code the next step needs, as a caller does.
	 */
	List<Musics> firstLight() {
		ObservableList<Artists> artists = new GetDbArtists().getDbArtists(FXCollections.observableArrayList(), EMAIL, NICK, key);
		String part1 = artist(artists, "The Band").getPart1code1();
		Albums album = new GetDbAlbums().getDbAlbums(FXCollections.observableArrayList(), part1, EMAIL, NICK, key).get(0);
		return new GetDbMusics().getDbMusics(FXCollections.observableArrayList(), part1, album.getPart2code2(), EMAIL, NICK, key);
	}

	@Test
	void loginAndLogout() {
		assertTrue(PBank.is_login);
		// The login's own version check leaves this notice in PBank.newMessage.
		assertEquals("we have a '12:00 01/02/2026' Version", PBank.newMessage, "VersionCheck notice");
		assertEquals("stub-1.0", PBank.ServerVersion0);
		// preLogin succeeds while alice is already logged in, and prelogoff below succeeds after
		// she has logged off.
		assertTrue(new LogintoServer().preLogin(EMAIL, NICK, StubFixture.PASS, key));
		assertTrue(new LogOffFromServer().logoffFromServer(EMAIL, NICK, StubFixture.PASS, key));
		assertFalse(PBank.is_login);
		assertTrue(new LogOffFromServer().prelogoff(EMAIL, NICK, StubFixture.PASS, key));

		// Both the argument and PBank.myPass carry the wrong password for this attempt.
		PBank.myPass = "wrong";
		assertFalse(new LogintoServer().logintoServer("", EMAIL, NICK, "wrong", key));
		assertFalse(PBank.is_login);

		// With no release stamp given, the quoted part of the notice comes out empty.
		assertTrue(new VersionCheck().versionCheck("", "2999010100000000", null, null, "stub-1.0", 1), "no release stamp");
		assertEquals("we have a '' Version", PBank.newMessage);
		PBank.webinfo = true;
	}

	@Test
	void ownLibraryPaged() {
		ObservableList<Artists> artists = new GetDbArtists().getDbArtists(FXCollections.observableArrayList(), EMAIL, NICK, key);
		// More than 50 entries means the list took more than one page of 50. The distinct count
		// checks that no artist repeats across a page boundary.
		assertTrue(artists.size() > 50, "more than one page of 50");
		assertEquals(artists.size(), artists.stream().map(Artists::getRealartist1).distinct().count(), "each once");
		String part1 = artist(artists, "The Band").getPart1code1();
		ObservableList<Albums> albums = new GetDbAlbums().getDbAlbums(FXCollections.observableArrayList(), part1, EMAIL, NICK, key);
		// The albums and titles come back in the seeded order, not sorted.
		assertEquals(List.of("First Light", "Second Wind"), albums.stream().map(Albums::getRealalbum2).collect(Collectors.toList()));
		assertEquals(List.of("Morning Song", "Noon Walk", "Evening Star"),
				firstLight().stream().map(Musics::getRealtitle3).collect(Collectors.toList()));
	}

	@Test
	void friendLibrary() {
		// World "1" lists every friend's artists: bob's two plus carol's one gives 3.
		JerseyV2Get.myworldstr = "1";
		ObservableList<Artists> all = new GetDbArtists().getDbArtists(FXCollections.observableArrayList(), EMAIL, NICK, key);
		assertEquals(3, all.size(), "bob's two artists and carol's one");
		// World "2" together with friendemail narrows the list to that one friend.
		JerseyV2Get.myworldstr = "2";
		PBank.friendemail = "bob@example.com";
		ObservableList<Artists> bobs = new GetDbArtists().getDbArtists(FXCollections.observableArrayList(), EMAIL, NICK, key);
		assertEquals(2, bobs.size());
		String part1 = artist(bobs, "Bob Trio").getPart1code1();
		// Part1 codes of a friend's artists start with "2", the world digit in use.
		assertTrue(part1.startsWith("2"));
		Albums album = new GetDbAlbums().getDbAlbums(FXCollections.observableArrayList(), part1, EMAIL, NICK, key).get(0);
		assertEquals("Blue Room", album.getRealalbum2());
		// The titles are fetched with PBank.myworldstr also at "2", the same value as
		// JerseyV2Get.myworldstr.
		PBank.myworldstr = "2";
		ObservableList<Musics> titles = new GetDbMusics().getDbMusics(FXCollections.observableArrayList(), part1, album.getPart2code2(), EMAIL, NICK, key);
		assertEquals(2, titles.size());
		// Cleared so later tests see no chosen friend.
		PBank.friendemail = "";
	}

	@Test
	void search() {
		// These are set before the MySQLsearch calls, which are given only a query and an e-mail.
		PBank.nickname = NICK;
		PBank.authkey = key;
		// Counts the "Artist N" entries; more than 50 hits means the search itself spans two
		// pages.
		long hits = new GetDbArtists().getDbArtists(FXCollections.observableArrayList(), EMAIL, NICK, key).stream()
				.filter(a -> a.getRealartist1().startsWith("Artist ")).count();
		assertTrue(hits > 50, "the search takes two pages");
		MySQLsearch search = new MySQLsearch();
		// Runs the same search twice on one MySQLsearch. The second run must return the same
		// count, so hits from the first run must not carry over.
		for (int i = 0; i < 2; i++) {
			List<Artists> artists = search.searchArtist("Artist", EMAIL);
			assertEquals(hits, artists.size(), "two pages of hits, no closing record, nothing from before");
			assertTrue(artists.stream().allMatch(a -> a.getRealartist1().startsWith("Artist ")));
		}
		// "band" finds "The Band", so matching ignores case and matches inside the name.
		assertEquals(List.of("The Band"), new MySQLsearch().searchArtist("band", EMAIL).stream().map(Artists::getRealartist1).collect(Collectors.toList()));
		// These results are discarded on purpose, so the next call on the same object shows that
		// earlier results do not leak into it.
		search.searchAlbum("Second Wind", EMAIL);
		assertEquals(List.of("First Light"), search.searchAlbum("light", EMAIL).stream().map(Albums::getRealalbum2).collect(Collectors.toList()));
		search.searchMusics("Evening", EMAIL);
		// The space in "Noon Walk" must survive the request's encoding for the exact title to
		// match.
		assertEquals(List.of("Noon Walk"), new MySQLsearch().searchMusics("Noon Walk", EMAIL).stream().map(Musics::getRealtitle3).collect(Collectors.toList()),
				"the space travels encoded");

		// No match gives null, not an empty list.
		assertNull(new SearchMusics().searchMusics(FXCollections.observableArrayList(), "nothing-like-this", EMAIL, NICK, key), "no match");
	}

	@Test
	void oneTrackByCode() throws Exception {
		Musics noon = firstLight().get(1);
		String code = noon.getCode3();
		// Without xtunesecurity.xml in the home directory, the call returns this refusal text
		// instead of a URL.
		assertEquals("不正アクセスです！", new GetMusicTitleByCode().getMusicTitleByCode("play", code, EMAIL, NICK, "", key),
				"no security file, no title");
		// Only the file's presence is tested here; its content is a bare element.
		Files.writeString(home.resolve("xtunesecurity.xml"), "<x/>");
		String url = new GetMusicTitleByCode().getMusicTitleByCode("play", code, EMAIL, NICK, "", key);
		assertTrue(url.startsWith("https://") && url.endsWith("/The Band/First Light/Noon Walk.m4a"), url);

		// With a playlist selected, GetRealHome returns the same URL as the title lookup.
		PBank.playlistList_isSelected = true;
		assertEquals(url, new GetRealHome().getRealHome(code, EMAIL, NICK, "", key));
		String part1 = artist(new GetDbArtists().getDbArtists(FXCollections.observableArrayList(), EMAIL, NICK, key), "The Band").getPart1code1();
		assertEquals("The Band", new GetRartistName().getRartistName(part1, EMAIL, NICK, "", key));

		// getInfoDate returns null even when it succeeds; its data arrives in PBank.socketMsg.
		assertNull(new GetInfoDate().getInfoDate(code, EMAIL, NICK, key));
		assertTrue(PBank.socketMsg.contains("musiccount=2") && PBank.socketMsg.contains("realtitle=Noon Walk"), PBank.socketMsg);
		String before = PBank.socketMsg;
		// An unknown code also gives null, sets the message, and leaves socketMsg exactly as
		// before.
		assertNull(new GetInfoDate().getInfoDate("000000099999", EMAIL, NICK, key), "unknown code");
		assertEquals("no such title", PrimaryController.getMessage());
		assertEquals(before, PBank.socketMsg);

		ArrayList<String> jackets = new ArrayList<>();
		ArrayList<String> infos = new ArrayList<>();
		// The album folder's files are sorted into jacket images and .info files.
		new GetDirMembers().getDirMembers(jackets, infos, code, EMAIL, NICK, "", key);
		assertEquals(List.of("front.jpg", "cover.png"), jackets);
		assertEquals(List.of("liner.info"), infos);
		// The security file is removed so later tests start without it.
		Files.delete(home.resolve("xtunesecurity.xml"));
	}

	@Test
	void playWholeAlbum() {
		List<Musics> titles = firstLight();
		PlayAll play = new PlayAll();
		String[] division = { "0", "0", "0" };
		// After the first of the three titles, the message names the next title (Noon Walk) and
		// restIndexstr is "1", the one title left after it. After the second title it is Evening
		// Star and "0".
		play.playall("play", titles.get(0).getCode3(), division, EMAIL, NICK, key);
		assertEquals("1", PrimaryController.restIndexstr);
		assertEquals("Noon Walk", PrimaryController.getMessage());
		play.playall("play", titles.get(1).getCode3(), division, EMAIL, NICK, key);
		assertEquals("0", PrimaryController.restIndexstr);
		assertEquals("Evening Star", PrimaryController.getMessage());
	}

	@Test
	void contentsOfTitle() {
		// Evening Star is the third title of First Light, and istatus then reads 3.
		assertEquals("Evening Star.mp3", new GetContentsOfAlbum().getContentsOfAlbum("0", "The Band", "First Light", "Evening Star", EMAIL, NICK, key));
		assertEquals(3, PrimaryController.istatus);
		// A null album with an unknown title gives null.
		assertNull(new GetContentsOfAlbum().getContentsOfAlbum("0", "The Band", null, "No Such Song", EMAIL, NICK, key));
	}

	@Test
	void uploadFoldersIntoLists() {
		ListView<String> artists = new ListView<>();
		assertTrue(new GetUserArtistDirectory().getUserArtistDirectory(artists, EMAIL, NICK, key));
		assertEquals("The Band", artists.getItems().get(0));
		assertTrue(artists.getItems().size() > 50);
		ListView<String> albums = new ListView<>();
		new GetUserAlbumDirectory().getUserAlbumDirectory(albums, "The Band", EMAIL, NICK, key);
		assertEquals(List.of("First Light", "Second Wind"), albums.getItems());
		ListView<String> titles = new ListView<>();
		new GetUserContentsOfAlbum().getUserContentsOfAlbum(new LinkedHashMap<>(), titles, "The Band", "First Light", EMAIL, NICK, key);
		// The folder listing holds the audio files followed by the images and the info file, in
		// that order.
		assertEquals(List.of("Morning Song.m4a", "Noon Walk.m4a", "Evening Star.mp3", "front.jpg", "cover.png", "liner.info"), titles.getItems());
	}

	@Test
	void removeTitleAlbumArtist() {
		// istatus is 1 when something was removed; repeating the same removal gives 0. Each remove
		// call targets a different artist, so the calls do not overlap.
		new RemoveTitle().removeTitle("Artist 54", "Album 54", "Song 54", EMAIL, NICK, key);
		assertEquals(1, PrimaryController.istatus);
		new RemoveTitle().removeTitle("Artist 54", "Album 54", "Song 54", EMAIL, NICK, key);
		assertEquals(0, PrimaryController.istatus, "already gone");
		new RemoveAlbum().removeAlbum("Artist 55", "Album 55", EMAIL, NICK, key);
		assertEquals(1, PrimaryController.istatus);
		new RemoveArtist().removeArtist("Artist 56", EMAIL, NICK, key);
		assertEquals(1, PrimaryController.istatus);
		List<String> left = new GetDbArtists().getDbArtists(FXCollections.observableArrayList(), EMAIL, NICK, key)
				.stream().map(Artists::getRealartist1).collect(Collectors.toList());
		// None of the three artists is still listed afterwards.
		assertFalse(left.contains("Artist 54") || left.contains("Artist 55") || left.contains("Artist 56"));
	}

	@Test
	void friends() {
		// A found member's e-mail is stored in PBank.friendemail.
		assertTrue(new IsMember().isMember(EMAIL, NICK, "", "carol", key));
		assertEquals("carol@example.com", PBank.friendemail);
		assertFalse(new IsMember().isMember(EMAIL, NICK, "", "nobody", key));

		// Alice has two best friends, and the nicknames and emails arrays are filled from index 1.
		assertTrue(new GetFriendEmailNicknameAll().getEmailNickname(EMAIL, NICK, "", key));
		assertEquals(2, PBank.bestfriendsCount);
		assertEquals("bob", PBank.nicknames[1]);
		assertEquals("carol@example.com", PBank.emails[2]);
		ListView<String> list = new ListView<>();
		assertTrue(new GetNicknameFromBestfriends().getNicknameFromBestfriends(EMAIL, NICK, "", list, key));
		assertTrue(list.getItems().contains("carol"));

		LogintoServer bob = new LogintoServer();
		// The calls from here on act as bob, so his password goes into PBank as well.
		PBank.myPass = "bobpass";
		assertTrue(bob.logintoServer("", "bob@example.com", "bob", "bobpass", key));
		// bob adds alice, which gives him exactly one best friend. Adding an unknown user fails.
		assertTrue(new SetInBestfriends().setInBestfriends("bob@example.com", "bob", "", EMAIL, NICK, key));
		assertTrue(new GetFriendEmailNicknameAll().getEmailNickname("bob@example.com", "bob", "", key));
		assertEquals(1, PBank.bestfriendsCount);
		assertFalse(new SetInBestfriends().setInBestfriends("bob@example.com", "bob", "", "x@example.com", "x", key));

		assertTrue(new SendEmailTo().sendEmailTo("invitation", "bob@example.com", "bob", "", "new@example.com"));
		// For this invited address, ouruserstr reads "false".
		assertEquals("false", SendEmailTo.ouruserstr);
	}

	@Test
	void accountData() {
		PBank.nickname = NICK;
		PBank.authkey = key;
		MySQLsearch account = new MySQLsearch();
		assertEquals(NICK, account.getNickName(EMAIL));
		String uuid = account.ReadUuid(EMAIL);
		assertNotNull(uuid);
		// The update date comes back as yyyy/MM/dd HH:mm.
		assertTrue(account.GetUdateDate(uuid, EMAIL).matches("\\d{4}/\\d\\d/\\d\\d \\d\\d:\\d\\d"));
		assertNull(new GetUdateDate().getUdateDate("no-such-uuid", EMAIL, NICK, key));
		String hash = new GetPasswordBody().getPasswordBody(EMAIL, NICK, key);
		// The password body is a hash that checkHashedPassword accepts for the real password and
		// rejects for a wrong one.
		assertTrue(new GetHashedPassword().checkHashedPassword(StubFixture.PASS, hash));
		assertFalse(new GetHashedPassword().checkHashedPassword("wrong", account.GetPassword(uuid, EMAIL)));
		assertEquals("stub-1.0", account.ReadServerVersion(EMAIL));
		// Left at 1 by ReadServerVersion.
		assertEquals(1, PrimaryController.istatus);
	}

	@Test
	void housekeeping() {
		assertTrue(new RetouchHome().retouch(EMAIL, key));
		assertTrue(new HtmlBulletinReload().reload(EMAIL, NICK, key));
		// After the key is reset, the old key is refused and only "newkey" gives the nickname. The
		// @BeforeEach login for the next test passes "testhost" again.
		assertTrue(new ResetAuthkey().resetauthkey(EMAIL, NICK, "newkey"));
		assertNull(new GetNickName().getNickName(EMAIL, key), "the old key no longer counts");
		assertEquals(NICK, new GetNickName().getNickName(EMAIL, "newkey"));
	}

	@Test
	void serverDown() throws Exception {
		stub.stop();
		try {
			// Message arrays are indexed by PBank.intregion0, the current language.
			String refused = MBank.mesConnectionRefused[PBank.intregion0];
			assertFalse(new IsMember().isMember(EMAIL, NICK, "", "carol", key));
			assertEquals(refused, PrimaryController.getMessage());
			assertFalse(new SendEmailTo().sendEmailTo("invitation", EMAIL, NICK, "", "new@example.com"));
			new MySQLsearch().ReadServerVersion(EMAIL);
			// MySQLsearch stores the same refusal text with a leading "*".
			assertEquals("*" + refused, PrimaryController.getMessage());
		} finally {
			// Restarted in finally so later tests have a server even if an assertion above fails.
			stub = StubFixture.startStub();
		}
	}

	@Test
	void refusals() {
		// After logging off, requests are refused with the no-login message and status "false".
		assertTrue(new LogOffFromServer().logoffFromServer(EMAIL, NICK, "", key));
		PrimaryController.setMessage("");
		assertNull(new GetNickName().getNickName(EMAIL, key));
		assertTrue(PrimaryController.getMessage().endsWith(MBank.mesNoLogin[PBank.intregion0]));
		assertEquals("false", PrimaryController.getStatus());

		// separeteMessage turns an HTTP status line into text in the given language, indexed 0
		// Japanese, 1 English and 2 Chinese. For example, "404 Not Found" in English gives
		// mesNotFound[1] + ".(404)" and stores "*404 Not Found" as the message. For 403 the
		// brackets hold the word after the code instead of the code.
		assertEquals(MBank.mesNotFound[1] + ".(404)", JerseyV2Get.separeteMessage("404 Not Found", JerseyV2Get.ENGLISH));
		assertEquals("*404 Not Found", PrimaryController.getMessage());
		assertEquals(MBank.mesRefused[0] + ".(Forbidden)", JerseyV2Get.separeteMessage("403 Forbidden", JerseyV2Get.JAPANESE));
		assertEquals(MBank.mesSrvErr[2] + ".(500)", JerseyV2Get.separeteMessage("500 Internal", JerseyV2Get.CHINA));
	}
}
