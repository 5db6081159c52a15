/*
 * Prepares a per-run working folder and seeds PBank static fields at startup. init chooses a base
 * temp folder by OS and user: the Windows user temp, ~/.local/Temp, or /opt/.local/Temp when the
 * home path contains root. It then creates an xtunes- folder with a random suffix beneath it and
 * stores the path in PBank.myplace. On non-Windows systems it changes ownership to nginx:nginx
 * through SysCmd, for the base as well when running as root. It returns whether Windows was
 * detected.
 */
package jp.belladex.uenda;

import gl.MBank;
import gl.PBank;

import java.io.File;
import java.io.IOException;

import evlaDex.Jersey.JerseyV2Get;
import evlaDex.xtunes.MyApp;

public class InitLocalPlace {
	private static boolean is_strOSwinL = true;
	public static String exeCmd = null;
	public static String crown = null;
	public static String strOwnerwww2 = "nginx:nginx ";
	RandomString RaS = new RandomString();
	JerseyV2Get jerseyg = new JerseyV2Get();
	Msgf1 mf1 = new Msgf1();
	MBank mbank = new MBank();
	PBank pbank = new PBank();

	public boolean init() {
		// Only a name containing windows counts as Windows; mac, linux and every other name give
		// false.
		String stros = System.getProperty("os.name").toLowerCase();
		if (stros.indexOf("windows") >= 0) {
			is_strOSwinL = true;
		} else if (stros.indexOf("mac") >= 0) {
			is_strOSwinL = false;
		} else if (stros.indexOf("linux") >= 0) {
			is_strOSwinL = false;
		} else {
			is_strOSwinL = false;
		}

		if (is_strOSwinL) {
			crown = System.getProperty("user.home") + "/AppData/Local/Temp";
		} else { // not win
			// A home path containing root anywhere, such as /root, selects the shared /opt base
			// instead.
			if (System.getProperty("user.home").indexOf("root") < 0) {
				crown = System.getProperty("user.home") + "/.local/Temp";
				File workF = new File(crown);
				if (!workF.exists()) {
					workF.mkdirs();
				}
			} else { // user=root
				crown = "/opt/.local/Temp";
				File workF = new File(crown);
				if (!workF.exists()) {
					workF.mkdirs();
				}

				// strOwnerwww2 already ends in a space, so the command has two spaces there;
				// Runtime.exec splits on whitespace and ignores the extra one.
				exeCmd = "chown -R " + strOwnerwww2 + " " + crown;

				System.out.println(Msgf1.print(MyApp.alivef,String.format("%s%s","exeCmd=", exeCmd)));
				SysCmd(exeCmd);
			}
		}

		int range = 20;
		// The folder name is /xtunes- followed by what RaS.randomString returns for PBank.Mystr
		// and a range of 20.
		String localBottom = "/xtunes-" + RaS.randomString(PBank.Mystr, range);
		PBank.myplace = crown + localBottom;
		File workF = new File(PBank.myplace);
		if (!workF.exists()) {
			workF.mkdir();// all platform
		} else {
			// File.delete removes only an empty directory, so a non-empty existing folder and its
			// contents stay in place.
			workF.delete();
			workF.mkdir();// all platform
		}

		if (!is_strOSwinL) {// not win
			exeCmd = "chown -R " + strOwnerwww2 + " " + PBank.myplace;
			SysCmd(exeCmd);
		}

		// Backslashes become slashes and the drive prefix is dropped, so C:\Users\a becomes
		// /Users/a.
		PBank.userHome = System.getProperty("user.home").replace("\\", "/").replace("C:", "");
		PBank.userHomeP = PBank.myplace;
		PBank.musicSName = PBank.defaultServer;

		PBank.effectiveOne = PBank.serverStart;
		PBank.servername = PBank.mainServername;
		return is_strOSwinL;
	}

	/**
	 * Runs the command and waits for it to end. It returns false only if the command could not
	 * start or the wait was interrupted, not on a non-zero exit status.
	 */
	public static boolean SysCmd(String exeCmd) {
		boolean retf = true;
		Runtime rt = Runtime.getRuntime();
		Process p = null;
		try {
			p = rt.exec(exeCmd);
		} catch (IOException e) {
			retf = false;
			System.out.println(Msgf1.print(MyApp.alivef,String.format("%s%s","IOException e : ", e)));
		}
		if (p == null) {
			return retf;
		}
		try {
			p.waitFor();
		} catch (InterruptedException e1) {
			retf = false;
			System.out.println(Msgf1.print(MyApp.alivef,String.format("%s%s","InterruptedException e : ", e1)));
		}
		p.destroy();
		return retf;
	}
}
