/*
 * Runs the start-up screen of a JavaFX app: language choice, a server liveness probe, and a
 * step-by-step email, one-time-code and nickname registration. The constructor reads the default
 * server. initialize then resets the widgets, probes the server with a "prelogin" request and
 * starts a per-frame timer. A click on doneBtn0 opens the login pane. Each later click on doneBtn
 * runs doneOpPre, which picks its stage from which text fields are still editable. The language
 * index (intregion0), the probe result (preresultstr) and the shared message are static. They are
 * read again on every frame, so the guide text follows any change.
 */
package evlaDex.xtunes;

import gl.MBank;
import gl.PBank;

import java.awt.Toolkit;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.util.ResourceBundle;

import javafx.animation.AnimationTimer;
import javafx.application.Platform;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.Cursor;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.RadioButton;
import javafx.scene.control.TextField;
import javafx.scene.control.ToggleGroup;
import javafx.scene.control.Tooltip;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.stage.Stage;

import javax.swing.JFrame;
import javax.swing.JTextField;

import jp.belladex.uenda.CreateConfigF;
import jp.belladex.uenda.HttpClient5Classic;
import jp.belladex.uenda.Msgf1;
import jp.belladex.uenda.MyTitle;
import jp.belladex.uenda.NewHttpPost;
import jp.belladex.uenda.Numcheck;
import jp.belladex.uenda.PlayWav;
import jp.belladex.uenda.WinMacFile;

import evlaDex.Jersey.CheckNickname;
import evlaDex.Jersey.EmailInfo;
import evlaDex.Jersey.JerseyV2Get;
import evlaDex.Jersey.LogOffFromServer;
import evlaDex.Jersey.LogintoServer;
import evlaDex.Jersey.RegisterEmailNickname;
import evlaDex.Jersey.RetouchHome;
import evlaDex.Jersey.SendEmailTo;

public class PrimController implements Initializable {
	  @FXML public AnchorPane anchorpane;
	  @FXML public Label ownLang;
	  @FXML public Label fpsLabel;
	  @FXML public Label fps;
	  @FXML public RadioButton radioJapan;
	  @FXML public RadioButton radioUs;
	  @FXML public RadioButton radioChina;
	  @FXML public ImageView upImage;
      @FXML public Label guideMsg;
      @FXML public AnchorPane loginPane;
      @FXML public Label emLabel;
      @FXML public TextField emailIn;
      @FXML public Label nicknameLabel;
      @FXML public TextField nicknameIn;
      @FXML public Label psLabel;
      @FXML public TextField passwdIn;
      @FXML public Label onetimeLabel;
      @FXML public TextField onetimeIn;
      @FXML public Button doneBtn;
      @FXML public Button cancelBtn;
      @FXML public Button doneBtn0;
      @FXML public ImageView lastView;
	  
      /**
       * Pads the one-time code to four digits, e.g. 7 becomes "0007", so its length can be checked
       * against 4.
       */
      public DecimalFormat df4 =  new DecimalFormat("0000");

      /**
       * Holds a locale string taken from PBank; the radio handlers and selectLanguage set it
       * together with intregion0.
       */
      public static String region = null;// "en-EN", "ja-JP", "zh-Hans"
      
      public static boolean alivef = true;
      public static Integer intregion = 0;
      /**
       * Index into every localized message array in MBank. The radio handlers copy it into PBank
       * and JerseyV2Get so those classes pick the same language.
       */
      public static Integer intregion0 = PBank.intregion0;// 使用言語 0:Japanese,1:English,2:Chinese
      
    private Stage thisStage = null;
    private File SecuritySaveFile;
    /**
     * Animation timer started in initialize. It is stopped and set to null once a registration
     * stage completes.
     */
    AnimationTimer timer0 = null;
      private static long dspinterval = 0L;// 秒カウンタ
      
      public JTextField tf1;
      public JFrame frw;
      
      public boolean initf = true;
      public static String wusave = null;

      /**
       * Source of the one-time code drawn in dial4rand.
       */
      private static final SecureRandom RANDOM = new SecureRandom();

