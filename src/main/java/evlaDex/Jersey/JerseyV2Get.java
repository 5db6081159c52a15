/*
 * Sends the client's JSON command requests to the web server and runs local shell commands.
 * UrlStrings chooses a region tag from PBank.intregion0 and builds the JSON body. It pairs that
 * body with the endpoint URL from getBaseURI, and callers pass the resulting array to RunProcess.
 * RunProcess checks the login state, posts the request through HttpClient5Classic, and sets the
 * controller status and the shared static msgField from any HTML title in the reply.
 * separeteMessage turns such a title into a regional message, and SysCmd and ProcessBuilderCmd run
 * external commands.
 */
package evlaDex.Jersey;

import gl.MBank;
import gl.PBank;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.Charset;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;

import jp.belladex.uenda.CheckRegex;
import jp.belladex.uenda.DialogMes;
import jp.belladex.uenda.GotoWebHome;
import jp.belladex.uenda.HttpClient5Classic;
import jp.belladex.uenda.Msgf;
import jp.belladex.uenda.Msgf1;
import jp.belladex.uenda.MyTitle;
import jp.belladex.uenda.NewHttpPost;
import jp.belladex.uenda.Numcheck;
import jp.belladex.uenda.PlayWav;
import jp.belladex.uenda.WinMacFile;

import evlaDex.model.Albums;
import evlaDex.model.Artists;
import evlaDex.model.MediaEntity;
import evlaDex.model.Musics;
import evlaDex.xtunes.MyApp;
import evlaDex.xtunes.PrimaryController;


/* Web サーバとの通信 */
public class JerseyV2Get {
	/**
	 * Copied once when the class loads, so later changes to MyApp.alivef are not seen here.
	 */
	private static boolean alivef = MyApp.alivef;

	/**
	 * Reset to PBank.defaultServer at the start of every getBaseURI call.
	 */
	public static String homeServer = PBank.defaultServer; //デフォルト

	/**
	 * Host chosen by the last getBaseURI call; it may have been switched to PBank.testServer.
	 */
	private static String ServerL = null;

	/**
	 * Sent as the JSON "region" field; separeteMessage maps these tags back to the JP/ENG/CN
	 * indexes.
	 */
	public static final String JAPANESE = "ja-JP";
	public static final String ENGLISH = "en-EN";
	public static final String CHINA = "zh-Hans";
	
	public static String region = JAPANESE;

	/**
	 * Values compared with PBank.intregion0 and used as indexes into the MBank message arrays.
	 */
	public final static Integer JP = 0;
	public final static Integer ENG = 1;
	public final static Integer CN = 2;
	public static Integer intregion0 = PBank.intregion0;

	public String LocalHost=null;

	/**
	 * 表示データ：アーティストなどのデータ
	 */
	public static ObservableList<Artists> datasets1 = FXCollections.observableArrayList();
	public static ObservableList<Albums> datasets2 = FXCollections.observableArrayList();
	public static ObservableList<Musics>datasets3 = FXCollections.observableArrayList();
	ObservableList<MediaEntity>datasets4w = FXCollections.observableArrayList();

	/*
	 * データの読み込みバッチ数
	 */
	public static final int artistBand=50; //アーティスト
	public static final int albumBand=20; //アルバム
	public static final int musicBand=20; //楽曲
	public static final int codeBand=1;  //コード
	public static final int playbackBand=1; //ランカテゴリ
	public static final int infoBand=1; //情報
	public static final int dirBand=1; //ディレクトリ

	public static final int ARTISTF=0;
	public static final int ALBUMF=1;
	public static final int TITLEF=2;

	public static String status=null;
	/**
	 * Sent as the "myworld" member of every request body built by UrlStrings.
	 */
	public static String myworldstr="0";
	public static Integer lartist =0;

