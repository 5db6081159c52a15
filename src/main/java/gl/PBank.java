/*
 * Holds the program's shared settings as public static fields: server names, language codes, file
 * and image resource paths, icon sizes, feature flags, and login, friend and bulletin state.
 * Static fields initialise in textual order, so derived fields such as testServer, ownerdomain,
 * mainServername and the propertyCel and propertyVisual arrays copy the values above them and do
 * not follow later assignments. The constructor is the only code that runs: each time a PBank is
 * built, it sets fileSeparator from is_strOSwin and rebuilds userHome, so is_strOSwin must already
 * hold its final value by then.
 */
package gl;

import java.nio.file.Path;

public class PBank {

	/**
	 * Being final and initialised to null, this stays null for the life of the program.
	 */
	public static final String fackDate = null;

	public static final String MasterServer = "master.example";
	public static final String MasterServer2 = "secondary.example";
	/**
	 * Read once, when testServer is initialised. Because it is private and not final, testServer
	 * is not a compile-time constant, and reassigning this field afterwards would not change
	 * testServer or anything copied from it.
	 */
	private static String MasterBase = MasterServer;

	/**
	 * Stays null until a PBank is constructed. Code that joins paths with it before then would
	 * insert the text "null".
	 */
	public static String fileSeparator = null;
	public static boolean localnet = false;
	public static final String MyAddressIp = "203.0.113.185";
	public static final String testServer = "www." + MasterBase;
	public static String defaultServer = testServer;
	public static String realdefaultServer = defaultServer;
	public static boolean alivef = true;

	public static final String subBasestr = "/tAjax";

	public static String musicTopDir = "My_Music";
	public static String ownerdomain = testServer.replace("www.", "");

	public static final String Base_org = "Base3";

	private static final String MystrInst = "a1b2c34e5f6g7h8i9j0klm-n+opqrstu2v4w3x5y8z";
	/**
	 * Starts equal to MystrInst but can be reassigned, while MystrInst keeps the initial value.
	 */
	public static String Mystr = "a1b2c34e5f6g7h8i9j0klm-n+opqrstu2v4w3x5y8z";

	public static String versionKey = System.getProperty("java.version");
	public static String myplace = "/xtuneTemp";
	/**
	 * Drops every "C:" from the home directory and leaves the separators as the platform gives
	 * them. For example, "C:\Users\me" becomes "\Users\me". The constructor later recomputes this
	 * with fileSeparator.
	 */
	public static String userHome = System.getProperty("user.home").replace("C:", "");
	/**
	 * Copies myplace at initialisation, so it starts as "/xtuneTemp" and does not track later
	 * changes to myplace.
	 */
	public static String userHomeP = myplace;

	// 0: Japanese, 1 English; 2: China
	final public static String JAPANESE = "ja-JP";
	final public static String ENGLISH = "en-EN";
	final public static String CHINA = "zh-Hans";
	final public static String OTHER = "any";

	final public static int JP = 0;
	final public static int ENG = 1;
	final public static int CN = 2;
	final public static int OTH = 3;
	/**
	 * Used as an index into lang and DspLang. ENG selects lang[1] = "en-EN" and DspLang[1] = "
	 * UK".
	 */
	public static int intregion0 = ENG;

	/**
	 * Indexed by JP, ENG, CN and OTH (0 to 3). DspLang has the same order and length.
	 */
	final public static String[] lang = { JAPANESE, ENGLISH, CHINA, OTHER };
	final public static String[] DspLang = { " JP", " UK", " CN", " EX" };

	public static boolean hasDbgBase = false;

	public static boolean webinfo = true;
	public static boolean jacketDspOn = true;
	public static boolean ChangeJacketOn = true;

	public static String ServerVersion0 = null;
	public static String musicSName = defaultServer;

	public static final int randbufS = 50;

	public static final String Mine = "M";

	public static String varwwwStr = "/var/www";