      MyTitle myTitle = new MyTitle("");
      Numcheck nc = new Numcheck();
      static Msgf1 mf1 = new Msgf1();
      PlayWav snd = new PlayWav();
      WinMacFile wmf = new WinMacFile();
      static CreateConfigF ccf = new CreateConfigF(PBank.securityName);
      RetouchHome RH = new RetouchHome();
      LogintoServer LIS = new LogintoServer();
      LogOffFromServer LOFS = new LogOffFromServer();
      SendEmailTo SEM = new SendEmailTo();
      CheckNickname CN = new CheckNickname();
      EmailInfo EI = new EmailInfo();
      RegisterEmailNickname REN = new RegisterEmailNickname();
      static NewHttpPost NHP = new NewHttpPost();
      MBank     mb = new MBank();
      PBank     pb = new PBank();
      /**
       * Raw response of the liveness probe in checkAlive. onDoneBtn0Clicked and FPSCounter scan it
       * for HTTP error titles; it stays null when the probe got no response.
       */
      private static String preresultstr = "";
      /**
       * Text for the user: set by checkAlive and RunProcess, rewritten by doneOpPre and localized
       * again each frame by FPSCounter.
       */
      private static String message;
      private static String status;
     public static Integer istatus = -99;
      /**
       * Results of the most recent remote calls in doneOpPre, kept in fields rather than locals.
       */
      boolean stf1 = false;
      boolean stf2 = false;
      boolean stf3 = false;
      boolean stf4 = false;
      boolean stf5 = false;
      boolean stf6 = false;
      boolean stf7 = false;
      boolean stf8 = false;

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

	//ラジオボタン処理
      
	@FXML
	public void radioJapanOP() {
		// Propagates the chosen index before the labels are read, so the label and tooltips below
		// use the new language. All three tooltips get the text of the selected language.
		intregion0 = PBank.JP;
		PBank.intregion0 = intregion0;
		JerseyV2Get.intregion0 = intregion0;
		region = PBank.JAPANESE;
		ownLang.setText(PBank.DspLang[intregion0]);
		radioJapan.setSelected(true);//指定されたラジオボタンを選択する
		radioJapan.setTooltip(new Tooltip(mb.mesSwitchGuide[intregion0]));
		radioUs.setTooltip(new Tooltip(mb.mesSwitchGuide[intregion0]));
		radioChina.setTooltip(new Tooltip(mb.mesSwitchGuide[intregion0]));
	}

	@FXML
	public void radioChinaOP() {
		intregion0 = PBank.CN;
		PBank.intregion0 = intregion0;
		JerseyV2Get.intregion0 = intregion0;
		region = PBank.CHINA;
		ownLang.setText(PBank.DspLang[intregion0]);
		radioChina.setSelected(true);//指定されたラジオボタンを選択する
		radioJapan.setTooltip(new Tooltip(mb.mesSwitchGuide[intregion0]));
		radioUs.setTooltip(new Tooltip(mb.mesSwitchGuide[intregion0]));
		radioChina.setTooltip(new Tooltip(mb.mesSwitchGuide[intregion0]));
	}

	@FXML
	public void radioUsOP() {
		intregion0 = PBank.ENG;
		PBank.intregion0 = intregion0;
		JerseyV2Get.intregion0 = intregion0;
		region = PBank.ENGLISH;
		ownLang.setText(PBank.DspLang[intregion0]);
		radioUs.setSelected(true);//指定されたラジオボタンを選択する
		radioJapan.setTooltip(new Tooltip(mb.mesSwitchGuide[intregion0]));
		radioUs.setTooltip(new Tooltip(mb.mesSwitchGuide[intregion0]));
		radioChina.setTooltip(new Tooltip(mb.mesSwitchGuide[intregion0]));
	}
	   
	//ボタン処理
	@FXML
	public void cancelOp() {// Ｎｏボタン処理
		  // Marks the run as cancelled, then sleeps 20 seconds on the calling thread, which is the
		  // JavaFX thread for a button handler, before exiting the process.
		  PBank.effective = -1;
		  time_wait(20000);
		Platform.exit();
		System.exit(0);
	}
	
	// ************************************** //
	
