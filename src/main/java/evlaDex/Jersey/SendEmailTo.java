package evlaDex.Jersey;

import gl.MBank;
import gl.PBank;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

import jp.belladex.uenda.Msgf1;

import evlaDex.Jersey.Jsons.JsonHashMap;
import evlaDex.xtunes.PrimaryController;

public class SendEmailTo {

	private boolean alivef = true;

	private String decodedResult = null;			// JSON 形式のリターンを URL decode で取得した文字列
	/**
	 * This is static and set by each JSON reply, "" when it carries no "ouruser", so callers read
	 * the last reply's value.
	 */
	public static String ouruserstr = "";

	Msgf1 mf1 = new Msgf1();
	JsonHashMap JHM = new JsonHashMap();

	MBank mbank = new MBank();
	PBank pbank = new PBank();

	//----------------------------------------------------------------------------------------------------------------------------------------------
	public boolean sendEmailTo(String command, String emailL, String nickname, String password, String friendemail)
	//----------------------------------------------------------------------------------------------------------------------------------------------
	{
		// A non-JSON reply, such as an error page or the refusal text, returns false. A JSON reply
		// whose status is neither "true" nor "false" returns true.
		boolean stf = true;
		String message = "";

		String[] sndstr;

		String authkey = PBank.authkey;
		// friendemail is inserted without escaping. authkey comes from PBank, not from the caller.
		String param = "\"friendemail\":\"" + friendemail + "\"";
		sndstr = JerseyV2Get.UrlStrings(command, param, emailL, nickname, authkey);

		String resultstr = JerseyV2Get.RunProcess(sndstr, command);

		HashMap <String, String> mapMsg  = new HashMap<String, String>();
		if (resultstr != null && resultstr.length() > 1 && resultstr.substring(0, 1).equals("{"))
		{
			mapMsg = JHM.get(mf1.selfLine("", alivef), resultstr);

			if (mapMsg.get("ouruser") != null)
				ouruserstr = mapMsg.get("ouruser");
			else
				ouruserstr = "";

			// "false" selects the unknown-user text for region PBank.intregion0. Any other value
			// sets an empty message.
			if (ouruserstr.equals("false"))
			{	// friendemail のユーザーが存在しない
				message = mbank.mesIsUnknownUser[PBank.intregion0];
			}

			PrimaryController.setMessage(message);
			PrimaryController.setStatus(mapMsg.get("status"));
			
			if ("true".equals(mapMsg.get("status")))
				stf = true;		// status が TRUE
			else if ("false".equals(mapMsg.get("status")))
				stf = false;		// status が FALSE
		}
		else
			stf = false;		// JSON ではない応答

		try {
			// A null reply returns false. The decoded copy is only stored.
			if (resultstr != null)
				decodedResult = URLDecoder.decode(resultstr, "UTF-8");
			else
				return false;

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return stf;
	}
	//------------------------------------------------------------------------------------------------------------------------------------------------
	
}