	public static final String usersStr = "/00/Users_Music";
	public static final String usersShare = "share";
	public static String authkey = "NoOne";
	public static boolean SendOnetimePass = false;
	public static String oneTimepass = null;

	public static final int artistMax = 200;
	public static final int ARTISTF = 0;
	public static final int ALBUMF = 1;
	public static final int TITLEF = 2;
	public static final String playListNameBase = "unsavedPlaylist2V";
	/**
	 * Built only from literals, so it is a compile-time constant, "unsavedPlaylist2V.fxp".
	 */
	public static final String playListName = playListNameBase + ".fxp";
	public static final String playListsavedName = "xTunesList2V";
	public static final String securityName = "xtunesecurity.xml";
	public static String Serverorg = "defaultServer.conf";

	/**
	 * Derived the same way as userHome, by stripping "C:". Unlike userHome, the constructor does
	 * not rewrite its separators.
	 */
	public static String ServerPath = System.getProperty("user.home").replace("C:", "");
	public static String musicServerConf = "defaultServer.conf";
	public static final String xTuneConfig = "xtuneConfig.xml";

	final public static String playlisttmpStr = "tmp.tmp";
	final public static String playlisterrStr = "tmp.err";
	/**
	 * Holds the same name as playlisterrStr, so code that checks for both files looks at the same
	 * name twice.
	 */
	final public static String playlisterrStrOld = "tmp.err";
	final public static String extraMessageXml = "/extra/extraMessage.xml";
	public static String path = "/none";

	public static final double dustBoxx = 18;
	public static final double dustBoxy = 18;
	public static final double bulletinx = 18;
	public static final double bulletiny = 18;
	public static final double fixedx = 18;
	public static final double fixedy = 18;
	public static final double uploadbtnx = 20;
	public static final double uploadbtny = 19;

	public static final double phoneX = 22;
	public static final double phoneY = 22;
	public static final double monitorX = 18;
	public static final double monitorY = 18;
	public static final double phonebookX = 36;
	public static final double phonebookY = 18;
	public static final double CameraX = 15;
	public static final double CameraY = 15;
	public static final double sleepX = 25;
	/**
	 * The three sleep x sizes step by 15 (25, 40, 55). The socketSignal x sizes below follow the
	 * same progression.
	 */
	public static final double sleepX2 = 40;
	public static final double sleepX3 = 55;
	public static final double sleepY = 15;

	public static final double socketSignalX = 25;
	public static final double socketSignalX2 = 40;
	public static final double socketSignalX3 = 55;
	public static final double socketSignalY = 15;
	public static final double socketStopX = 22;
	public static final double socketStopY = 22;

	public static final double playBackx = 19;
	public static final double playBacky = 19;
	public static final double playBack_offx = 16;
	public static final double playBack_offy = 16;

	public static final int Img_genre1x = 18;
	public static final int Img_genre1y = 16;

	public static final int Img_mascotLbl2x = 30;
	public static final int Img_mascotLbl2y = 24;

	public static String tmpDir = null;
	public static String keybuf = "";
	public static String myworldstr = "0";
	public static String friendnickname = "";
	public static String friendemail = "";
	/**
	 * Read only once, to size emails and nicknames. Raising it later does not enlarge those
	 * arrays, so indexes must stay below their length of 10.
	 */
	public static int friendsListMax = 10;
	public static int bestfriendsCount = 0;
	/**
	 * Both arrays start as ten null slots, not empty strings, until entries are stored.
	 */
	public static String emails[] = new String[friendsListMax];
	public static String nicknames[] = new String[friendsListMax];
	public static int limitSec = 90;

	public static int ImageInterval = 20;
	/**
	 * Computed once in double arithmetic: 30.0 / 20 = 1.5. Changing ImageInterval later does not
	 * update this value. If ImageInterval were 0, the result would be Infinity rather than an
	 * exception.
	 */
	public static double imgInterval = ((double) 30 / ImageInterval);