	@FXML
	public void doneOpPre() {// doneボタン処理
		// Runs only for a user who is neither known nor able to log in. Inside, the editable flags
		// of the four fields act as a state machine. All four editable means send the code. Email
		// locked means check the code. Email and code locked means check the nickname and
		// register. Password locked as well means check the nickname again.
		if(!PBank.is_ourUser && !PBank.enable_login) {
		// メールアドレスの確認とワンタイムパスワードの送信
		if(	emailIn.isEditable() && onetimeIn.isEditable() 
				&& nicknameIn.isEditable() && passwdIn.isEditable() ) {
		    System.out.println(mf1.print(alivef, String.format(" ------- %s -------", "263: @メールアドレスの確認") ));
			String wcommand = "chkemail";
	        // Draws a code from 1 to 9998 and pads it, e.g. 523 becomes "0523". The same value is
	        // mailed and later compared with what the user typed.
	        PBank.oneTimepass = df4.format(dial4rand());

	        stf1 = SEM.sendEmailTo(wcommand, emailIn.getText(), PBank.nickname, PBank.myPass, PBank.oneTimepass );
			if(stf1) {
				emailIn.setEditable(false);
				guideMsg.setText(String.format("%s", mb.mesSendedOnetimePass[intregion0] ) );
				onetimeLabel.setVisible(true);
				onetimeIn.setVisible(true);
				guideMsg.setText(String.format(" %s\n%s", guideMsg.getText(), mb.mesOnetimePassInput[intregion0] ) );
			} else {
			    System.out.println(mf1.print(alivef, String.format(" ------- %s -------", "293: @メール送信が失敗") ));
				emailIn.setText("");
				message = PrimaryController.getMessage();
				guideMsg.setText("");
				guideMsg.setText( String.format("%s", mb.mesSendEmailFailed[intregion0] ) );
				message = mb.mesSendEmailFailed[intregion0];
				System.out.println(mf1.print(alivef, String.format("chord.wav => %s\n", message)));
			}
		} else if (!emailIn.isEditable() && onetimeIn.isEditable()
				 && nicknameIn.isEditable() && passwdIn.isEditable()) {// ワンタイムパスワードの照合
			// Only an exact four-character match with the mailed code moves on. Locking onetimeIn
			// then moves the next click to the nickname stages.
			if ( onetimeIn.getText().length() == 4 && onetimeIn.getText().equals(PBank.oneTimepass) ) {
				onetimeIn.setEditable(false);
				// The mail call leaves the string "true" in SendEmailTo.ouruserstr when the
				// address already belongs to a user. That user skips nickname entry and completes
				// with the credentials stored in PBank.
				stf3 = SendEmailTo.ouruserstr.equals("true");
				if ( stf3  ){
					PBank.is_ourUser = true;// ユーザー登録済み
				}
				if(stf3) {
					guideMsg.setText("");
					guideMsg.setText(String.format(" %s", mb.mesUserRegistrationCompleted[intregion0] ) );
					PBank.effective = 1;
					stf4 = EI.get(emailIn.getText(), PBank.authkey  );
					if(stf4) {    	
						OperationCompleted(PBank.is_strOSwin, PBank.myPass, PBank.email, PBank.nickname);
						timer0.stop();
						timer0 = null;
					}
				}  else {
				    System.out.println(mf1.print(alivef, String.format(" ------- %s -------", "324: @ユーザー未登録") ));
					guideMsg.setText(String.format("%s", mb.mesNicknameandPassEnter[intregion0] ) );
					nicknameLabel.setVisible(true);
					nicknameIn.setVisible(true);
					psLabel.setVisible(true);
					
					// The password field is preset and shown together with the nickname input.
					passwdIn.setText("Hello");
					passwdIn.setVisible(true);
				}
			} else if ( onetimeIn.getText().length() != 4 || !onetimeIn.getText().equals(PBank.oneTimepass)) {
		    	 System.out.println(mf1.print(alivef, String.format(" ------- %s -------", "@@One Time No Good") ));
				message = "One Time No Good";
				System.out.println(mf1.print(alivef, String.format("%s", message)));
				stf5 = onetimeIn.getText().length() != 4 ;
				if ( stf5 ) {
					// Each pass first overwrites the text, so two passes leave the same error and
					// help text as one. The user then only sees cancelBtn, and cancelOp ends the
					// program.
					for(int i = 0; i < 2 ; i++) {
						guideMsg.setText(String.format("%s", mb.mesOnetimePassError[intregion0] ) );
						guideMsg.setText(String.format(" %s\n%s", guideMsg.getText(), mb.mesCannotHelp[intregion0] ) );
					}
			    	doneBtn.setVisible(false);
			    	doneBtn.setLayoutX(243);
			    	doneBtn.setLayoutY(301);
					cancelBtn.setLayoutX(212);
					cancelBtn.setLayoutY(250);
					cancelBtn.setVisible(true);
					return;
				}
				// A wrong code of the right length hides the stage and ends the process at once.
				MyApp.stage.hide();
				Platform.exit();
				System.exit(0);		
				return;
			}
		} else if (!emailIn.isEditable() && !onetimeIn.isEditable()
				 && nicknameIn.isEditable() && passwdIn.isEditable()) {//ニックネームの重複確認とパスワードの登録
		    System.out.println(mf1.print(alivef, String.format(" ------- %s -------", "355: @@@ニックネームの重複確認とパスワードの登録") ));
			guideMsg.setText(String.format("%s", mb.mesNicknameDuplicationCheck[intregion0] ) );
			// Locking the password saves it as PBank.myPass. If the nickname check or the
			// registration fails, the field stays locked, so the next click goes to the recheck
			// stage below.
			passwdIn.setEditable(false);
			PBank.myPass = passwdIn.getText();
			stf6 = CN.check(emailIn.getText(), nicknameIn.getText(), PBank.authkey);
			if(stf6) {
			    System.out.println(mf1.print(alivef, String.format(" ------- %s -------stf6=%s , authkey=%s", "366: @@@チェック完了", stf6, PBank.authkey) ));
			    stf7 = REN.register(emailIn.getText(), nicknameIn.getText(), PBank.authkey);
			    if(stf7) {
			        System.out.println(mf1.print(alivef, String.format(" ------- %s -------stf7=%s", "372: @@@登録完了", stf7) ));
				    nicknameIn.setEditable(false);
				    guideMsg.setText(String.format(" %s", mb.mesUserRegistrationCompleted[intregion0] ) );
				    PBank.effective = 1;
				    OperationCompleted(PBank.is_strOSwin, passwdIn.getText(), emailIn.getText(), nicknameIn.getText());
				    timer0.stop();
				    timer0 = null;
                } else {
			        System.out.println(mf1.print(alivef, String.format(" ------- %s -------stf6=%s", "385: @@@登録エラー", stf6) ));
                }
			} else {
			    System.out.println(mf1.print(alivef, String.format(" ------- %s -------", "390: @@@nickname 重複在り") ));
			    guideMsg.setText(String.format("%s", mb.mesNicknameReEnter[intregion0] ) );
		    System.out.println(mf1.print(alivef, String.format("chord.wav => %s%s", "Nickname"," is duplicate!")));
		    snd.playWav("/media/chord.wav");
			}
		} else if (!emailIn.isEditable() && !onetimeIn.isEditable()
				 && nicknameIn.isEditable() && !passwdIn.isEditable()) {//ニックネームの重複を再確認
		    // Reached after a failed nickname check or a failed registration. A free nickname is
		    // registered directly. On success the fields are locked, effective is set to 1 and the
		    // timer stops.
		    System.out.println(mf1.print(alivef, String.format(" ------- %s -------", "398: @@@@ニックネームの重複を再確認") ));
			guideMsg.setText(String.format("%s", mb.mesNicknameDuplicationReCheck[intregion0] ) );
			stf8 = CN.check(emailIn.getText(), nicknameIn.getText(), PBank.authkey);
			if(!stf8) {
    	        System.out.println(mf1.print(alivef, String.format(" ------- %s -------stf8=%s", "418: @@@@nickname 重複在り", stf8) ));
		    guideMsg.setText(String.format("%s", mb.mesNicknameReEnter[intregion0] ) );
		    System.out.println(mf1.print(alivef, String.format("chord.wav => %s%s", "Nickname"," is duplicate!")));
		    snd.playWav("/media/chord.wav");
			} else if (REN.register(emailIn.getText(), nicknameIn.getText(), PBank.authkey)) {
			    System.out.println(mf1.print(alivef, String.format(" ------- %s -------stf8=%s", "406: @@@@登録完了", stf8)  ));
			    nicknameIn.setEditable(false);
			    guideMsg.setText(String.format(" %s", mb.mesUserRegistrationCompleted[intregion0] ) );
			    PBank.effective = 1;
			    OperationCompleted(PBank.is_strOSwin, passwdIn.getText(), emailIn.getText(), nicknameIn.getText());
			    timer0.stop();
			    timer0 = null;
			}
		}
		}
	}
	
