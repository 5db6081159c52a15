/*
 * Builds a log line prefixed with the calling class's simple name, its method, a day.hour:minute
 * time and the calling source line, all read from a fresh Throwable's stack. With a null dbgf the
 * line is returned. With an empty dbgf only line0 plus ": nullMsgf" is returned. Otherwise the
 * line is appended to a file in the user's home and an empty string is returned.
 */
package jp.belladex.uenda;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class Msgf {
	static public String dbgf = null;
	private final static String userHome = System.getProperty("user.home");
	/**
	 * Name of the debug file under the user's home; it starts as debug.txt and is overwritten by
	 * print from its dbgf argument.
	 */
	private static String playlisttmpStrdbg = "debug.txt";
	private static PrintWriter printwriter = null;

	public static String print(String line0, String dbgf, String message) {
		StackTraceElement[] st = new Throwable().getStackTrace();
		// st[0] is print itself, so st[1] is the frame of its caller.
		String methodName = st[1].getMethodName();
		int line = st[1].getLineNumber();

		if (dbgf != "") {
			playlisttmpStrdbg = dbgf;
		}
		DateTimeFormatter formatterNowTime = DateTimeFormatter.ofPattern("dd.HH:mm");
		String tNow = formatterNowTime.format(LocalDateTime.now());

		// caller's simple class name
		String className = st[1].getClassName();
		String className0 = className.substring(className.lastIndexOf(".") + 1);

		String returnmsg = "[" + className0 + "." + methodName + "]" + "[" + tNow + "]" + line + ": " + message;
		if (dbgf == null) {
			return returnmsg;

		} else if (dbgf.equals("")) {
			return line0 + ": nullMsgf";

		} else {
			// append the message to the debug file in the user's home
			String strwork = userHome + "/" + playlisttmpStrdbg;
			try {
				// Opened in append mode, so each call adds one line. IO errors are ignored and the
				// empty string is still returned.
				FileWriter fw = new FileWriter(strwork, true);
				printwriter = new PrintWriter(fw);
				printwriter.println(returnmsg);
				printwriter.close();

			} catch (IOException e) {
			}

			return "";
		}
	}
}
