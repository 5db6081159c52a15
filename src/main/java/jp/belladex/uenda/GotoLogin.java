/*
 * Opens a login page in the desktop browser, building the address from a server name and the base
 * path given to the constructor.
 */
package jp.belladex.uenda;

import java.awt.Desktop;
import java.net.URI;

public class GotoLogin {

	public GotoLogin(String basestr, String guidemessage) {
		this.basestr = basestr;
		guide = guidemessage;
	}

	private String basestr;
	private String guide;
	Numcheck nc = new Numcheck();

	public void transLogin(String Server) {
		Desktop desktop = Desktop.getDesktop();
		String website = null;
		if (!nc.isNumber(Server.substring(0, 3))) {
			// host name, not an IP address
			website = "https://" + Server + "/" + basestr;
		} else {
			website = "http://" + Server + ":8080" + "/" + basestr;
		}
		try {
			desktop.browse(new URI(website));
		} catch (Exception e) {
			System.out.println(Msgf1.print(true, String.format("Exception e : " + e)));
		}
	}
}
