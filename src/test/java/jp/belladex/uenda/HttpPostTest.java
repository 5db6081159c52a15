/*
 * Posts one JSON body through HttpClient5Classic, NewHttpPost and HttpPost2 to a local HttpServer,
 * which answers every request with a fixed JSON object holding the body's length. Each client must
 * return that reply text unchanged, including the non-ASCII title, which only survives UTF-8
 * decoding. A second test points the first two clients at a port where nothing listens.
 */
package jp.belladex.uenda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

import evlaDex.xtunes.PrimaryController;
import gl.MBank;
import gl.PBank;

/** The three JSON posts, against a small echoing server on 127.0.0.1. */
class HttpPostTest {
	static HttpServer server;
	static String url;

	@BeforeAll
	static void start() throws Exception {
		// Port 0 lets the system pick a free port; url is built from the port actually bound, so
		// start has to run before any test.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", ex -> {
			String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			// got is body.length() counted in chars, so the 15-character json sent below comes
			// back as "15".
			byte[] out = ("{\"status\":\"echo\",\"got\":\"" + body.length() + "\",\"title\":\"曲\"}").getBytes(StandardCharsets.UTF_8);
			ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
			ex.sendResponseHeaders(200, out.length);
			try (OutputStream os = ex.getResponseBody()) {
				os.write(out);
			}
		});
		server.start();
		url = "http://127.0.0.1:" + server.getAddress().getPort() + "/setServer/tAjax";
	}

	@AfterAll
	static void stop() {
		server.stop(0);
	}

	@Test
	void eachPostReturnsTheBody() throws Exception {
		String json = "{\"command\":\"x\"}";
		String reply = "{\"status\":\"echo\",\"got\":\"15\",\"title\":\"曲\"}";
		assertEquals(reply, HttpClient5Classic.httpClient5Classic("L", url, json));

		// The status is cleared first so that the "echo" read after the post must have been set by
		// this newHttpPost call.
		PrimaryController.setStatus(null);
		assertEquals(reply, new NewHttpPost().newHttpPost("L", url, json));
		assertEquals("echo", PrimaryController.getStatus());

		ExecutorService pool = Executors.newSingleThreadExecutor();
		// Future.get hands back the reply, so HttpPost2 is a Callable whose call returns the body;
		// the wait is capped at ten seconds.
		assertEquals(reply, pool.submit(new HttpPost2(url, json)).get(10, TimeUnit.SECONDS));
		pool.shutdown();
	}

	@Test
	void refusedConnectionGivesTheRefusedText() throws Exception {
		int port;
		// A ServerSocket is bound and then closed at once, which yields a port with no listener,
		// so connections to it are refused.
		try (ServerSocket closed = new ServerSocket(0)) {
			port = closed.getLocalPort();
		}
		// On a refused connection, HttpClient5Classic returns the refused message for the current
		// region index, while NewHttpPost returns null.
		assertEquals(MBank.mesConnectionRefused[PBank.intregion0],
				HttpClient5Classic.httpClient5Classic("L", "http://127.0.0.1:" + port + "/setServer/tAjax", "{}"));
		assertNull(new NewHttpPost().newHttpPost("L", "http://127.0.0.1:" + port + "/setServer/tAjax", "{}"));
	}
}
