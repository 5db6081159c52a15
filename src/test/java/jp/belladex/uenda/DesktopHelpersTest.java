/*
 * Checks two desktop helpers. DialogMes.dlog must show a dialog that carries its message and must
 * not return until that dialog closes. GotoLogin and GotoWebHome must hand each URL to the
 * browser, which is observed through a log file written one URL per line.
 */
package jp.belladex.uenda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** The message dialog and the browser, which is the stand-in of stubs/browser. */
class DesktopHelpersTest {
	static final Path BROWSER_LOG = Path.of("/tmp/xtunes-browser.log");

	@Test
	void messageDialogShowsItsMessage() throws Exception {
		// dlog runs on its own thread because it blocks while the dialog is open; the loop polls
		// every 100 ms, for about 10 s at most, for a showing JDialog and takes its first content
		// component as the JOptionPane.
		Thread shown = new Thread(() -> new DialogMes("dialog").dlog("hello there"));
		shown.start();
		JOptionPane pane = null;
		for (int i = 0; i < 100 && pane == null; i++) {
			Thread.sleep(100);
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing())
					pane = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
		}
		assertEquals("hello there", pane.getMessage());
		JOptionPane closing = pane;
		// The window is disposed on the event thread, and that is what lets dlog return within the
		// five-second join.
		SwingUtilities.invokeAndWait(() -> SwingUtilities.getWindowAncestor(closing).dispose());
		shown.join(5000);
		assertTrue(!shown.isAlive(), "dlog returns once the dialog closes");
	}

	/**
	 * Polls for up to about 10 s until the log exists and holds at least count lines, then returns
	 * every line, so later checks can index the lines from earlier calls.
	 */
	List<String> browsed(int count) throws Exception {
		for (int i = 0; i < 100 && (!Files.exists(BROWSER_LOG) || Files.readAllLines(BROWSER_LOG).size() < count); i++)
			Thread.sleep(100);
		return Files.readAllLines(BROWSER_LOG);
	}

	@Test
	void urlsReachTheBrowser() throws Exception {
		// The old log is deleted first so that line indexes count only the calls made in this
		// test.
		Files.deleteIfExists(BROWSER_LOG);
		new GotoLogin("setServer", "guide").transLogin("www.example.com");
		assertEquals(List.of("https://www.example.com/setServer"), browsed(1));
		// An IP address as host gets http and port 8080, while the host name above got https with
		// no port.
		new GotoLogin("setServer", "guide").transLogin("127.0.0.1");
		assertEquals("http://127.0.0.1:8080/setServer", browsed(2).get(1));
		new GotoWebHome().transLogin("https://www.example.com/home");
		new GotoWebHome().transDownloads("https://www.example.com/downloads");
		assertEquals(List.of("https://www.example.com/home", "https://www.example.com/downloads"), browsed(4).subList(2, 4));
	}
}