	public void OperationCompleted (boolean is_strOSwin, String password, String email, String nickname) {
		// Makes all four fields editable again, so any later doneOpPre call starts at the
		// send-code stage. It then writes the credentials through ccf, hides the inputs and shows
		// the final image.
		emailIn.setEditable(true);
		onetimeIn.setEditable(true);
		nicknameIn.setEditable(true);
		passwdIn.setEditable(true);
		ccf.createPassFile(password, email, nickname);
		emLabel.setVisible(false);
		emailIn.setVisible(false);
		emailIn.setText("");
		onetimeLabel.setVisible(false);
		onetimeIn.setVisible(false);
		onetimeIn.setText("");
    	doneBtn.setVisible(false);
		nicknameLabel.setVisible(false);
		psLabel.setVisible(false);
        lastView.setLayoutX(28);
        lastView.setLayoutY(110);
    	lastView.setImage(new Image(getClass().getResourceAsStream(PBank.imageStatic1)));
	    	lastView.setVisible(true);
	}

	public boolean userRegistCheck() {
		boolean stf = false;
	    // Needs the security file flag set in initialize. It loads stored credentials, tries a
	    // pre-login and, if that works, a pre-logoff. Every path that returns true leaves
	    // PBank.enable_login set, and the top guard of doneOpPre then passes over all its stages.
	    if( PBank.is_SecurityFilecanRead ) {
	    	ccf.load(PBank.is_strOSwin);
			stf = LIS.preLogin(PBank.email, PBank.nickname, PBank.myPass, PBank.authkey);
			if(stf) {
		        PBank.enable_login = true;
		        nicknameIn.setEditable(false);
				guideMsg.setText(String.format("%s", mb.mesUserAlreadyRegistered[intregion0] ) );
				stf = LOFS.prelogoff(PBank.email, PBank.nickname, PBank.myPass, PBank.authkey);
				if(stf) {
					emLabel.setVisible(false);
					emailIn.setVisible(true);
					emailIn.setText(PBank.email);
					emailIn.setEditable(false);
				}
				return stf;
			}
	    }
    	// Without a readable security file, or when pre-login fails, this returns whatever
    	// enable_login already holds.
    	return PBank.enable_login;
	}