	private static String mcount=null;
	/**
	 * Set to null by UrlStrings at the start of each request.
	 */
	public static String message=null;
	/**
	 * Set by RunProcess: null for a normal reply, otherwise a prefixed error text such as the HTML
	 * title or a refused message.
	 */
	public static String msgField=null;
	public static String wusave=null;
	
	public String playedCode = null;

	public static GotoWebHome webhome = new GotoWebHome();
	/* I18N : Cons. Class */
	public static Msgf mf = new Msgf();
	public static Msgf1 mf1 = new Msgf1();
	static Numcheck nc = new Numcheck();
	static PlayWav snd = new PlayWav();
	static WinMacFile wmf = new WinMacFile();
	static CheckRegex CR = new CheckRegex();
	static MyTitle myTitle = new MyTitle(MyApp.ProgramName);
	static NewHttpPost NHP = new NewHttpPost();

	static DialogMes DLM = new DialogMes("dialog");
	public JerseyV2Get() {
		super();
	}

	/**
	 * Localで使うbank
	 */
	MBank mbank = new MBank();
	PBank pbank = new PBank();


	/**
	 * サーバのベースURIを返す
	 */
	public static String getBaseURI() {
		String allBasestr = null;

		// PBank.defaultServer itself is overwritten when switching to the test server, so later
		// calls start from the test server.
		homeServer = PBank.defaultServer; /* Defaultに設定 */
		ServerL = homeServer;

		String domainPart = PBank.defaultServer;
		if(ServerL.indexOf(".") >-1) {
			domainPart = ServerL.substring(0, ServerL.indexOf("."));
		}
		if(domainPart==null || !nc.isNumber(domainPart)) {
			allBasestr = "https://" + ServerL + "/setServer";
		} else {
			if( ! ServerL.equals(PBank.MyAddressIp)) {
				allBasestr = "http://"  + ServerL + ":8080" + "/setServer";
			} else {
				// The host equals PBank.MyAddressIp, so the code switches to the test server,
				// saves it as the new default and updates the window title. The server name
				// appears in the title only when PBank.is_ServerDSP is set.
				ServerL = PBank.testServer; // テストサーバへ切替え
				PBank.defaultServer = ServerL;
				if(PBank.is_ServerDSP) {
					MyApp.stage.setTitle(myTitle.getMyTime(MyApp.verAll,"  ;  "+ServerL));
				} else {
					MyApp.stage.setTitle(myTitle.getMyTime(MyApp.verAll,""));
				}
				allBasestr = "https://" + ServerL + "/setServer";
			}
		}
		if (PBank.localnet) { //Localnet
			allBasestr = "http://"  + ServerL + ":8080" + "/setServer";
			allBasestr = allBasestr.replace("www", "devhost");
		}

		return allBasestr;
	}

