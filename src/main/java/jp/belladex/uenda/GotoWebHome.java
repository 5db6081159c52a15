/*
 * Opens an address in the desktop's default browser; both methods behave the same. A malformed
 * address or a browse failure is printed as a stack trace.
 */
package jp.belladex.uenda;

import java.awt.Desktop;
import java.net.URI;

public class GotoWebHome {
	public static boolean alivef = true;
	public Msgf1 mf1 = new Msgf1();

	public void transLogin(String website) {
		Desktop desktop = Desktop.getDesktop();
		try {
			desktop.browse(new URI(website));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void transDownloads(String target) {
		Desktop desktop = Desktop.getDesktop();
		try {
			desktop.browse(new URI(target));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
