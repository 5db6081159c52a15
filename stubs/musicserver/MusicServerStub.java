/*
 * Stand-in for the xTunes music server, which is not part of this project. It answers the
 * commands that the client classes in evlaDex.Jersey post to /setServer/tAjax, from users,
 * best-friend links and libraries kept in memory and seeded from stubs/seed.txt. No mail is sent:
 * one-time passes and invitations are printed on this console, and one to an address without "@"
 * is refused as a mail that cannot be sent.
 *
 * Start: mvn -B -q test-compile exec:java@stub   (listens on 127.0.0.1:8080)
 */
package musicserver;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.security.crypto.bcrypt.BCrypt;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class MusicServerStub {

	/** Newest client that this server offers: lclient, its release stamp (yyyyMMddHHmm). */
	static final String LATEST_CLIENT = "2026020112001200";
	static final String LATEST_RELEASE = "202602011200";
	static final String SRVNO = "stub-1.0";

	static class User {
		String email, nickname, password, nicklock, uuid, mupdate;
	}

	static class Track {
		long id, artistId, albumId;
		String email, artist, album, title, ext, length;
	}

	final Map<String, User> users = new LinkedHashMap<>();
	final Map<String, List<String>> friends = new HashMap<>();
	final List<Track> tracks = new ArrayList<>();
	final Map<String, Long> artistIds = new HashMap<>();
	final Map<String, Long> albumIds = new HashMap<>();
	final Map<String, List<String>> albumFiles = new HashMap<>();
	final Map<String, String> sessions = new HashMap<>();
	private long nextId = 1;
	private HttpServer server;

	public static void main(String[] args) throws IOException {
		MusicServerStub stub = start(8080, Path.of(args.length > 0 ? args[0] : "stubs/seed.txt"));
		System.out.println("music server stand-in on http://127.0.0.1:" + stub.port() + "/setServer/tAjax");
	}

	/** Seeds the data and listens on 127.0.0.1; returns once the port is bound. */
	public static MusicServerStub start(int port, Path seed) throws IOException {
		MusicServerStub stub = new MusicServerStub();
		stub.load(seed);
		stub.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		stub.server.createContext("/", stub::handle);
		stub.server.start();
		return stub;
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	static String now() {
		return new SimpleDateFormat("yyyy/MM/dd HH:mm").format(new Date());
	}

	void load(Path seed) throws IOException {
		String now = now();
		for (String line : Files.readAllLines(seed, StandardCharsets.UTF_8)) {
			if (line.isBlank() || line.startsWith("#")) continue;
			String[] f = line.split("\\|", -1);
			switch (f[0]) {
			case "user":
				User u = new User();
				u.email = f[1]; u.nickname = f[2]; u.password = f[3]; u.nicklock = f[4];
				u.uuid = UUID.nameUUIDFromBytes(f[1].getBytes(StandardCharsets.UTF_8)).toString();
				u.mupdate = now;
				users.put(u.email, u);
				break;
			case "friend":
				friends.computeIfAbsent(f[1], k -> new ArrayList<>()).add(f[2]);
				break;
			case "track":
				Track t = new Track();
				t.email = f[1]; t.artist = f[2]; t.album = f[3]; t.title = f[4]; t.ext = f[5]; t.length = f[6];
				t.artistId = artistIds.computeIfAbsent(t.email + "|" + t.artist, k -> nextId++);
				t.albumId = albumIds.computeIfAbsent(t.email + "|" + t.artist + "|" + t.album, k -> nextId++);
				t.id = nextId++;
				tracks.add(t);
				break;
			case "files":
				albumFiles.put(f[1] + "|" + f[2] + "|" + f[3], List.of(f[4].split(";")));
				break;
			default:
				break;
			}
		}
	}

	// ---------------------------------------------------------------- HTTP

	void handle(HttpExchange ex) throws IOException {
		String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		Map<String, String> req = parse(body);
		String reply = null;
		if (ex.getRequestURI().getPath().equals("/setServer/tAjax") && req.get("command") != null) {
			synchronized (this) {
				reply = answer(req.get("command"), req);
			}
		}
		int code = 200;
		if (reply == null) {
			code = 404;
			reply = "<html><head><title>404 Not Found</title></head><body>Not Found</body></html>";
		}
		byte[] out = reply.getBytes(StandardCharsets.UTF_8);
		ex.sendResponseHeaders(code, out.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(out);
		}
	}

	static final Pattern FIELD = Pattern.compile("\"(\\w+)\":\"([^\"]*)\"");

	/** The client's hand-built JSON is flat: "name":"value" pairs. */
	static Map<String, String> parse(String body) {
		Map<String, String> m = new HashMap<>();
		Matcher mt = FIELD.matcher(body);
		while (mt.find()) {
			String v = mt.group(2);
			switch (mt.group(1)) {
			case "searchword": case "artist": case "album": case "title": case "authkey":
				v = URLDecoder.decode(v, StandardCharsets.UTF_8);
				break;
			default:
				break;
			}
			m.put(mt.group(1), v);
		}
		return m;
	}

	// ---------------------------------------------------------------- replies

	/** One record; values are URL-encoded, so they hold no comma or quote. */
	static String obj(String... kv) {
		StringBuilder sb = new StringBuilder("{");
		for (int i = 0; i + 1 < kv.length; i += 2) {
			if (i > 0) sb.append(',');
			sb.append('"').append(kv[i]).append("\":\"")
					.append(URLEncoder.encode(kv[i + 1] == null ? "" : kv[i + 1], StandardCharsets.UTF_8)).append('"');
		}
		return sb.append('}').toString();
	}

	/** A list: its records, then the closing record; exactly "{}" when there are none. */
	static String list(List<String> records, String tail) {
		if (records.isEmpty()) return "{}";
		return String.join(",", records) + "," + tail;
	}

	static String fail(String message) {
		return obj("status", "false", "message", message);
	}

	/** Where a page starts: access "1" at the first record, later the number already received. */
	static int from(Map<String, String> req) {
		int access = intOf(req.get("access"), 1);
		return access <= 1 ? 0 : access;
	}

	static <T> List<T> page(List<T> all, Map<String, String> req) {
		int from = Math.min(from(req), all.size());
		int band = intOf(req.get("band"), 20);
		return all.subList(from, Math.min(all.size(), from + band));
	}

	static String rest(List<?> all, Map<String, String> req, int got) {
		return from(req) + got < all.size() ? "exist" : "none";
	}

	static int intOf(String s, int def) {
		try {
			return Integer.parseInt(s);
		} catch (NumberFormatException e) {
			return def;
		}
	}

	static String code(String world, long id) {
		return world + String.format("%011d", id);
	}

	static long idOf(String code) {
		return code == null || code.length() < 12 ? -1 : intOf(code.substring(1), -1);
	}

	// ---------------------------------------------------------------- commands

	String answer(String cmd, Map<String, String> req) {
		String email = req.get("email");
		User me = users.get(email);
		switch (cmd) {
		case "prelogin":
			if (email == null || email.isEmpty()) return obj("status", "true", "message", "alive");
			if (me == null) return obj("status", "notMember", "message", "notMember");
			return obj("status", "true", "nickname", me.nickname, "nicklock", me.nicklock, "onetimepass", "none");
		case "prelogout": case "retouchhome":
			return obj("status", "true", "message", cmd);
		case "logout":
			sessions.remove(email);
			return obj("status", "true", "message", "logged out");
		case "resetPauthkey":
			if (me == null || !sessions.containsKey(email)) return fail("not logged in");
			sessions.put(email, req.get("authkey"));
			return obj("status", "true");
		case "login":
			if (me == null || !me.nickname.equals(req.get("nickname")) || !me.password.equals(req.get("password")))
				return fail("*e-mail, nickname or password is wrong");
			sessions.put(email, req.get("authkey"));
			String cver = req.get("cver");
			String lclient = cver != null && cver.compareTo(LATEST_CLIENT) < 0 ? LATEST_CLIENT : cver;
			return obj("status", "true", "message", "welcome " + me.nickname, "uuid", me.uuid,
					"path", "/My_Music/" + me.nickname, "nickname", me.nickname, "nicklock", me.nicklock,
					"srvno", SRVNO, "lclient", lclient, "releaseVersion", LATEST_RELEASE, "clientVersion", LATEST_CLIENT);
		case "chkemail":
			if (email == null || !email.contains("@")) return fail("the mail could not be sent");
			System.out.println("MAIL to " + email + ": your one-time pass is " + req.get("friendemail"));
			return obj("status", "true", "ouruser", String.valueOf(me != null));
		case "emailInfo":
			if (me == null) return fail("unknown e-mail");
			return obj("status", "true", "email", me.email, "nickname", me.nickname, "password", me.password);
		case "checknickname":
			return obj("status", String.valueOf(nicknameFree(req.get("nickname"), email)));
		case "registeremailnickname":
			if (!nicknameFree(req.get("nickname"), email)) return fail("nickname in use");
			User u = me != null ? me : new User();
			u.email = email; u.nickname = req.get("nickname"); u.password = req.get("password"); u.nicklock = "0";
			u.uuid = UUID.nameUUIDFromBytes(email.getBytes(StandardCharsets.UTF_8)).toString();
			u.mupdate = now();
			users.put(email, u);
			return obj("status", "true", "message", "registered");
		default:
			break;
		}
		if (!AFTER_LOGIN.contains(cmd)) return null;
		if (me == null || !sessions.containsKey(email) || !sessions.get(email).equals(req.get("authkey")))
			return fail("*not logged in");
		return afterLogin(cmd, req, me);
	}

	static final Set<String> AFTER_LOGIN = Set.of("artists", "friendArtists", "searchArtist", "albums",
			"friendAlbums", "searchAlbum", "musics", "friendMusics", "searchMusic", "realhomebycode", "realartist",
			"friendRealartist", "getInfo", "getDirMembers", "playall", "getcontents", "artistdir", "albumdir",
			"albumcontents", "removetitle", "removealbum", "removeartist", "chkuser", "setInBestfriends",
			"getFromBestfriends", "invitation", "srvno", "uuid", "mupdate", "nickname", "password", "htmlbulletinreload");

	boolean nicknameFree(String nickname, String email) {
		for (User u : users.values())
			if (u.nickname.equals(nickname) && !u.email.equals(email)) return false;
		return true;
	}

	/** The e-mails whose library a world shows: own, all best friends, or the friend named. */
	List<String> owners(String cmd, Map<String, String> req, User me) {
		if (!cmd.startsWith("friend")) return List.of(me.email);
		if ("2".equals(req.get("myworld"))) return List.of(req.get("friendemail"));
		return friends.getOrDefault(me.email, List.of());
	}

	String afterLogin(String cmd, Map<String, String> req, User me) {
		String world = cmd.startsWith("friend") ? req.get("myworld") : "0";
		switch (cmd) {
		case "artists": case "friendArtists": case "searchArtist": {
			List<Track> firsts = new ArrayList<>();
			List<Long> seen = new ArrayList<>();
			for (Track t : tracks)
				if (mine(t, cmd, req, me) && !seen.contains(t.artistId)
						&& (!cmd.equals("searchArtist") || matches(t.artist, req))) {
					seen.add(t.artistId);
					firsts.add(t);
				}
			List<String> recs = new ArrayList<>();
			List<Track> pg = page(firsts, req);
			for (Track t : pg) recs.add(obj("realartist", t.artist, "part1code", code(world, t.artistId)));
			return list(recs, obj("rest", rest(firsts, req, pg.size()), "message", "Records:" + firsts.size()));
		}
		case "albums": case "friendAlbums": case "searchAlbum": {
			List<Track> firsts = new ArrayList<>();
			List<Long> seen = new ArrayList<>();
			for (Track t : tracks)
				if (mine(t, cmd, req, me) && !seen.contains(t.albumId)
						&& (cmd.equals("searchAlbum") ? matches(t.album, req) : t.artistId == idOf(req.get("part1code")))) {
					seen.add(t.albumId);
					firsts.add(t);
				}
			List<String> recs = new ArrayList<>();
			List<Track> pg = page(firsts, req);
			for (Track t : pg)
				recs.add(obj("realalbum", t.album, "part1code", code(world, t.artistId), "part2code", code(world, t.albumId)));
			return list(recs, obj("rest", rest(firsts, req, pg.size()), "message", "Records:" + firsts.size()));
		}
		case "musics": case "friendMusics": case "searchMusic": {
			if (req.get("code") != null) {
				Track t = track(req.get("code"), cmd, req, me);
				if (t == null) return fail("no such title");
				return obj("status", "true", "url", url(t), "message", t.title);
			}
			List<Track> found = new ArrayList<>();
			for (Track t : tracks)
				if (mine(t, cmd, req, me) && (cmd.equals("searchMusic") ? matches(t.title, req)
						: t.artistId == idOf(req.get("part1code")) && t.albumId == idOf(req.get("part2code"))))
					found.add(t);
			List<String> recs = new ArrayList<>();
			List<Track> pg = page(found, req);
			for (Track t : pg)
				recs.add(obj("realartist", t.artist, "realalbum", t.album, "code", code(world, t.id),
						"realtitle", t.title, "songlength", t.length, "myExt", t.ext));
			return list(recs, obj("rest", rest(found, req, pg.size()), "itemstr", String.valueOf(found.size()),
					"mcount", String.valueOf(from(req) + pg.size()), "message", "Records:" + found.size()));
		}
		case "realhomebycode": {
			Track t = track(req.get("code"), "0".equals(req.get("myworld")) ? cmd : "friend", req, me);
			return t == null ? fail("no such title") : obj("status", "true", "url", url(t));
		}
		case "realartist": case "friendRealartist":
			for (Track t : tracks)
				if (mine(t, cmd, req, me) && t.artistId == idOf(req.get("part1code")))
					return obj("status", "true", "realartist", t.artist);
			return fail("no such artist");
		case "getInfo": {
			Track t = track(req.get("code"), "0".equals(req.get("myworld")) ? cmd : "friend", req, me);
			if (t == null) return fail("no such title");
			List<Track> album = album(t);
			return obj("status", "true", "musiccount", String.valueOf(album.indexOf(t)), "realtitle", t.title,
					"realartist", t.artist, "realalbum", t.album, "songlength", t.length);
		}
		case "getDirMembers": {
			Track t = track(req.get("code"), "0".equals(req.get("myworld")) ? cmd : "friend", req, me);
			if (t == null) return fail("no such title");
			List<String> files = albumFiles.getOrDefault(t.email + "|" + t.artist + "|" + t.album, List.of());
			List<String> kv = new ArrayList<>();
			for (int i = 0; i < files.size(); i++) {
				String f = files.get(i);
				kv.add(f.substring(f.lastIndexOf('.') + 1) + "-" + i);
				kv.add(f);
			}
			kv.addAll(List.of("rest", "none", "status", "true"));
			return obj(kv.toArray(new String[0]));
		}
		case "playall": {
			Track t = track(req.get("playedcode"), cmd, req, me);
			if (t == null) return fail("no such title");
			List<Track> album = album(t);
			int next = album.indexOf(t) + 1;
			if (next >= album.size()) return obj("status", "false", "restindex", "0", "rest", "none", "message", "end of album");
			Track n = album.get(next);
			String left = String.valueOf(album.size() - next - 1);
			return obj("myworld", "0", "source", url(n), "number", String.valueOf(next + 1), "realartist", n.artist,
					"realalbum", n.album, "code", code("0", n.id), "realtitle", n.title, "songlength", n.length,
					"nickname", me.nickname, "myExt", n.ext, "rest", "0".equals(left) ? "none" : "exist",
					"restindex", left, "status", "true", "message", n.title);
		}
		case "getcontents": {
			for (Track t : tracks)
				if (t.email.equals(me.email) && t.artist.equals(req.get("artist")) && t.title.equals(req.get("title"))
						&& ("null".equals(req.get("album")) || t.album.equals(req.get("album"))))
					return obj("status", String.valueOf(album(t).size()), "content", t.title + "." + t.ext);
			return fail("no such title");
		}
		case "artistdir": case "albumdir": case "albumcontents": {
			List<String> names = new ArrayList<>();
			for (Track t : tracks) {
				if (!t.email.equals(me.email)) continue;
				String name = cmd.equals("artistdir") ? t.artist
						: cmd.equals("albumdir") ? (t.artist.equals(req.get("artist")) ? t.album : null)
						: (t.artist.equals(req.get("artist")) && t.album.equals(req.get("album")) ? t.title + "." + t.ext : null);
				if (name != null && !names.contains(name)) names.add(name);
			}
			if (cmd.equals("albumcontents"))
				names.addAll(albumFiles.getOrDefault(me.email + "|" + req.get("artist") + "|" + req.get("album"), List.of()));
			List<String> kv = new ArrayList<>();
			for (int i = 0; i < names.size(); i++) {
				kv.add((cmd.equals("albumcontents") ? "file-" : "dir-") + i);
				kv.add(names.get(i));
			}
			kv.addAll(List.of("rest", "none", "status", "true", "message", "Records:" + names.size()));
			return obj(kv.toArray(new String[0]));
		}
		case "removetitle": case "removealbum": case "removeartist": {
			int before = tracks.size();
			tracks.removeIf(t -> t.email.equals(me.email) && t.artist.equals(req.get("artist"))
					&& (cmd.equals("removeartist") || t.album.equals(req.get("album")))
					&& (!cmd.equals("removetitle") || t.title.equals(req.get("title"))));
			me.mupdate = now();
			return obj("status", String.valueOf(before - tracks.size()), "message", "removed");
		}
		case "chkuser":
			for (User u : users.values())
				if (u.nickname.equals(req.get("friendnickname")))
					return obj("status", "true", "friendemail", u.email, "friendnickname", u.nickname, "nicklock", u.nicklock);
			return fail("no such member");
		case "setInBestfriends": {
			User f = users.get(req.get("friendemail"));
			if (f == null || !f.nickname.equals(req.get("friendnickname"))) return fail("no such member");
			List<String> mine = friends.computeIfAbsent(me.email, k -> new ArrayList<>());
			if (!mine.contains(f.email)) mine.add(f.email);
			return obj("status", "true", "rest", "none", "message", "best friends: " + mine.size());
		}
		case "getFromBestfriends": {
			List<String> recs = new ArrayList<>();
			List<String> mine = friends.getOrDefault(me.email, List.of());
			for (String e : mine) recs.add(obj("friendemail", e, "friendnickname", users.get(e).nickname));
			return list(recs, obj("mcount", String.valueOf(mine.size()), "rest", "none", "status", "true", "message", "Records:" + mine.size()));
		}
		case "invitation": {
			String to = req.get("friendemail");
			if (to == null || !to.contains("@")) return fail("the mail could not be sent");
			System.out.println("MAIL to " + to + ": " + me.nickname + " <" + me.email + "> invites you to xTunes");
			return obj("status", "true", "ouruser", String.valueOf(users.containsKey(to)));
		}
		case "srvno":
			return obj("status", "1", "srvno", SRVNO);
		case "uuid":
			return obj("status", "true", "uuid", me.uuid);
		case "mupdate":
			return me.uuid.equals(req.get("uuid")) ? obj("status", "true", "mupdate", me.mupdate) : fail("no such uuid");
		case "nickname":
			return obj("status", "true", "nickname", me.nickname);
		case "password":
			return obj("status", "true", "hushpass", BCrypt.hashpw(me.password, BCrypt.gensalt()));
		case "htmlbulletinreload":
			return obj("status", "true", "message", "bulletin reloaded");
		default:
			return null;
		}
	}

	/** Whether a title belongs to the world that a command reads. */
	boolean mine(Track t, String cmd, Map<String, String> req, User me) {
		return owners(cmd, req, me).contains(t.email);
	}

	static boolean matches(String name, Map<String, String> req) {
		String w = req.get("searchword");
		return w != null && !w.isEmpty() && name.toLowerCase().contains(w.toLowerCase());
	}

	Track track(String code, String cmd, Map<String, String> req, User me) {
		long id = idOf(code);
		for (Track t : tracks)
			if (t.id == id && mine(t, cmd, req, me)) return t;
		return null;
	}

	List<Track> album(Track t) {
		List<Track> album = new ArrayList<>();
		for (Track a : tracks)
			if (a.albumId == t.albumId) album.add(a);
		return album;
	}

	String url(Track t) {
		return "127.0.0.1:" + port() + "/My_Music/" + users.get(t.email).nickname + "/" + t.artist + "/" + t.album + "/"
				+ t.title + "." + t.ext;
	}
}
