/*
 * Looks up the real artist name for a part1 code and returns the reply's "realartist" value,
 * showing the reply's message in PrimaryController. It sends "realartist" when
 * JerseyV2Get.myworldstr is "0", and otherwise "friendRealartist" with the friend's e-mail. That
 * static value is written by GetRealHome, so the command chosen depends on the last real-home
 * lookup.
 */
package evlaDex.Jersey;

import gl.MBank;
import gl.PBank;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

import jp.belladex.uenda.Msgf1;

import evlaDex.Jersey.Jsons.JsonHashMap;
import evlaDex.xtunes.PrimaryController;

public class GetRartistName {
	private boolean alivef = true;

	private String decodedResult = null;

	/** Msgf1 */
	Msgf1 mf1 = new Msgf1();
	/** JsonHashMap */
	JsonHashMap JHM = new JsonHashMap();

	MBank mbank = new MBank();
	PBank pbank = new PBank();

	/****************************************************************************
	 * getRartistName()
	 * 
	 * @param part1codeL
	 * @param emailL
	 * @param nicknameL
	 * @param friendemailL
	 * @param authkey
	 * @return
	 ****************************************************************************/
	public String getRartistName(String part1codeL, String emailL, String nicknameL, String friendemailL,
			String authkey) {

		decodedResult = null;

		String[] sndstr;
		String command = null;
		String param = null;
		// Any value other than "0", such as "1" or "2", takes the friend branch.
		if (!JerseyV2Get.myworldstr.equals("0")) {
			// get artist name of code for my friend
			command = "friendRealartist";
			String friendemail = PBank.friendemail;
			// Only a null PBank.friendemail falls back to the argument; the empty string that
			// IsMember stores when a reply lacks friendemail is sent as it is.
			if (PBank.friendemail == null) {
				friendemail = friendemailL;
			}
			param = "\"email\":\"" + emailL + "\"" + "," + "\"part1code\":\"" + part1codeL + "\"" + ","
					+ "\"friendemail\":\"" + friendemail + "\"";
		} else {
			// get artist name of code
			command = "realartist";
			param = "\"part1code\":\"" + part1codeL + "\"";
		}
		sndstr = JerseyV2Get.UrlStrings(command, param, emailL, nicknameL, authkey);

		String resultstr = JerseyV2Get.RunProcess(sndstr, command);

		HashMap<String, String> mapMsg = new HashMap<String, String>();
		if (resultstr == null || resultstr.length() <= 1 || !resultstr.substring(0, 1).equals("{")) {
			// quit
		} else {
			mapMsg = JHM.get(mf1.selfLine("", alivef), resultstr);
			if (mapMsg.get("message") != null) {
				PrimaryController.setMessage(mapMsg.get("message"));
			} else {
				PrimaryController.setMessage("");
			}
			// A "false" status returns null, and a non-map reply is URL-decoded and returned below
			// in place of an artist name.
			if (mapMsg.get("status") != null && mapMsg.get("status").equals("false")) {
				return null;
			}
			// get rartistname
			return mapMsg.get("realartist");
		}

		try {
			if (resultstr == null) {
				return null;
			}
			decodedResult = URLDecoder.decode(resultstr, "UTF-8");
			return decodedResult;
		} catch (UnsupportedEncodingException e) {
			System.out.println(Msgf1.print(alivef, String.format("UnsupportedEncodingException e : " + e)));
		}
		return null;
	}

}