	public static int PlayLoop = 0;

	// === Server select
	public static int serverStart = ENG;
	/**
	 * Starts as serverStart, which is ENG = 1. That equals the strw index of the first real server
	 * entry.
	 */
	public static int effectiveOne = serverStart;
	/**
	 * Slot 0 is a prompt label, not a host, so server indexes start at 1. serverVisual runs
	 * parallel to this array, with five entries.
	 */
	public static final String[] strw = { "        Which Server ?        ", "www.master.example", "www.master.example",
			"www.master.example", "localhost" };
	/**
	 * Indexed like strw. Only the final "localhost" slot is hidden by default.
	 */
	public static boolean[] serverVisual = { true, true, true, true, false };
	/**
	 * deathf (-2), unknownf (-1) and selectedf (1) are the codes stored in srvHealth. The matching
	 * strings are the display prefixes. alivestr has no numeric code among these fields.
	 */
	public static final int deathf = -2;
	public static final String deathstr = "NG: ";
	public static final int unknownf = -1;
	public static final String unknownstr = "?? : ";
	public static final String alivestr = "OK: ";
	public static final int selectedf = 1;
	public static final String selectedstr = ">> : ";
	/**
	 * Has six slots, all starting as unknownf, one more than strw. Indexing by a strw position
	 * therefore stays in range.
	 */
	public static int srvHealth[] = { unknownf, unknownf, unknownf, unknownf, unknownf, unknownf };

	// === Select Search ===
	public static String strsrch[] = { "Select Searches", "   Artist", "   Album", "   Title", "Separator",
			"all unCheck", "all Items Clear" };
	/**
	 * Read here only by the constructor. It must be set to true before a PBank is built if
	 * backslash separators are wanted.
	 */
	public static boolean is_strOSwin = false;

	/**
	 * This pair and the is_/visible_ pairs that follow, through external_player, are copied by
	 * value into propertyCel and propertyVisual when the class initialises. Later assignments to
	 * these fields leave the arrays unchanged, and the reverse is also true.
	 */
	public static boolean is_Mp3Upload = true;
	public static boolean visible_Mp3Upload = true;
	public static boolean is_DragDrop = false;
	public static boolean visible_DragDrop = false;
	public static boolean is_producer = true;
	public static boolean visible_producer = true;
	public static boolean is_DisplayInfo = false;
	public static boolean visible_DisplayInfo = true;
	public static boolean is_UserProperty = false;
	public static boolean visible_UserProperty = true;
	public static boolean is_TimerLimit = false;
	public static boolean visible_TimerLimit = true;
	public static boolean is_TimerLimit_option = false;
	public static boolean visible_TimerLimit_option = false;
	public static boolean is_TimerLimit_option_input = false;
	public static boolean visible_TimerLimit_option_input = false;
	public static boolean is_Jacket_display_time = true;
	public static boolean visible_Jacket_display_time = true;
	public static boolean is_AutoLogin = true;
	public static boolean visible_AutoLogin = true;
	public static boolean is_musicSName = false;
	public static boolean visible_musicSName = false;
	public static boolean is_AutoExpansion = true;
	public static boolean visible_AutoExpansion = true;
	public static boolean is_withVoice = false;
	public static boolean visible_withVoice = false;
	public static boolean is_newVersion = true;
	public static boolean visible_newVersion = true;
	public static String newMessage = "";
	public static boolean is_pageCheck = false;
	public static boolean visible_pageCheck = true;
	public static boolean is_CommonInfo = true;
	public static boolean visible_CommonInfo = true;
	public static boolean is_RepeatOn = true;
	public static boolean visible_RepeatOn = true;
	public static boolean is_SelectionRefusal = true;
	public static boolean visible_SelectionRefusal = false;
	public static boolean is_external_player = false;
	/**
	 * Because this is false, the final propertyVisual entry (visible_external_player &
	 * visible_producer) evaluates to false, even though visible_producer is true.
	 */
	public static boolean visible_external_player = false;
	public static boolean is_friendsActive = false;
	public static boolean is_monitor = false;
	public static boolean is_webSocket = false;
	public static boolean isOn_webSocket = false;
	public static boolean enable_socketStop = false;
	public static String socketMsg = null;
	public static boolean is_EnableBestfriend = false;

