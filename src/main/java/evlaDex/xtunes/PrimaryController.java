package evlaDex.xtunes;

import javafx.scene.image.Image;
import javafx.scene.media.MediaPlayer;

/**
 * Shared state of the main screen, as the request classes and the two screens use it.
 */
public class PrimaryController {
	private static String message = null;
	private static String status = null;

	public static Integer istatus = -99;
	public static String rest = "";
	public static String restIndexstr = null;

	public static MediaPlayer mediaplayer = null;
	public static Image resizableImage = null;

	public static String getMessage() {
		return message;
	}

	public static void setMessage(String message0) {
		message = message0;
	}

	public static String getStatus() {
		return status;
	}

	public static void setStatus(String status0) {
		status = status0;
	}

	// セキュリティファイルの有無
	public static boolean getSecureflag() {
		return MyApp.SecurityFile();
	}
}
