/*
 * Sends a "login" or "prelogin" request to the server named in PBank.defaultServer and turns the
 * reply into a true/false result. Each reply is sorted in turn as the Japanese origin-server error
 * text, an HTTP error page, a JSON object or other text. Fields from a JSON reply are copied into
 * static PBank state (uuid, path, nickname, nickname lock, one-time-pass flag, debug base, server
 * version). Messages for the user go to PrimaryController. Both methods stop before any request
 * when the default server is "unknown", and only a successful logintoServer sets PBank.is_login.
 */
package evlaDex.Jersey;

import gl.MBank;
import gl.PBank;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

import jp.belladex.uenda.HttpClient5Classic;
import jp.belladex.uenda.Msgf1;

import evlaDex.Jersey.Jsons.JsonHashMap;
import evlaDex.xtunes.PrimController;
import evlaDex.xtunes.PrimaryController;

public class LogintoServer {

	private boolean alivef = true;

	/**
	 * These fields are not reset when a call starts, so a reply without a "status" key keeps the
	 * status left by an earlier call on this instance.
	 */
	private String message=null;
	private String status=null;

	/**
	 * Returns the last "status" read from a login JSON reply; preLogin never sets it.
	 */
	public String getStatus() {
		return status;
	}
	Msgf1 mf1 = new Msgf1();
	JsonHashMap JHM = new JsonHashMap();
	VersionCheck VC = new VersionCheck();
	MBank mbank = new MBank();
	PBank pbank = new PBank();