	public static boolean is_existMp4Large = false;

	public static boolean is_login = false;
	public static boolean is_ServerChangable = true;
	public static boolean is_ServerDSP = true;
	public static boolean has_configfile = false;
	public static boolean is_tweet = false;
	public static boolean is_upload = false;
	public static boolean is_nicknameFixed = false;
	public static boolean is_friendNicknameFixed = false;
	public static boolean is_MyPhoto = false;
	public static boolean is_invite = false;
	public static boolean playlistList_isSelected = true;
	public static boolean is_rippingCD = false;

	// initial property settings, in the order of the property list
	public static boolean[] propertyCel = { true,
			is_Mp3Upload, is_DragDrop, is_producer, is_DisplayInfo, is_UserProperty, is_TimerLimit, is_TimerLimit_option,
			is_TimerLimit_option_input, is_Jacket_display_time, is_AutoLogin, is_musicSName, is_AutoExpansion,
			is_withVoice, is_newVersion, is_pageCheck, is_CommonInfo, is_RepeatOn, is_SelectionRefusal,
			is_external_player };

	// visibility of each property, same order as propertyCel
	public static boolean[] propertyVisual = { true,
			visible_Mp3Upload, visible_DragDrop, visible_producer, visible_DisplayInfo, visible_UserProperty,
			visible_TimerLimit, visible_TimerLimit_option, visible_TimerLimit_option_input, visible_Jacket_display_time,
			visible_AutoLogin, visible_musicSName, visible_AutoExpansion, visible_withVoice, visible_newVersion,
			visible_pageCheck, visible_CommonInfo, visible_RepeatOn, visible_SelectionRefusal,
			(visible_external_player & visible_producer) };

	/**
	 * Despite its name, this holds the platform's separator: "\r\n" on Windows and "\n" elsewhere.
	 */
	public static final String CRLF = System.lineSeparator();

	// === Select Server ===
	public static final String mainServername = strw[serverStart];
	public static String servername = mainServername;

	public static final int maxPart3code = 100;

	// login
	public static String domain = null;
	public static String owner = "Gretchen";
	public static String uuid = "";
	public static String searchword = null;
	public static String producer = "producer@mail.example";
	public static String openMSG = "socket open!";
	public static boolean enable_login = false;
	public static boolean is_ourUser = false;
	public static boolean is_SecurityFilecanRead = false;
	public static String emailfromStatus = null;
	public static String email = "";
	public static String myPass = null;
	public static String nickname = "";

	public static int effective = 0;

	// user bulletin
	public static String storeingDir = "[bulletin]";
	/**
	 * These bulletin fields stay null until code fills them in. Readers must handle the unset
	 * case.
	 */
	public static String storeingtime = null;
	public static String storeingTbase = null;
	public static String storeingsubTitlestr = null;
	public static String storeingAttachmentImgFile = null;
	public static String storeingContentsFile = null;
	public static String storeingShtmlFile = null;

	// user My Photo
	public static Path imageMyPhoto = null;
	/**
	 * Starts false, alongside imageMyPhoto and FileMyProfile, which stay null until a photo or
	 * profile path is assigned.
	 */
	public static boolean noImageCount = false;

	// user Profile
	public static Path FileMyProfile = null;

	public static String udate = "";

	// User Profile
	public static String profileBase = "[Profile]";
	public static String profile = "myProfile.txt";
	public static String proimage = "myPhoto.jpg";
	public static String fakeimage = "fakePhoto.jpg";
	public static String backColor = "";

