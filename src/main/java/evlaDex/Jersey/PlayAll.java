/*
 * Sends a "playall" request to play every track of an album and turns a JSON reply into a
 * MediaEntity. It first resolves the friend's email from the nickname lists in PBank, then adds
 * PBank.PlayLoop, the played code and the division flags to the request. From a JSON reply it sets
 * PrimaryController.restIndexstr and the shown message.
 */
package evlaDex.Jersey;

import gl.MBank;
import gl.PBank;

import jp.belladex.uenda.Msgf1;

import evlaDex.Jersey.Jsons.JsonMusicPlayAll;
import evlaDex.model.MediaEntity;
import evlaDex.xtunes.PrimaryController;

/* Albumの全musicsの再生 */

public class PlayAll {

	private boolean alivef = true;

	private String msgField=null;
	private String rest=null;

	Msgf1 mf1 = new Msgf1();
	JsonMusicPlayAll JMPA = new JsonMusicPlayAll();
	MBank mbank = new MBank();
	PBank pbank = new PBank();

	public MediaEntity playall(String statusL, String playedCode, String[] divisionFlag, String emailL,String nicknameL,String authkey)  {

		String[] sndstr;

		// Null or the literal "0ull" is replaced by a fixed default code.
		if(playedCode == null || "0ull".equals(playedCode)) {
			playedCode = "000040025017";
		}
		// The first character is forced to "0", e.g. "512345" becomes "012345".
		playedCode = "0" + playedCode.substring(1);

		String access = null;

		// With no friend chosen, the second nickname entry is used.
		if(PBank.friendnickname == null || PBank.friendnickname.equals("")) {
			PBank.friendnickname = PBank.nicknames[1];
		}

		// The last matching entry wins; with no match, PBank.friendemail keeps its earlier value.
		for(int i=0;i<PBank.friendsListMax;i++) {
			if(PBank.nicknames[i] != null && PBank.nicknames[i].equals(PBank.friendnickname)) {
				PBank.friendemail = PBank.emails[i];
			}
		}

		String friendemail = PBank.friendemail;

		String command = "playall";
		// Joins the first three flags, e.g. "1", "0", "1" gives "101".
		String division = divisionFlag[0] + divisionFlag[1] + divisionFlag[2];

		// The counter goes up on every call, even if the request later fails, and is sent as
		// "access".
		PBank.PlayLoop++;
		access = String.valueOf(PBank.PlayLoop);

		String param = "\"access\":\"" + access + "\",\"band\":\"1\",\"status\":\"" + statusL + "\"," +  "\"friendemail\":\"" + friendemail + "\",\"playedcode\":\"" + playedCode + "\",\"division\":\"" + division + "\"";

		sndstr = JerseyV2Get.UrlStrings(command,param,emailL,nicknameL,authkey);

		 String resultstr = JerseyV2Get.RunProcess(sndstr,command);

		// A reply that is not JSON returns this empty entity and leaves the rest index and message
		// as they were.
		MediaEntity ast = new MediaEntity();

		if(resultstr != null && resultstr.length()>1) {
			// JSON形式の応答
			if( resultstr.substring(0, 1).equals("{")) {
				ast = JMPA.play(mf1.selfLine("",alivef),resultstr);

				rest = JMPA.getRest();
				PrimaryController.restIndexstr = JMPA.getRestindex();

				msgField= JMPA.getMessage();
				PrimaryController.setMessage(msgField);
			}
		}

		return ast;
	}
}
