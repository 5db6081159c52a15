/*
 * Logs the user off by sending a "logout" command through JerseyV2Get and interpreting the reply.
 * logoffFromServer builds the body with UrlStrings and sends it with RunProcess. It parses a JSON
 * reply with JsonHashMap, maps an HTML error title through separeteMessage, shows the decoded
 * message, and clears PBank.is_login on success. prelogoff sends "prelogout" and ignores the
 * reply.
 */
package evlaDex.Jersey;

import gl.PBank;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

import jp.belladex.uenda.Msgf1;

import evlaDex.Jersey.Jsons.JsonHashMap;
import evlaDex.xtunes.MyApp;
import evlaDex.xtunes.PrimaryController;

/**
 * logoff client sending request to server 
 */
public class LogOffFromServer {
	private boolean alivef = MyApp.alivef;

	private String message = null;
	private String msgField = null;
	/**
	 * Assigned only when a JSON reply carries "status", so otherwise it keeps its value from an
	 * earlier call on this instance.
	 */
	private String status = null;

	Msgf1 mf1 = new Msgf1();
	JsonHashMap JHM = new JsonHashMap();


	public boolean logoffFromServer(
			String emailL,
			String nicknameL,
			String passwordL,
			String authkey
			) {
		// Starts true, so a null reply, or one that is neither JSON nor titled, counts as success.
		// An example is the "*" refused text RunProcess returns when the server does not answer.
		boolean succeeded = true;

		// An empty email is replaced by PBank.email, but a null email passes through unchanged.
		if(emailL!=null && emailL.equals("")) emailL=PBank.email;
		String sndstr[];
		String command = "logout";

		String param="";
		sndstr = JerseyV2Get.UrlStrings(command, param, emailL, nicknameL, authkey);

		String msgtitle = "<title>";
		String resultstr = JerseyV2Get.RunProcess(sndstr, command);

		if (resultstr != null) {
			HashMap<String,String> mapMsg = new HashMap<String,String>();
			if (resultstr != null && resultstr.length() > 1) {
				if(resultstr.substring(0,1).equals("{")) {
					mapMsg = JHM.get(mf1.selfLine("",alivef),resultstr);
					if(mapMsg.get("message")!=null) message = mapMsg.get("message"); else message = "";
					if(mapMsg.get("status")!=null) status = mapMsg.get("status");
					succeeded = true;

					// A JSON "status" of "false" is the only JSON case that marks failure.
					if(status!=null && status.equals("false")) succeeded = false;
					if(succeeded == false && !message.equals("") 
							&& (    message.substring(0,1).equals("/") 
									|| message.substring(0,1).equals("*")
									) ) succeeded = false;
				} else if(resultstr.indexOf(msgtitle)>=0) {
					// An HTML error page becomes a "*"-prefixed regional message and counts as
					// failure.
					message = resultstr.substring(resultstr.indexOf("<title>") + "<title>".length(),resultstr.indexOf("</title>") );
					message = JerseyV2Get.separeteMessage(message,JerseyV2Get.region );
					message = "*"+ message;
					succeeded = false;
				}
			} else {
				// Replies of zero or one character fall back to msgField or "???" and fail.
				message = (msgField != null) ? msgField : "???";
				message = "*"+ message;
				succeeded = false;
			}
			if (message != null) {
				try {
					// The message is URL-decoded before display, because the server may send it
					// encoded.
					PrimaryController.setMessage(URLDecoder.decode(message,"UTF-8"));
				} catch (UnsupportedEncodingException e) {
					System.out.println(Msgf1.print(alivef,String.format("UnsupportedEncodingException e : " + e)));
				}
			}
		}
		// The login flag is cleared only when the logout counts as success.
		if(succeeded) PBank.is_login = false;
		return succeeded;
	}

	/**
	 * before logoff 
	 */
	public boolean prelogoff(
			String emailL,
			String nicknameL,
			String passwordL,
			String authkey			
			) {
		String[] sndstr;
		String command = "prelogout";
		String param = "";
		sndstr = JerseyV2Get.UrlStrings(command, param, emailL, nicknameL, authkey);
		// The reply is not inspected, and the method always returns true.
		JerseyV2Get.RunProcess(sndstr, command);
		return true;
	}

}