	public boolean logintoServer(String line,String emailL,String nicknameL,String passwordL,String authkey) {

		boolean success = true;

		// Checked before anything is sent, so an unconfigured server costs no network call.
		if(PBank.defaultServer.equals("unknown")) {
			PrimaryController.setMessage(mbank.mesSrvunknown[PBank.intregion0]);

			System.out.println(Msgf1.print(alivef,String.format("chord.wav => %s",mbank.mesSrvunknown[PBank.intregion0])));
			success = false;
			return success;
		}

		String[] sndstr;

		String command = "login";

		// A JSON fragment without braces, e.g. "defaultServer":"main"; UrlStrings builds the full
		// request from it.
		String param = "\"defaultServer\":\"" + PBank.defaultServer + "\"";

		sndstr = JerseyV2Get.UrlStrings(command,param,emailL,nicknameL,authkey);

		String msgtitle = "<title>";

		// sndstr[0] and sndstr[1] come from UrlStrings; the reply body comes back as one string.
		String resultstr = HttpClient5Classic.httpClient5Classic(mf1.selfLine("L",true),sndstr[0],sndstr[1]);

		String deresultstr = null;
		// The decoded text is used only for the Japanese error check below; the HTTP error checks
		// and the JSON parsing read the raw reply.
		try {
			//デコード
			deresultstr = URLDecoder.decode(resultstr, "UTF-8");
		} catch (UnsupportedEncodingException | IllegalArgumentException e1) {
			e1.printStackTrace();
			deresultstr = resultstr;	// not URL-encoded: read as it is
		}

		String srvnoL = null;

		String errMsg = "オリジンサーバーは、ターゲットリソースの現在の表現を見つけられなかった";

		// The first match wins, so the origin-server text takes priority over the 404, 502 and 503
		// pages.
		if(deresultstr.indexOf(errMsg) >= 0) {
			success = false;
			message = mbank.mesOriginServerMissing[JerseyV2Get.intregion0];
		} else if(resultstr.indexOf("404 Not Found") >= 0) {
			success = false;
			message = String.format("404 ; %s",MBank.mesSrvNotFound[JerseyV2Get.intregion0]);
		} else if(resultstr.indexOf("502 Bad Gateway") >= 0) {
			success = false;
			message = String.format(" %s",mbank.mesBadGateway[JerseyV2Get.intregion0]);
		} else if(resultstr.indexOf("503 Service Unavailable") >= 0) {
			success = false;
			message = String.format("503 ; %s",mbank.mesServiceUnavailable[JerseyV2Get.intregion0]);
		} else if(resultstr != null) {
			HashMap<String,String> mapMsg = new HashMap<String,String>();
			// A reply of zero or one character skips parsing; mapMsg stays empty, so the version
			// check is skipped and ServerVersion0 is set to null.
			if(resultstr != null && resultstr.length()>1) {

				// JSON形式の応答
				if( resultstr.substring(0, 1).equals("{")) {
					mapMsg = JHM.get(mf1.selfLine("",alivef),resultstr);

					if (mapMsg.get("uuid")!=null) {
						PBank.uuid = mapMsg.get("uuid");
					}
					// Unlike uuid and nickname, path is overwritten even when the key is missing,
					// leaving it null.
					PBank.path = mapMsg.get("path");

					if (mapMsg.get("nickname")!=null) {
						PBank.nickname = mapMsg.get("nickname");
					}
					// Any first character other than "0" locks the nickname, e.g. "1" or "2"; a
					// missing key unlocks it.
					if (mapMsg.get("nicklock")!=null && !mapMsg.get("nicklock").substring(0,1).equals("0")) {
						PBank.is_nicknameFixed = true;
					} else {
						PBank.is_nicknameFixed = false;
					}
					if (mapMsg.get("onetimepass")!=null && mapMsg.get("onetimepass").equals("need")) {
						PBank.SendOnetimePass = true;
					} else {
						PBank.SendOnetimePass = false;
					}

					srvnoL=mapMsg.get("srvno");

					if(srvnoL!=null) {
						// Windows以外では括弧内の部分を取り除く
						if(!PBank.is_strOSwin && srvnoL.indexOf("(")>-1 && srvnoL.indexOf(")")>-1) {
		            		// Cuts the bracketed part and the character just before "(": "v5
		            		// (x64)" has "(" at 3 and ")" at 7, giving "v5" plus "" = "v5".
		            		srvnoL = srvnoL.substring(0,srvnoL.indexOf("(")-1)+srvnoL.substring(srvnoL.indexOf(")")+1);
		            	}
		            }

					// A missing key leaves hasDbgBase as it was.
					if (mapMsg.get("dbgbase")!=null) {
						if(mapMsg.get("dbgbase").equals("true")) {
							PBank.hasDbgBase = true;
						} else {
							PBank.hasDbgBase = false;
						}
					}

					if (mapMsg.get("message")!=null) {
						message = mapMsg.get("message");
					} else {
						message = "";
					}

					// The message is shown at once; later steps may replace it.
					PrimaryController.setMessage(message);

					if(mapMsg.get("status") != null) {
						status = mapMsg.get("status");
					}

					// Success is reset here, so only the status value and the checks below decide
					// the JSON case.
					success = true;
					if(status != null && status.equals("false")) {
						success = false;
					} else if(status != null && status.equals("onetimepass")) {
						// Returns before the version check, the ServerVersion0 update and
						// is_login, with the server's message already shown.
						PBank.SendOnetimePass = true;
						success = false;
						return success;
					} else if(status != null && status.equals("notMember")) {
						PBank.SendOnetimePass = true;
						// With no server message, the status word itself is shown, e.g.
						// "notMember".
						if(message.equals("")) {
							message = status;
							PrimaryController.setMessage(message);
						}
						if(status != null && !status.equals("true")) {
							success = false;
						}
						return success;
					}

					if(!success && !message.equals("") && message.substring(0,1).equals("*")) {
						success = false;
					}

					// A JSON reply that also contains "<title>" still fails; for "login" the
					// message is picked from 404, 503 or a general login failure.
					if (resultstr.indexOf(msgtitle) >= 0) {
						String worktemp = resultstr.substring(resultstr.indexOf(msgtitle) + msgtitle.length());
						if(command.equals("login")) {
							if(worktemp.indexOf("404 Not Found") >= 0) {
								message = String.format("404 ; %s",MBank.mesSrvNotFound[JerseyV2Get.intregion0]);
							} else if(worktemp.indexOf("503 Service Unavailable") >= 0) {
								message = String.format("503 ; %s",mbank.mesServiceUnavailable[JerseyV2Get.intregion0]);
							} else {
								message = String.format("%s",mbank.mesLoginNG[JerseyV2Get.intregion0]);
							}
						} else {

							message = resultstr.substring(resultstr.indexOf("<title>") + 7, resultstr.indexOf("</title>"));
							message = JerseyV2Get.separeteMessage(message,JerseyV2Get.region);
						}

						// The leading "*" marks the message as an error, the same marker tested
						// above.
						message = "*"+message;
						success = false;
					}
				} else {
					// Non-JSON replies store "" as the server version rather than null, and the
					// raw body becomes the message.
					srvnoL="";
					message = resultstr;

					if(resultstr.indexOf("Internal Server Error") >= 0) {
						message = String.format("*500 ; %s",mbank.mesInternalServerError[JerseyV2Get.intregion0]);
						System.out.println(Msgf1.print(alivef,String.format("Internal Server Error : %s%s","resultstr=",resultstr)));
					}

					success = false;
				}

				// URL-decodes the message for display; for 404, 502 and 503 replies the message is
				// shown only by the block at the end.
				if(message != null && !message.equals("")) {
					try {
						PrimaryController.setMessage(URLDecoder.decode(message,"UTF-8"));
					} catch (UnsupportedEncodingException | IllegalArgumentException e) {
						System.out.println(Msgf1.print(alivef,String.format("UnsupportedEncodingException e : " + e)));
					}
				}
			}

			// サーバーリリースバージョンのチェック
			if(PBank.webinfo && mapMsg.get("lclient")!=null && srvnoL!=null) {
				success = VC.versionCheck(mf1.selfLine("L",alivef),mapMsg.get("lclient"),mapMsg.get("releaseVersion"),mapMsg.get("clientVersion"),srvnoL,PBank.intregion0);
			}

			// Stored even after a failed reply.
			PBank.ServerVersion0 = srvnoL;
		}

		if (message != null && !message.equals("")) {
			try {
				PrimaryController.setMessage(URLDecoder.decode(message,"UTF-8"));
			} catch (UnsupportedEncodingException e) {
				System.out.println(Msgf1.print(alivef,String.format("UnsupportedEncodingException e : " + e)));
			}
		}

		// Only ever sets the flag to true; nothing here clears it.
		if(success) PBank.is_login = true;
		return success;
	}
	/**
	 * Sends the "prelogin" command through PrimController.RunProcess and returns whether the user
	 * may go on; it updates PBank's nickname and one-time-pass flags like logintoServer, but it
	 * sets no uuid, path or login flag.
	 */
	public boolean preLogin(String emailL,String nicknameL,String passwordL,String authkey) {

		boolean success = true;

		String[] sndstr;

		String command = "prelogin";

		String param = "";

		if(PBank.defaultServer.equals("unknown")) {
			PrimaryController.setMessage(mbank.mesSrvunknown[PBank.intregion0]);
			success = false;
			return success;
		}

		sndstr = JerseyV2Get.UrlStrings(command,param,emailL,nicknameL,authkey);

		String resultstr = PrimController.RunProcess(mf1.selfLine("LogintoServer ",alivef),sndstr,command);

		// "true" gives success, "false" a user-check failure message, and any value containing
		// "404" a not-found message; any other status leaves success true.
		if(PrimController.getStatus() != null) {

			if(PrimController.getStatus().equals("true")) {
				success = true;
			} else if(PrimController.getStatus().equals("false")) {
				success = false;
				message = String.format("? ; %s",mbank.mesUserCheckNG[JerseyV2Get.intregion0]);
			} else if(PrimController.getStatus().indexOf("404") >= 0) {
				success = false;
				message = String.format("404 ; %s",MBank.mesSrvNotFound[JerseyV2Get.intregion0]);
			}
		}

		// These text checks run after the status checks and can override them; any "404" anywhere
		// in the body counts. The message is only stored in the field and is not passed to
		// setMessage.
		if(resultstr.indexOf("404") >= 0) {
			message = String.format("404 ; %s",MBank.mesSrvNotFound[JerseyV2Get.intregion0]);
			success = false;
		} else if(resultstr.indexOf("502 Bad Gateway") >= 0) {
			success = false;
			message = String.format(" %s",mbank.mesBadGateway[JerseyV2Get.intregion0]);
			System.out.println(Msgf1.print(alivef,String.format("502 Bad Gateway ; %s%s","str=",String.valueOf(success))));
		} else if(resultstr.indexOf("503 Service Unavailable") >= 0) {
			success = false;
			message = String.format("503 ; %s",mbank.mesServiceUnavailable[JerseyV2Get.intregion0]);
		} else if(resultstr != null) {

			HashMap<String,String> mapMsg = new HashMap<String,String>();
			if(resultstr != null && resultstr.length()>1) {

				// JSON形式の応答
				if( resultstr.substring(0, 1).equals("{")) {
					mapMsg = JHM.get(mf1.selfLine("",alivef),resultstr);

					if (mapMsg.get("nickname")!=null) {
						PBank.nickname = mapMsg.get("nickname");
					}
					if (mapMsg.get("nicklock")!=null && !mapMsg.get("nicklock").substring(0,1).equals("0")) {
						PBank.is_nicknameFixed = true;
					} else {
						PBank.is_nicknameFixed = false;
					}
					if (mapMsg.get("onetimepass")!=null && mapMsg.get("onetimepass").equals("need")) {
						PBank.SendOnetimePass = true;
					} else {
						PBank.SendOnetimePass = false;
					}
					// Repeats the reads above with a stricter lock rule: nicklock "2" is set to
					// locked by the first block, then unlocked here because only "1" locks.
					if (mapMsg.get("nickname")!=null) {
						PBank.nickname = mapMsg.get("nickname");
					}
					if (mapMsg.get("nicklock")!=null) {
						if (mapMsg.get("nicklock").substring(0,1).equals("1")) {
							PBank.is_nicknameFixed = true;
						} else {
							PBank.is_nicknameFixed = false;
						}
					}
					if (mapMsg.get("onetimepass")!=null) {
						if (mapMsg.get("onetimepass").equals("need")) {
							PBank.SendOnetimePass = true;
						} else {
							PBank.SendOnetimePass = false;
						}
					}
					if (mapMsg.get("status")!=null) {
						// Unlike logintoServer, a one-time-pass status counts as success here,
						// while "notMember" fails.
						if(mapMsg.get("status").equals("onetimepass")) {
							PBank.SendOnetimePass = true;
							success = true;
							return success;
						} else if(mapMsg.get("status").equals("notMember")) {
							success = false;
							return success;
						}
					}
				}

			}
		}
		// Non-JSON replies and other status values return the result of the status and error-page
		// checks.
		return success;
	}
}