	/**
	 * 引数パラメータ　Url文字列の作成
	 * urlStr[0] は送信先URL、urlStr[1] は送信するJSON
	 */
	public static String[] UrlStrings(
			String command,
			String paramW,
			String emailL,
			String nicknameL,
			String authkey
			) {
		// If intregion0 matches none of the three indexes, region keeps its previous value.
		if (PBank.intregion0 == JP) {
			region = JAPANESE;
		} else if (PBank.intregion0 == ENG) {
			region = ENGLISH;
		} else if (PBank.intregion0 == CN) {
			region = CHINA;
		}

		/*
		 * message をクリア
		 * passwordは平文
		 */
		message = null;
		// A null paramW is treated as empty, so the body continues directly with "cver" after
		// "gname".
		if (paramW == null) {
			paramW = "";
		}
		PrimaryController.setMessage("");

		// authkey must be non-null; each space in it becomes %20 before it is placed in the body.
		authkey = authkey.replace(" ", "%20");

		String param="\"gname\":\"xTunes\"," ;
		// paramW is inserted verbatim, so it must already be JSON members without a trailing
		// comma, such as "\"k\":\"v\"".
		if(paramW.length()>0) {
			param = param + paramW
					+",\"cver\":\""+ MyApp.verRetail
					+"\",\"email\":\""+ emailL
					+"\",\"password\":\""+ PBank.myPass
					+"\",\"nickname\":\""+ nicknameL
					+"\",\"region\":\""+ region
					+"\",\"myworld\":\""+ myworldstr+"\"";
		} else {
			param = param
					+"\"cver\":\""+ MyApp.verRetail
					+"\",\"email\":\""+ emailL
					+"\",\"password\":\""+ PBank.myPass
					+"\",\"nickname\":\""+ nicknameL
					+"\",\"region\":\""+ region
					+"\",\"myworld\":\""+ myworldstr+"\"";
		}

		String vers = "\"base\":\"" + PBank.Base_org + "\""
				+ ",\"version\":\""+ MyApp.verRetail  +"\"";

		String authkeyL = "\"authkey\":\""+ authkey+"\"";

		String[] urlStr = new String[2];
		urlStr[0] = getBaseURI() + PBank.subBasestr;
		// For "logout" with an empty paramW, the result is
		// {"command":"logout","gname":"xTunes","cver":...,"myworld":"0","base":...,"version":...,"authkey":...}.
		urlStr[1] = "{\"command\":\""+ command+"\"," + param + "," + vers + "," + authkeyL + "}";
		return urlStr;
	}

	/*
	 *    Requests
	 */
	static synchronized String RunProcess(
			String[] urlStr,
			String command
			) {
		/* 未ログイン時はログイン関連コマンドのみ許可 */
		if(!PBank.is_login
				&& !(command.equals("login")
						||command.equals("clearlogonflag")
						||command.equals("retouchhome")
						||command.equals("reconfirm")
						||command.equals("chkemail")
						||command.equals("checknickname")
						||command.equals("emailInfo")
						||command.equals("prelogin")
						||command.equals("registeremailnickname")
						||command.equals("checkconfirm")
						||command.equals("confirmNickname")
						||command.equals("resetPauthkey")
						||command.equals("logout")
						)
						) {
			// Before login, only the listed account commands are sent. Any other command returns
			// null with status "false", so callers must handle null.
			PrimaryController.setStatus("false");
			PrimaryController.setMessage("*"+mf1.selfLine("L",true)+" "+MBank.mesNoLogin[PBank.intregion0]);
			return null;
		}

		String decResult = null;
		// The method is synchronized on the class, so only one request runs at a time across all
		// callers.
		String resultstr = HttpClient5Classic.httpClient5Classic(mf1.selfLine("L",true),urlStr[0], urlStr[1]);

		if (resultstr!=null) {
			try {
				decResult = URLDecoder.decode(resultstr,"UTF-8");
			} catch (UnsupportedEncodingException | IllegalArgumentException e) {
				System.out.println(Msgf1.print(true,String.format("UnsupportedEncodingException %s : %s","e",e)));
				// A reply that is not valid URL encoding is inspected as it is. The decoded text
				// is used only for title detection, and the raw reply is what gets returned.
				decResult = resultstr;	// not URL-encoded: read as it is
			}

			/*
			 *  	共通エラーメッセージ
			 */
			int im1id = decResult.indexOf("<title>");
			int im2id = decResult.indexOf("</title>");
			if (im1id < 0 || im2id < 0)  {
				PrimaryController.setStatus("true");
				msgField = null;
			} else {
				PrimaryController.setStatus("false");
				msgField=mf1.selfLine("L",true)+": "
						+"'"+decResult.substring(im1id+"<title>".length(), im2id)+"'";
			}
			// A 502 title is replaced with the regional app-not-alive message.
			if ((msgField !=null) && (msgField.indexOf("502 Bad Gateway")>-1)) {
				PrimaryController.setStatus("false");
				msgField=mf1.selfLine("L",true)+": "+MBank.mesAppNotAlive[PBank.intregion0];
			}
		} else {
			msgField="*"+mf1.selfLine("L",true)+" "+MBank.mesRefused[PBank.intregion0]; //返り値null
			// With no reply, the refused message starting with "*" is returned instead of null, so
			// callers see a non-JSON string.
			resultstr=msgField; //msgField に設定
			PrimaryController.setStatus("false");
		}
		return resultstr;
	}