	public static final String clearMusicList = "Clear Music List!";
	public static final String keepMusicList = "Keep Music List!";

	// Image name
	public static String Img_play = "/images/5K_playUp.png";
	public static String Img_playBack = "/images/playBack.gif";
	public static String Img_playBack_off = "/images/playBackOff.gif";
	public static String Img_icon_before = "/images/5K_previousTab.png";
	public static String Img_next = "/images/5K_nextTab.png";
	public static String Img_pause = "/images/5K_Pause.png";
	public static String Img_repeat_off = "/images/repeatDownS.png";
	public static String Img_repeat_on = "/images/repeatSelectedDownS.png";
	public static String Img_shuffle_off = "/images/shuffleDownS.png";
	public static String Img_shuffle_on = "/images/shuffleSelectedUpS.png";
	public static String Img_dust_box = "/images/5K_DustBox.png";
	public static String Img_song = "/images/upload.png";
	public static String Img_Ok_Label = "/images/ok.gif";
	public static String Img_Monitor = "/images/monitor.gif";
	public static String Img_socketSignal = "/images/rfid48.png";
	public static String Img_socketStop = "/images/stop.png";
	public static String Img_favicon = "/images/ICON-00.jpg";
	public static String Img_favicon2 = "/images/warning.png";
	public static String Img_Expansion = "/images/Expansion.gif";
	public static String Img_Reduction = "/images/Reduction.gif";
	public static String Img_annuler = "/images/annuler.gif";
	public static String Img_cd = "/images/cd20.png";
	public static String Img_bulletin = "/images/bulletin.png";
	public static String Img_reDisplay = "/images/redisplay.gif";

	// equipment
	public static String Img_Phone = "/images/phone.gif";
	public static String Img_PhoneBook = "/images/phonebookY.png";
	public static String Img_Camera = "/images/camera.png";
	public static String Img_nickname = "/images/fixed.gif";
	public static String Img_sleep = "/images/sleep.gif";
	public static String Img_universe = "/pic/m66_croman.jpg";
	public static String Img_Catherine = "/pic/Catherine.jpg";
	public static String Img_Catherine2 = "/pic/Catherine2.jpg";
	public static String Img_Catherine3 = "/pic/defaultDummy.jpg";
	public static String Img_Catherine4 = "/pic/bonjovi.jpg";
	public static String Img_HiroshimaPort = "/pic/Intro-Picture.jpg";
	public static String Img_Dummy = "/pic/Siberian.png";
	public static String Img_fakePhoto = "/pic/amishiro.jpg";

	/**
	 * Copies the "/pic/defaultDummy.jpg" path at initialisation, and the next field copies the
	 * universe image path. Reassigning the source fields later does not change either copy.
	 */
	public static String imageStatic = Img_Catherine3;
	public static String imageStatic1 = Img_universe;
	public static String Img_Siberian = "/pic/Siberian.png";

	// sound file
	public static String soundHello = "/sounds/sampleHello.mp3";
	public static String sampleStart = "/sounds/sampleStart.mp3";
	public static String sampleStoped = "/sounds/sampleStoped.mp3";

	/**
	 * Instance construction writes only static fields, so each new PBank overwrites fileSeparator
	 * and userHome for the whole program.
	 */
	public PBank() {
		// choose the path separator from the Windows flag and rebuild userHome with it
		if (is_strOSwin) {
			fileSeparator = "\\";
		} else {
			fileSeparator = "/";
		}
		// The order matters here. "C:" is removed before "/" is swapped, so with is_strOSwin true,
		// "C:/Users/me" becomes "/Users/me" and then "\Users\me", while a non-Windows "/home/me"
		// stays unchanged.
		userHome = (System.getProperty("user.home").replace("C:", "")).replace("/", fileSeparator);
	}

}
