/*
 * JavaFX entry point for the application. main first calls LockUtility.lock and then launch, which
 * leads to start. start builds the version text shown at the top, sets the region to Japanese and
 * works out the default server from a config file on the user's desktop. It then records the local
 * host name as both jerseyg.LocalHost and PBank.authkey, and shows the primary FXML in a 690 by
 * 600 scene. The scene is kept in a static field so setRoot can later swap its root through the
 * same loadFXML, and the results of start are written into static PBank fields.
 */
package evlaDex.xtunes;

import gl.MBank;
import gl.PBank;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;

import javafx.application.Application;
import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.stage.Stage;

import jp.belladex.uenda.DefaultServerUtil;
import jp.belladex.uenda.InitLocalPlace;
import jp.belladex.uenda.LockUtility;
import jp.belladex.uenda.Msgf1;
import jp.belladex.uenda.MyTitle;
import jp.belladex.uenda.RandomString;
import jp.belladex.uenda.WinMacFile;

import evlaDex.Jersey.JerseyV2Get;

/**
 * JavaFX App
 */
public class MyApp extends Application {
	public static boolean alivef = true;
	//----------------------------------------------------
	public static final String Base = ""; // this is always blank base --> must be blank always.
	public static final String basestr = "setServer";
	public static final String ProgramName = "xTunes";
	public static final String mversion = "0.3.4";
	//----------------------------------------------------
	//        timekeeping(in editor & code --> RPM name)
	private static       String verTailShort = "202601011259"; // (12 number) timestamp yyyyMMddHHmm
	//----------------------------------------------------
	private static final String verRetailOpt = verTailShort.substring(8, 12); // Last 4 digits of timestamp
	// Latest Version(retail + timestamp)
	public static final String verRetail = verTailShort + verRetailOpt;
	/**
	 * start replaces this with PBank.versionKey in parentheses and rebuilds verAll from it.
	 */
	public static String verbase = "(17)";
	public static String verTail = " on `" + basestr + "` ";
	//----------------------------------------------------
	private static int verTaillength = verTailShort.length();
	/**
	 * For a 12-digit stamp yyyyMMddHHmm, verRetailOpt is HHmm and verRetail is the stamp followed
	 * by HHmm again, and this gives "-HHmm  dd/MM/yyyy"; a stamp shorter than 12 characters makes
	 * these substrings throw when the class is loaded.
	 */
	public static String dspverRetail = "-" + verRetailOpt + "  "
			+ verTailShort.substring(verTaillength - 6, verTaillength - 4) + "/"
			+ verTailShort.substring(verTaillength - 8, verTaillength - 6) + "/"
			+ verTailShort.substring(0, verTaillength - 8);
	//----------------------------------------------------
	// verAll : displaying the string
	public static String verAll = verbase + " " + dspverRetail + verTail;

	MyTitle myTitle = new MyTitle(ProgramName+mversion);
	JerseyV2Get jerseyg = new JerseyV2Get();
	static WinMacFile wmf = new WinMacFile();
	RandomString RaS = new RandomString();
	static Msgf1 mf1 = new Msgf1();
	InitLocalPlace ILP = new InitLocalPlace();
	MBank mbank = new MBank();
	PBank pbank = new PBank();

	//*********************************************************************************************
    public static Stage stage;

    private static Scene scene;

    @Override
    public void start(Stage primaryStage) throws Exception {
		// platform init
        stage = primaryStage;

        //-------------------
        // Initiate Application
        //-------------------
        //***************************************************************
        String fxml = "/evlaDex/xtunes/xTunes_Primary.fxml";
		URL fxmlurl = new URL(getClass().getResource(fxml).toExternalForm());
		//***************************************************************
 		//------------------
 		// not Windows: no suffix
 		//------------------
 		if ( PBank.is_strOSwin == false ) {
 			// This test reads PBank.is_strOSwin as it stands before ILP.init() assigns it further
 			// down, and the preCheckTopper call also runs before that assignment.
 			verTail    = "";
 		}
        //------------------
        // versionKey(right on the top)
        // Set here always.
        //------------------
        verbase = "(" + PBank.versionKey + ")";
        // verAll was built once at class load, so it is rebuilt here to pick up the new verbase
        // and a cleared verTail.
        verAll = verbase + " " + dspverRetail + verTail;
 		//-----------------
 		//-----------------
        PBank.intregion0 = PBank.JP;
	// domain starts as the owner domain; preCheckTopper below overwrites it whenever the desktop
	// config file is readable.
	PBank.domain = PBank.ownerdomain;
	//-----------
	// predefaultServer
	//-----------
        PBank.defaultServer = preCheckTopper(PBank.musicServerConf);
	//-----------
	// Check OS(WINDOWS...?)
	//-----------
	PBank.is_strOSwin = ILP.init();
	//-----------
	// Get hostname and keep it.
	//-----------
	String hostName = null;
	try {
	  hostName = InetAddress.getLocalHost().getHostName();
	} catch(UnknownHostException e1) {
	  System.out.println(mf1.print(alivef, String.format("%s%s", "UnknownHostException e : ", e1)));
	  // Falling back to a fixed name keeps LocalHost and authkey non-null.
	  hostName = "UnknownHost";
	}
	jerseyg.LocalHost = hostName;
	PBank.authkey = hostName;
	//-----------
	//-----------
        scene  = new Scene(loadFXML(fxmlurl), 690.0, 600.0);
        stage.setScene(scene);
        try {
          // Exceptions from show are printed and swallowed, so start still returns normally.
          stage.show();
        } catch (IllegalStateException e) {
            System.out.println(Msgf1.print(true," ERROR " + e));
        } catch (NullPointerException e) {
            System.out.println(Msgf1.print(true," ERROR " + e));
        }
    }

