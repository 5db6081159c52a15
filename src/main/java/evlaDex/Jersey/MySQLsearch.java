/*
 * Passes each search or lookup to its own helper object and adds PBank.nickname and PBank.authkey,
 * read at call time, so a login must have filled them first. The search methods URL-encode the
 * text as UTF-8 and store each helper's result in the matching list field, which is also returned.
 * The other methods return the helper's string directly; ReadUuid also keeps the uuid in a static
 * field shared by all instances.
 */
package evlaDex.Jersey;

import gl.MBank;
import gl.PBank;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;

import jp.belladex.uenda.Msgf1;

import evlaDex.model.Albums;
import evlaDex.model.Artists;
import evlaDex.model.Musics;

public class MySQLsearch {

	/**
	 * Each search passes its current list to the helper and keeps whatever list the helper
	 * returns, so callers should use the returned value rather than an older reference.
	 */
	public ObservableList<Artists>		datasets1 = FXCollections.observableArrayList();
	public ObservableList<Albums>		datasets2 = FXCollections.observableArrayList();
	public ObservableList<Musics> 		datasets3 = FXCollections.observableArrayList();

	ReadServerVer RSV = new ReadServerVer();
	GetPasswordBody GPWB = new GetPasswordBody();
	SearchMusics SMC = new SearchMusics();
	SearchArtist SAR = new SearchArtist();
	SearchAlbum SAL = new SearchAlbum();
	GetNickName GNN = new GetNickName();
	GetRartistName GRARN = new GetRartistName();
	GetUdateDate GUDD = new GetUdateDate();
	ReadUuidBody RUB = new ReadUuidBody();

	/**
	 * Static, so the uuid read by one instance is seen by all of them; the uuidL parameters of
	 * GetUdateDate and GetPassword hide this field.
	 */
	private static String uuidL=null;

	public static Msgf1 mf1 = new Msgf1();

	MBank mbank = new MBank();
	PBank pbank = new PBank();

	// searchArtist
	public ObservableList<Artists> searchArtist(String Text,String emailL) {
			// If encoding fails, the stack trace is printed and the earlier list is returned
			// unchanged.
			try {
				datasets1 = SAR.searchArtist(datasets1,URLEncoder.encode(Text ,"UTF-8"),emailL,PBank.nickname,PBank.authkey);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			return datasets1;
	}

	//searchAlbum
	public ObservableList<Albums> searchAlbum(String Text,String emailL) {
			try {
				datasets2 = SAL.searchAlbum(datasets2,URLEncoder.encode(Text ,"UTF-8"),emailL,PBank.nickname,PBank.authkey);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			return datasets2;
	}

	//searchMusic
	public ObservableList<Musics> searchMusics(String searchText,String emailL) {
			try {
				datasets3 = SMC.searchMusics(datasets3,URLEncoder.encode(searchText ,"UTF-8"),emailL,PBank.nickname,PBank.authkey);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			return datasets3;
	}

	/**
	 * Looks up a name for part1codeL, passing both the user's and the friend's email along with
	 * the session nickname and key.
	 */
	public String getRartistName(String emailL,String friendemailL,String part1codeL) {
		String authkey = PBank.authkey;

		String realartist = GRARN.getRartistName(part1codeL,emailL,PBank.nickname,friendemailL,authkey);
		return realartist;
	}

	public String getNickName(String emailL) {
		String authkey = PBank.authkey;

		String nicknameL = GNN.getNickName(emailL,authkey);
		return nicknameL;
	}

	public String GetUdateDate(String uuidL, String emailL) {
		String authkey = PBank.authkey;

		String udateW = GUDD.getUdateDate(uuidL,emailL,PBank.nickname,authkey);
		return udateW;
	}

	public String ReadUuid(String emailL) {
		String authkey = PBank.authkey;

		uuidL = RUB.readUuidBody(emailL,PBank.nickname,authkey);

		return uuidL;
	}

	/**
	 * The result comes from the helper using only the email, the session nickname and the auth
	 * key.
	 */
	public String GetPassword(String uuidL,String emailL) {
		String hushpassL = "";

		String authkey = PBank.authkey;

		hushpassL = GPWB.getPasswordBody(emailL,PBank.nickname,authkey);

		return hushpassL;
	}

	public String ReadServerVersion(String emailL) {
		String authkey = PBank.authkey;

		String srvno = RSV.readServerVer(emailL,PBank.nickname,authkey);

		return srvno;
	}
}
