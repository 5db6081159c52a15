package evlaDex.Jersey;

import gl.MBank;
import gl.PBank;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

import jp.belladex.uenda.Msgf1;

import evlaDex.Jersey.Jsons.JsonHashMap;
import evlaDex.xtunes.PrimaryController;

public class IsMember {
	private boolean alivef = true;
	
	/** message */
	private String message= null;
	/** msgField */
	private String msgField= null;
	/** status */
	private String status= null;
	
	/** Msgf1 */
	Msgf1 mf1 = new Msgf1();
	/** JsonHashMap */
	JsonHashMap JHM = new JsonHashMap();
		
	MBank mbank = new MBank();
	PBank pbank =new PBank();

	/****************************************************************************
	 * isMember()
	 * 
	 * @param emailL
	 * @param nicknameL
	 * @param passwordL
	 * @param friendnickname
	 * @param authkey
	 * @return
	 ****************************************************************************/
	public boolean isMember(String emailL, String nicknameL, String passwordL, String friendnickname, String authkey) {

		// A reply that is neither JSON nor contains <title>, such as the refusal text, gives false.
		boolean result=true;

		String[] sndstr;

		String command = "chkuser";
		String param="\"friendnickname\":\"" + friendnickname + "\"";
		sndstr = JerseyV2Get.UrlStrings(command, param, emailL, nicknameL, authkey);

		String msgtitle = "<title>";

		String resultstr = JerseyV2Get.RunProcess(sndstr, command);

		HashMap<String, String> mapMsg = new HashMap<String, String>();
		// A null or one-character reply gives false with the request's msgField, or "???" when that
		// is null, prefixed by "*".
		if (resultstr == null || resultstr.length() <= 1) {
			// null error
			if (JerseyV2Get.msgField != null) {
				message = JerseyV2Get.msgField;
			} else {
				message = "???";
			}
			message = "*" + message;
			result = false;
		} else {
			if (resultstr.substring(0, 1).equals("{")) {

				mapMsg = JHM.get(mf1.selfLine("", alivef), resultstr);

				// for bestfriends
				if (mapMsg.get("friendemail") != null) {
					PBank.friendemail = mapMsg.get("friendemail");
				} else {
					PBank.friendemail = "";
				}
				// for bestfriends
				if (mapMsg.get("friendnickname") != null) {
					PBank.friendnickname = mapMsg.get("friendnickname");
				} else {
					PBank.friendnickname = "";
				}
				if (mapMsg.get("nicklock") != null && mapMsg.get("nicklock").equals("1")) {
					PBank.is_friendNicknameFixed = true;
				} else {
					PBank.is_friendNicknameFixed = false;
				}
				
				// get message
				if (mapMsg.get("message") != null) {
					message = mapMsg.get("message");
				} else {
					message = "";
				}
				// get status
				if(mapMsg.get("status") != null)
					status = mapMsg.get("status");
				
				result = true;
				if (status != null && status.equals("false")) {
					result = false;
				}
				System.out.println(Msgf1.print(alivef,
						String.format("%s%s , %s%s", "str=", Boolean.valueOf(result), "status=", status)));
			} else if (resultstr.indexOf(msgtitle) >= 0) {
				// get message
				message = resultstr.substring(resultstr.indexOf("<title>") + 7, resultstr.indexOf("</title>"));

				message = JerseyV2Get.separeteMessage(message, JerseyV2Get.region);
				message = "*" + message;
				result = false;
			} else {
				message = resultstr;
				result = false;
			}
		}
		// Messages are URL-decoded before display.
		if(message!=null) {
			try {
				PrimaryController.setMessage(URLDecoder.decode(message, "UTF-8"));
			} catch (UnsupportedEncodingException | IllegalArgumentException e) {
				System.out.println(Msgf1.print(alivef, String.format("UnsupportedEncodingException e : " + e)));
			}
		}
		return result;
	}
}