	public PrimController() {
		String toServer = null;
		File mfile = new File(wmf.plusUserDesktop(PBank.musicServerConf));
		if (mfile.canRead()) { 
			toServer = DefaultServerUtilread(PBank.is_strOSwin, wmf.plusUserDesktop(PBank.musicServerConf));
			if(toServer != null ) {
				PBank.defaultServer = toServer;
			}
		}
     }
	
	public void initialize(URL location, ResourceBundle resources) {
		partsClear( );
		// PBank.is_SecurityFilecanRead records whether the saved credential file in the user home
		// can be read. userRegistCheck relies on it later.
		SecuritySaveFile = new File(wmf.plusUserHome(PBank.securityName));
    	if(!SecuritySaveFile.canRead()) {
    		PBank.is_SecurityFilecanRead = false;
    	} else if(SecuritySaveFile.canRead()) {
			System.out.println(mf1.print(alivef,String.format("SecuritySaveFile.canRead")));
			PBank.is_SecurityFilecanRead = true;
    	}
		
		doneBtn.setVisible(false);
		doneBtn.setLayoutX(133);
		doneBtn.setLayoutY(326);
    	doneBtn.setCursor(Cursor.DISAPPEAR);
		doneBtn0.setLayoutX(212);
		doneBtn0.setLayoutY(250);
    	doneBtn0.setCursor(Cursor.HAND);
    	doneBtn0.setVisible(true);
		guideMsg.setVisible(true);
		
		// The language widgets are set up before the probe. A server error message is appended
		// below the language guide only when the probe reports the server down and set a non-empty
		// message.
		selectLanguage();
		
		// サーバが応答しない場合はメッセージを表示
	    if ( !checkAlive( mf1.selfLine("PrimController ", alivef) ) && message != null && ! message.equals("") ) {
		    System.out.println(mf1.print(alivef,String.format("%s%s", "message=", message ) ));
			guideMsg.setText(String.format(" %s\n%s", guideMsg.getText(), message));
	    }
			
		doneBtn0.setOnMouseClicked(event -> onDoneBtn0Clicked(event));

		// Started last, after every widget it touches has been set up.
		timer0 = new FPSCounter();
        timer0.start();
	}
	
public boolean checkAlive( String line ) {
	boolean alive = true;
	String[] sndstr;
	String command = "prelogin";
	String param = "";
	String emailL = "";
	String nicknameL = "";
	String authkey = "unknown";
	// Sends a "prelogin" request with empty credentials and the key "unknown". RunProcess allows
	// this command before login.
	sndstr = JerseyV2Get.UrlStrings(command, param, emailL, nicknameL, authkey);
	String resultstr = RunProcess(mf1.selfLine("PrimController ", alivef), sndstr, command);
	// Kept for the click handler and the timer. A null result leaves alive true, so an empty reply
	// counts as a live server.
	preresultstr = resultstr;

			if (resultstr != null) {
				if (resultstr.indexOf("404 Not Found") >= 0) {
					alive = false;
			    	message = String.format("404 ; %s", MBank.mesSrvNotFound[JerseyV2Get.intregion0] );
				} else if (resultstr.indexOf("502 Bad Gateway") >= 0) {
					alive = false;
			    	message = String.format(" %s",  mb.mesBadGateway[JerseyV2Get.intregion0] );
				} else if (resultstr.indexOf("503 Service Unavailable") >= 0) {
					alive = false;
			    	message = String.format("503 ; %s", mb.mesServiceUnavailable[JerseyV2Get.intregion0] );
				} else if (resultstr.equals(MBank.mesConnectionRefused[PBank.intregion0])) {
					alive = false;
					message = resultstr;
				}
			}
	return alive;
}



public static synchronized String RunProcess(String line, String[] urlStr, String command) {
		String msgField = null;
		// Any command other than "prelogin" is refused until login. The refusal sets the message,
		// beeps and returns null without a network call.
		if(!PBank.is_login && !command.equals("prelogin")) {
			setMessage( "*" + mf1.selfLine("PrimController ", alivef) + " " + MBank.mesNoLogin[PBank.intregion0] );
	    	Toolkit.getDefaultToolkit().beep();
	    	return null;
		}
		
		String decResult = null;
		String resultstr = HttpClient5Classic.httpClient5Classic(mf1.selfLine("PrimController ", true),
        		urlStr[0], urlStr[1]);
        if( resultstr != null ) {
    		try {
    			// The decoded text is only used to read the HTML title. The method still returns
    			// the raw response.
    			decResult = URLDecoder.decode(resultstr, "UTF-8");
    		} catch (UnsupportedEncodingException | IllegalArgumentException e) {
    		    System.out.println(mf1.print(alivef , String.format("UnsupportedEncodingException %s : %s", "e", e) ));
    		    decResult = resultstr;	// not URL-encoded: read as it is
    		}
            int im1id=-1;
            int im2id=-1;
	        // A response with both title tags has its title turned into a status line. For example
	        // "<title>502 Bad Gateway</title>" becomes the caller prefix plus ": 502; " and the
	        // localized app-not-alive text. Without both tags the status is left as it was.
	        im1id=decResult.indexOf("<title>") ;
	        im2id=decResult.indexOf("</title>") ;
	        if ( im1id >= 0 && im2id >= 0) {
		        msgField = mf1.selfLine("PrimController ", alivef) + ": '"
		        	+ decResult.substring(im1id + "<title>".length(), im2id) + "'";
	            System.out.println(mf1.print(alivef , String.format("%s%s {{%s", 
	            		"msgField=", msgField, urlStr[0])   ));
	            if (msgField.indexOf("401 Authorization Required") > -1) {
	        		msgField = mf1.selfLine("PrimController ", alivef) + ": 401; " + MBank.mesAuthorizationRequired[PBank.intregion0];
	        	} else if (msgField.indexOf("502 Bad Gateway") > -1) {
	            	msgField = mf1.selfLine("PrimController ", alivef) + ": 502; " + MBank.mesAppNotAlive[PBank.intregion0];
	            } else if (msgField.indexOf( "404") > -1) {
	            	msgField = mf1.selfLine("PrimController ", alivef) + ": 404 " + MBank.mesSrvNotFound[PBank.intregion0];
	            }
	            setStatus(msgField);
	        } else {
	            msgField = null;
	        }
        } else {
        	// A null response means no reply at all. The status then gets the localized refused
        	// text, and null is returned.
        	msgField = "*" + mf1.selfLine("L", alivef) + " " + MBank.mesRefused[PBank.intregion0];
        	setStatus(msgField);
        }
    return resultstr;		
}