    //*********************************************************************************************
    // Change SCene
    //-------------
    static void setRoot(URL fxmlurl) throws IOException {
        // Reuses the static scene created in start, so it must not be called before start has run.
        scene.setRoot(loadFXML(fxmlurl));
    }
    //-------------
    private static Parent loadFXML(URL fxmlurl) throws IOException {
    	FXMLLoader fxmlLoader = new FXMLLoader(fxmlurl);
        try {
    		// Returns null, after printing, on FileNotFoundException or IllegalStateException;
    		// other IOExceptions go to the caller.
    		return fxmlLoader.load();
        } catch(FileNotFoundException e) {
            System.out.println(Msgf1.print(true," ERROR " + e));
        } catch (IllegalStateException e) {
            System.out.println(Msgf1.print(true," ERROR " + e));
        }
	return null;
    }
    //*********************************************************************************************

    public static void main(String[] args) throws IOException {
        // The lock call comes before launch, so it is done before any window opens.
        LockUtility.lock();
        launch(args);
    }

    //**********************************************************************
    // Check defaultServer's Crown
    //**********************************************************************
    public String preCheckTopper(String conf) {
      DefaultServerUtil DSU = new DefaultServerUtil();
      String defaultServerL = null;
      String workServer     = null;
      File mfile = new File(wmf.plusUserDesktop(conf));
      if ( mfile.canRead() ) {
        workServer = DSU.read(PBank.is_strOSwin, wmf.plusUserDesktop(conf));
	//**************************************************************
	// General management
	//**************************************************************
	String wCrown = workServer.indexOf(".") < 0 ? workServer : workServer.substring(0, workServer.indexOf("."));
	// "a.b.c" gives crown "a" and rest "b.c"; a name without a dot is all crown, with an empty rest.
	String wRest = workServer.indexOf(".") < 0 ? "" : workServer.substring((workServer.indexOf(".") + 1));
	//------------
	// Known domains: unknown crowns fall back to "www"
	//------------
	if ( wRest.equals("mainsite.example") || wRest.equals("subsite.example") ) {
	    if ( ( !wCrown.equals("madonna") && !wCrown.equals("lisa") && !wCrown.equals("stacey") && !wCrown.equals("julie") && !wCrown.equals("xtunes") && !wCrown.equals("eva") && !wCrown.equals("diana")
		    && !wCrown.equals("olivia") && !wCrown.equals("sade") && !wCrown.equals("rihanna") && !wCrown.equals("ast") && !wCrown.equals("leslie")
		    && !wCrown.equals("dinah") && !wCrown.equals("jena") && !wCrown.equals("maria") && !wCrown.equals("rachael") && !wCrown.equals("fess") )) {
		wCrown = "www";
		workServer = wCrown + "." + wRest;
		defaultServerL = workServer;
		PBank.domain = wRest;
	    } else {
		defaultServerL = wCrown + "." + wRest;
		// Removing the crown and its dot from the rebuilt name leaves the rest, so domain ends up
		// as in the unlisted-crown case.
		PBank.domain = defaultServerL.replace(wCrown + ".", "");
	    }
	    PBank.realdefaultServer = defaultServerL;
	} else {
	    // other domain
	    PBank.domain = wRest;
	    workServer = wCrown + "." + PBank.domain;
	    PBank.realdefaultServer = workServer;
	    // Other domains return "unknown" as the default server while realdefaultServer keeps the
	    // name built from crown and rest.
	    defaultServerL = "unknown";
	}
      } else {
        //----------------------
        // pre default
        //----------------------
	PBank.realdefaultServer = PBank.defaultServer;
	// With no readable file the existing PBank.defaultServer is used both as the real server and
	// as the returned one.
	defaultServerL = PBank.defaultServer;
      }
      return defaultServerL;
    }

    //**************************************************************
    // Check the including file
    //**************************************************************
    public static boolean SecurityFile() {
        // Gives true only when the file named by PBank.securityName under the user's home can be
        // read; a missing file and an unreadable one both give false.
        File SecuritySaveFile = new File(wmf.plusUserHome(PBank.securityName));
	    if ( !SecuritySaveFile.canRead() ) {
		    return false;
	    }
	    return true;
    }
}