	/**
	 * HTTPエラーのタイトルを地域別メッセージに変換する
	 */
	public static String separeteMessage(String message, String region) {
		String result=message;
		// This local variable shadows the static field; an unrecognised region falls back to JP.
		int intregion0=JP;

		if (region.equals(JAPANESE)) {
			intregion0=JP;
		} else if(region.equals(ENGLISH)) {
			intregion0=ENG;
		} else if(region.equals(CHINA)) {
			intregion0=CN;
		}

		// Checks run in order Forbidden, 404, 500, with the first match winning. For example, "404
		// Not Found" becomes mesNotFound[index]+".(404)", and unmatched text is returned
		// unchanged.
		if (message.indexOf("Forbidden")>=0) {
			result = MBank.mesRefused[intregion0]+".(Forbidden)";
		} else if (message.indexOf("404")>=0) {
			result= MBank.mesNotFound[intregion0]+".(404)";
		} else if (message.indexOf("500")>=0) {
			result= MBank.mesSrvErr[intregion0]+".(500)";
		}

		// The controller shows the raw title, while the caller receives the mapped text.
		PrimaryController.setMessage("*"+message);
		return result;
	}


	/**
	 * 外部コマンドを実行し、終了を待つ
	 */
	public static boolean SysCmd(String exeCmd) {
		boolean retf=true;
		Runtime rt = Runtime.getRuntime();
		Process p = null;
		try {
			// Runtime.exec(String) splits the command on whitespace, with no shell. A failure
			// leaves p null, and the method then returns false.
			p = rt.exec(exeCmd);
		} catch (IOException e) {
			retf=false;
			System.out.println(Msgf1.print(true,String.format("%s%s","IOException e : ", e)));
		}
		if (p == null) {
			return false;
		}
		try {
			// Waits for the process to exit; the exit code is ignored, and only an exec or wait
			// failure gives false.
			p.waitFor();
		} catch (InterruptedException e1) {
			retf=false;
			System.out.println(Msgf1.print(true,String.format("%s%s","InterruptedException e : ", e1)));
		}
		p.destroy();
		return retf;
	}

	/**
	 * シェル経由でコマンドを実行し、出力を返す
	 */
	public static String ProcessBuilderCmd(String exeCmd) {
		String lineout="";
		// Runs through "sh -c" with stderr merged into stdout, so the returned text includes error
		// output.
		ProcessBuilder pb = new ProcessBuilder("sh", "-c", exeCmd);
		pb= pb.redirectErrorStream(true);
		Process process = null;
		try {
			process = pb.start();
		} catch (IOException e2) {
			System.out.println(Msgf1.print(true,String.format("%s%s","IOException e : ", e2)));
		}
		if (process == null) {
			return lineout;
		}
		/* readerを使う場合 */
		String line;
		try (BufferedReader r = new BufferedReader(
				new InputStreamReader(process.getInputStream(), Charset.defaultCharset()))) {
			while ((line = r.readLine()) != null) {
				// Lines are joined without separators, so output "a\nb" returns "ab".
				lineout = lineout + line;
			}
		} catch (IOException e) {
			System.out.println(Msgf1.print(true,String.format("%s%s","IOException e : ", e)));
		} catch (Exception e) {
			System.out.println(Msgf1.print(true,String.format("%s%s","Exception e : ", e)));
		}
		try {
			// The output is read to its end before waiting, so the child cannot stall on a full
			// pipe.
			process.waitFor();
		} catch (InterruptedException e1) {
			System.out.println(Msgf1.print(true,String.format("%s%s","InterruptedException e : ", e1)));
		}
		return lineout;
	}


}