	public void userRegistration() {
		// All four fields are made editable, which puts doneOpPre in its send-code stage. Only the
		// email input is shown and the done button is moved next to it.
		emLabel.setVisible(true);
		emailIn.setEditable(true);
		emailIn.setVisible(true);
		emailIn.setText("");

		doneBtn.setLayoutX(205);
		doneBtn.setLayoutY(133);
    	doneBtn.setCursor(Cursor.HAND);
		doneBtn.setVisible(true);
		
		nicknameLabel.setVisible(false);
		nicknameIn.setEditable(true);
		nicknameIn.setVisible(false);
		nicknameIn.setText("");

		psLabel.setVisible(false);
		passwdIn.setEditable(true);
		passwdIn.setVisible(false);
		passwdIn.setText("Hello");
		
		onetimeLabel.setVisible(false);
		onetimeIn.setEditable(true);
		onetimeIn.setVisible(false);
		onetimeIn.setText("");
		
	}
	

	public void selectLanguage () {
		fpsLabel.setVisible(false);
		fps.setVisible(false);
		ownLang.setVisible(true);
   	
		guideMsg.setVisible(false);
    	upImage.setVisible(true);
		loginPane.setVisible(false);
		// Syncs the radio buttons, region and language label to intregion0. An index outside the
		// three known values leaves partsClear's Japanese selection in place.
		if (intregion0 == PBank.ENG) {
			radioUs.setSelected(true);//指定されたラジオボタンを選択する
	    	intregion0 = PBank.ENG;
			region = PBank.ENGLISH;
			ownLang.setText(PBank.DspLang[intregion0]);
	    } else if (intregion0 == PBank.JP) {

			radioJapan.setSelected(true);//指定されたラジオボタンを選択する
	    	intregion0 = PBank.JP;
			region = PBank.JAPANESE;
	    	ownLang.setText(PBank.DspLang[intregion0]);
	    } else if (intregion0 == PBank.CN) {

			radioChina.setSelected(true);//指定されたラジオボタンを選択する
	    	intregion0 = PBank.CN;
			region = PBank.CHINA;
	    	ownLang.setText(PBank.DspLang[intregion0]);
	    }
		
		// The language prompt only makes sense while doneBtn0, the entry into login, is still
		// shown.
		if (doneBtn0.isVisible() ) {
	    	guideMsg.setText(String.format(" %s", mb.mesaLanguageSelection[intregion0] ));
		}
		guideMsg.setVisible(true);
		upImage.setVisible(true);
    	cancelBtn.setVisible(false);
    	lastView.setVisible(false);
		doneBtn.setVisible(true);
	}
	
	public void partsClear() {
		anchorpane.setVisible(true);
		fpsLabel.setVisible(false);
		fps.setVisible(false);
		guideMsg.setVisible(true);
	    guideMsg.setText(" ");
		upImage.setVisible(true);
    	upImage.setCursor(Cursor.DISAPPEAR);
    	upImage.setImage(new Image(getClass().getResourceAsStream(PBank.imageStatic)));
		loginPane.setVisible(true);
		
		emLabel.setVisible(false);
		emailIn.setVisible(false);
		emailIn.setText("");
		emailIn.setCursor(Cursor.TEXT);
		
		nicknameLabel.setVisible(false);
		nicknameIn.setVisible(false);
		nicknameIn.setText("");
		nicknameIn.setCursor(Cursor.TEXT);
		
		psLabel.setVisible(false);
		passwdIn.setVisible(false);
		passwdIn.setText("");
		passwdIn.setCursor(Cursor.TEXT);
		
		onetimeLabel.setVisible(false);
		onetimeIn.setVisible(false);
		onetimeIn.setText("");
		onetimeIn.setCursor(Cursor.TEXT);
		
		doneBtn.setVisible(false);
    	doneBtn.setCursor(Cursor.HAND);
		cancelBtn.setVisible(false);
		cancelBtn.setCursor(Cursor.HAND);
    	lastView.setVisible(false);
    	
    	doneBtn0.setVisible(false);
    	doneBtn0.setCursor(Cursor.HAND);

		ownLang.setVisible(true);
    	ownLang.setOpacity(0.8);
		ownLang.setStyle("-fx-background-color: #ccff99;-fx-text-fill: #000000;");
    	ownLang.setCursor(Cursor.DISAPPEAR);
		
		// The shared ToggleGroup makes the three radio buttons mutually exclusive. Each tooltip is
		// written in its own button's language.
		ToggleGroup group = new ToggleGroup();
		radioUs.setToggleGroup(group);
		radioUs.setStyle("-fx-background-color: #F5F510;-fx-text-fill: #000000;");
		radioChina.setToggleGroup(group);
		radioChina.setStyle("-fx-background-color: #ccff99;-fx-text-fill: #000000;");
		radioJapan.setToggleGroup(group);
		radioJapan.setStyle("-fx-background-color: #80c8f7;-fx-text-fill: #000000;");
		radioJapan.setSelected(true);//指定されたラジオボタンを選択する
		radioJapan.setTooltip(new Tooltip(mb.mesSwitchGuide[PBank.JP]));
		radioUs.setTooltip(new Tooltip(mb.mesSwitchGuide[PBank.ENG]));
		radioChina.setTooltip(new Tooltip(mb.mesSwitchGuide[PBank.CN]));
	}

    // ワンタイムパスワード用の乱数 (1-9998)
    public int dial4rand() {
   	 	int range = 9999;
    	// nextDouble is in [0, 1), so the product truncates to 0 to 9998. The loop redraws only on
    	// 0. For example 0.00005 * 9999 = 0.49995 becomes 0 and is drawn again, so results run
    	// from 1 to 9998.
    	int randnum = (int) ( RANDOM.nextDouble() * range );
    	while ( randnum < 1 || randnum > range) {
    		randnum = (int) ( RANDOM.nextDouble() * range );
    	}
    	return randnum;
    }

	public static void time_wait(int delayL) {
		try {
		    // An interrupt ends the sleep early without notice.
		    Thread.sleep(delayL);//眠らせる(スリープ)
		} catch (InterruptedException e) {
		}
	}
   public void setThisStage(Stage stage) {
        thisStage = stage;
     }
	
    // ファイルの最終行を返す
    public String DefaultServerUtilread(boolean is_strOSwin, String byServer) {
        // Returns the last line of the file, or null if the file can't be read or is empty.
        // Windows paths get backslashes and are read as MS932, other systems as UTF-8. Any read
        // failure is rethrown as a RuntimeException.
        if(is_strOSwin) byServer=byServer.replace("/", "\\");//Windowsではスラッシュをバックスラッシュに
        String str = null;
        File mfile = new File(byServer);
		if (mfile.canRead()) {
	        InputStream inputstream= null;
	        Reader reader = null;
	        BufferedReader bufferedreader = null;
	        try {
	            inputstream= new FileInputStream(mfile);
	            if(is_strOSwin)
	                reader= new InputStreamReader(inputstream, "MS932");
	            else
	                reader= new InputStreamReader(inputstream, "UTF-8");
	            bufferedreader= new BufferedReader(reader);
	            String text;
	            // Each line overwrites the previous one, so only the final line survives the loop.
	            while ((text = bufferedreader.readLine()) != null) {
	                str = text;
	            }//EOF
	    	    bufferedreader.close();
		    	reader.close();
		        inputstream.close();
	        } catch (Exception e) {
	            throw new RuntimeException(e);
	        }
		}
        return str;
    }
    
	private void onDoneBtn0Clicked(MouseEvent event) {
        // Acts only on a single primary click after the probe got some response. A null probe
        // result makes the click do nothing.
        if ( event.getButton().equals(MouseButton.PRIMARY) ) {//左クリック
           if ( preresultstr != null && event.getClickCount() == 1) {
    	    	// A 404, 502 or 503 probe result sets effective to -2 and only logs. The login
    	    	// pane stays hidden.
    	    	if (preresultstr.indexOf("404 Not Found") > -1 || preresultstr.indexOf("502 Bad Gateway") > -1 || preresultstr.indexOf("503 Service Unavailable") > -1) {
    	    		PBank.effective = -2;
    	    	}
   	    
    	    	if(preresultstr.indexOf("404 Not Found") < 0 &&
    	    			preresultstr.indexOf("502 Bad Gateway") < 0 &&
    	    			preresultstr.indexOf("503 Service Unavailable") < 0 ) {
			 		 upImage.setCursor(Cursor.DISAPPEAR);
			 		 loginPane.setVisible(true);
			 		 doneBtn.setVisible(true);
			    	doneBtn.setVisible(true);
			    	doneBtn.setCursor(Cursor.HAND);
			 		 
				 	radioJapan.setVisible(false);
				 	radioUs.setVisible(false);
				 	radioChina.setVisible(false);
				 	
					guideMsg.setVisible(true);
					guideMsg.setText(String.format("%s", mb.mesUserConfirmationAndRegistration[intregion0] ) );
					guideMsg.setText(String.format(" %s\n%s",
							guideMsg.getText(), mb.mesEmailInput[intregion0] ));
			 		 userRegistration();
	        		 // Hiding the radio buttons above fixes the language from here on.
	        		 // userRegistration runs before userRegistCheck so the fields are reset before
	        		 // stored credentials may fill the email.
	        		 if(userRegistCheck()) {
	        			 doneOpPre();
	        		 }
	    			 doneBtn0.setVisible(false);
			    	doneBtn0.setLayoutX(133);
			    	doneBtn0.setLayoutY(326);
			    	doneBtn0.setCursor(Cursor.DISAPPEAR);
	
					doneBtn.setLayoutX(205);
					doneBtn.setLayoutY(133);
			    	doneBtn.setCursor(Cursor.HAND);
					doneBtn.setVisible(true);
			    } else {
			        System.out.println(mf1.print(alivef, String.format(" Program Exit ! ********************") ));
			    }
           }
		}
	}
	
    private class FPSCounter extends AnimationTimer {
        long oldNowTime = 0L;
        long currentFramerate = 0L;
        long tmpTime = 0L;
 
        @Override
        public void handle(long now) {
            // now is in nanoseconds. On the first frame oldNowTime is 0, so that frame's rate is
            // computed from the raw timestamp.
            long elapsedTime = now - oldNowTime;
            long tmpElapsedTime = now - tmpTime;
            // Frames per second from a single frame gap. For example 16,666,667 ns gives
            // 1,000,000,000 / 16,666,667 = 59.
            currentFramerate = 1000000000 / elapsedTime;
            
			// The fps label changes at most once per second. dspinterval counts those seconds and
			// is reset in a frame that does not cross a second once it reaches 1,000,000.
			if (tmpElapsedTime >= 1000000000) {//一秒
			    Platform.runLater(() -> fps.setText(String.valueOf(currentFramerate)));
				tmpTime = now;
			 	dspinterval += 1L;
			} else if (dspinterval >= 1000000) {
			 	dspinterval = 0L;
			}
			
			// Rewriting the prompt every frame makes a radio-button change show up on the next
			// frame.
			if (doneBtn0.isVisible()) {
				guideMsg.setText(String.format(" %s", mb.mesaLanguageSelection[intregion0] ));
			}
			if(preresultstr != null && message != null  && !message.equals("") ) {
				if (preresultstr.indexOf("404 Not Found") >= 0) {
			    	message = String.format("404 ; %s", MBank.mesSrvNotFound[intregion0] );
				} else if (preresultstr.indexOf("502 Bad Gateway") >= 0) {
			    	message = String.format(" %s",  mb.mesBadGateway[intregion0] );
				} else if (preresultstr.indexOf("503 Service Unavailable") >= 0) {
			    	message = String.format("503 ; %s", mb.mesServiceUnavailable[intregion0] );
				}
				// The message is localized again with the current index. The endsWith check
				// appends the message and end notice only when they are not already at the end, so
				// the text does not grow each frame once it stops being rewritten.
				if (!guideMsg.getText().endsWith(message + " ・・・\n" + mb.mesProgranEnd[intregion0]))
				guideMsg.setText(String.format(" %s\n%s\n%s",
						guideMsg.getText(), message + " ・・・", 
						                mb.mesProgranEnd[intregion0]));
			}
            oldNowTime = now;
         }
    }
}
