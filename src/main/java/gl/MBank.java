/*
 * Holds the program's user-facing text as tables of localized strings, mostly one slot per display
 * language: index 0 Japanese, 1 English, 2 Chinese, and, where present, 3 for a further language
 * left blank. Most tables are instance fields, reached through the static instance reference that
 * the constructor fills in, while ten tables are static and readable before any object is built.
 * Field initializers run top to bottom when an object is created, and the three two-dimensional
 * checkbox tables at the end copy entries out of single-language tables declared above them, so
 * that declaration order must be kept. No code here picks a language; callers index the arrays
 * themselves with the language number, and property item names and input-field labels sit in
 * two-dimensional tables indexed by language first.
 */
package gl;

/**
 * Pure data holder with one constructor and no methods; every text is fixed when the object is
 * built.
 */
public class MBank
{
  /**
   * Most recently constructed MBank; null until the constructor first runs, and overwritten by
   * each later construction, so readers see whichever object was built last.
   */
  public static MBank instance;
  /**
   * Java runs all instance field initializers before this body, so by the time the reference is
   * published every final table below, including the combined checkbox tables, is already filled.
   */
  public MBank(){instance=this;}

  /**
   * English-only guide lines; each starts with a line break, so joining them in order puts each on
   * its own line, and headMessage9 and headMessage10 open with a comma to continue the sentence of
   * the line before.
   */
  public final String headMessage0 = "\n Hello! ,When the artist field is empty. So, you can not use the \"xTunes\" !\n"
	 						+"you are not a registered member! Very Sorry!\n";
  public final String headMessage1 = "\n Please Enter your ID(e-mail). and Press Enter-Key !";
  public final String headMessage2 = "";
  public final String headMessage3 = "";
  public final String headMessage4 = "\n then Connecting Music Server.";
  public final String headMessage5 = "\n If you select a artist, Double click it ! and, if you select a album, Double click it ! and ,";
  public final String headMessage6 = "\n Please Select a title / multi titles, so there are stored in the PlayList !";
  public final String headMessage7 = "\n then,click the \"go PlayList\" Button, you are the Galaxy place on the Earth!";
  public final String headMessage8 = "\n If the artist field, album field are coverd by Jacket-Image, so Click on 'img0'～'img3' Button";
  public final String headMessage9 = "\n, then come forth ! To add more, in the PlayList, so Click on \"get Musics\" Button"; 
  public final String headMessage10 = "\n, then come the artist field or album field again.\n\n";

  /**
   * Indexed [language][field]: the row picks the language as in the trailing comments, and the
   * five columns follow the English row's order of email, password, nickname, profile and image,
   * so strExt[1][2] is "Your Nick Name"; the last row keeps five slots so the same column index
   * stays valid for every row.
   */
  public final String strExt[][] = {
    {"メールアドレス","パスワード","愛称","自己紹介","あなたの容姿"},  //日本語
    {"Input Your Email","Input Password","Your Nick Name","Your Profile","Your Image"},   //英語
    {"邮件地址","密码","昵称","轮廓","你的形象"},   //中国語
    {"","","","",""}};  //他言語
  
  //====================================================================
  // プロパティ の各項目名（日本語・英語）
  // Property items names（Japaneses・English）
  public final String strpro[][] = {
    {"    有効/無効    "
    ,"MP3,Mp4をアップロード"
    ,"ドラッグ"+"&"+"ドロップ"
    ,"外部ファイルのダウンロード"
    ,"infoファイルの表示"
    ,"ユーザープロパティ"
    ,"試聴（半分）"
    ,"指定長でリスニング"
    ,"指定長の入力(秒)"
    ,"ジャケット表示時間変更"
    ,"自動接続(Login)"
    ,"ミュージックサーバー"
    ,"画像領域自動拡張"
    ,"音声情報の追加"
    ,"新バージョンの通知"
    ,"ホームページを表示させる"
    ,"通常メッセージを表示する"
    ,"リピートボタンオン"
    ,"選択拒否識別有効"
    ,"外部プレイヤーWinAmpを使う"
  }
    ,{"    Alive/Death ?    "
    ,"Upload MP3,Mp4 to the MusicServer"
    ,"Drag"+" & "+"Drop"
    ,"Download Alien File"
    ,"Display info file"
    ,"User Property"
    ,"trial listening (half)"
    ,"Optional length listening"
    ,"Optional length Input(Sec)"
    ,"Jacket Display Changing Time"
    ,"AutoLogin"
    ,"Music Server"
    ,"Image area automatic expansion"
    ,"Add voice information"
    ,"Notification of new version"
    ,"Display the home page"
    ,"Display normal message"
    ,"Repeat button on"
    ,"Selection refusal identification valid"
    ,"use an external player(WinAmp)"
  }
    ,{"    启用/禁用    "
    ,"上传MP3，MP4"
    ,"拖放"
    ,"下载文件"
    ,"查看信息文件"
    ,"用户属性"
    ,"试演（半场）"
    ,"以指定的长度聆听"
    ,"输入指定长度（秒）"
    ,"更改外套显示时间"
    ,"自动连接（登录）"
    ,"音乐服务器"
    ,"图像区域自动扩展"
    ,"添加语音信息"
    ,"新版本通知"
    ,"显示首页"
    ,"显示正常信息"
    ,"重复按钮开启"
    ,"选择拒绝识别有效"
    ,"使用外部播放器(WinAmp)"
  }
  ,{"","","","","","","","","","","","","","","","","","","","","",""}
};

  /**
   * Each one-dimensional mes table is read as table[language]; here, as in most tables, index 3
   * holds an empty string, so a caller passing 3 gets no text rather than an exception.
   */
  public final String [] mesMediaException = {
    "プレーヤーを作成できませんでした。",
    "Could not create player!",
    "无法创建播放器！",
    ""
  };


  /**
   * Ends in a colon and a space so a value can be appended straight after it; the English entry
   * begins with an ideographic space, which counts as one character in its length.
   */
  public final String [] mes1TimePass = {
    "ワンタイムパス: ",
    "　one time: ",
    "一次通行证: ",
    "",
  };


  /**
   * Same wording as mes1TimePass without the colon; the trailing comma after the last entry is
   * legal in a Java array initializer and leaves the length at four.
   */
  public final String [] mes1TimePassInput = {
    "ワンタイムパス",
    "one-time pass",
    "一次通行证",
    "",
  };


  /**
   * Also written with a trailing comma, which adds no fifth element, so index 3 is the last valid
   * slot.
   */
  public final String [] mesAbnormalInput = {
    "異常な入力",
    "Abnormal Input",
    "输入异常",
    "",
  };


  public final String [] mesAccsessing = {
    "データの準備をしています！",
    "Preparing data!",
    "准备数据！",
    ""
  };
  
    
  /**
   * Leading space and trailing colon make this a middle piece, placed after other text and before
   * a friend's name or address.
   */
  public final String [] mesAddFriends = {
    " ベストフレンド:",
    "  best friend:",
    "最好的朋友：",
    ""
  };


  public final String [] mesAddFriendsInBestfriends = {
    " ベストフレンド欄に友達を追加しました。",
    " we added a friend to the best friends column.",
    "我们在最好的朋友栏中添加了一个朋友。",
    ""
  };


  /**
   * Static, so it is reachable as MBank.mesAppNotAlive even while instance is still null, unlike
   * the instance tables around it.
   */
  public static final String [] mesAppNotAlive = {
    "サーバーは有効ですが、サービスが起動していません。",
    "The server is valid, but the service is not started.",
    "服务器有效，但服务未启动。",
    ""
  };


  public final String [] mesAtfirstInArtist = {
    "先ず、アーティスト名を入力して下さい。",
    "At first, Please Input Artist Name.",
    "首先，输入歌手姓名。",
    ""
  };
  
  
  /**
   * Each entry offers two ways to answer, typing a nickname or address or picking from a list,
   * split by a slash.
   */
  public final String [] mesBestFriendsInput = {
    "ベストフレンドが居れば、ニックネーム又はメールアドレスを入力して下さい。/ 又は下記から選択して下さい。",
    "If you have a best friend, enter your nickname or email address. / Or select from the following.",    
    "如果您有最好的朋友，请输入您的昵称或电子邮件地址。 /或从以下选项中进行选择。",   
    ""
  };


  /**
   * The repeat texts come as separate Off and On tables; a toggle has to choose the table by the
   * current state and then index it by language.
   */
  public final String [] mesbtn4RepeatOff = {
    "リピートをすべてオフに設定",
    "Set repeat All Off",
    "设置所有重复",
    ""
  };

	
  public final String [] mesbtn4RepeatOn = {
    "リピートをすべてオンに設定",
    "Set repeat All On",
    "将所有重复设为",
    ""
  };


  /**
   * Shuffle texts follow the same split as the repeat texts, one table for each state.
   */
  public final String [] mesbtn4ShuffleOff = {
    "シャッフルをオフに設定",
    "Set shuffle Off",
    "取消随机播放",
    ""
  };


  public final String [] mesbtn4ShuffleOn = {
    "シャッフルをオンに設定",
    "Set shuffle On",
    "设置随机播放",
    ""
  };


  /**
   * Button hint texts; the Next and Prev entries end with a period in Japanese-free English only,
   * so the tables differ in punctuation between languages.
   */
  public final String [] mesbtnNext = {
    "次の音楽を再生",
    "Play the next music.",
    "播放下一个音乐",
    ""
  };


  /**
   * Pause and Play texts are separate tables, so a play/pause button swaps tables when its state
   * changes.
   */
  public final String [] mesbtnPlayPause = {
    "音楽を一時停止",
    "Pause the music",
    "暂停音乐",
    ""
  };


  public final String [] mesbtnPlayPlay = {
    "音楽を再生",
    "Play the music",
    "播放音乐",
    ""
  };


  public final String [] mesbtnPrev = {
    "前の音楽を再生",
    "Play the Previous music.",
    "播放以前的音乐",
    ""
  };


  /**
   * Holds the same texts as mesRequestCallStart, but the two are separate arrays, so editing one
   * leaves the other unchanged.
   */
  public final String [] mesCameraCallStart = {
    " 開始",
    " start",
    " 开始",
    ""
  };


  /**
   * Same texts as mesRequestCallStop, again held in its own array.
   */
  public final String [] mesCameraCallStop = {
    " 停止",
    " Stop",
    " 停止",
    ""
  };


  public final String [] mesCameraDispose = {
    " 終了",
    " End",
    " 结尾",
    ""
  };


  /**
   * A notice to show before camera start-up, in the three languages.
   */
  public final String [] mesCameraInit = {
    "カメラの準備は、少し時間がかかります。",
    "Preparing the camera will take some time.",
    "准备相机需要一些时间。",
    ""
  };


  public final String [] mesCameraListPrompt = {
    "カメラを選択",
    "Choose Camera",
    "选择相机",
    ""
  };


  public final String [] mesCameraUseSelect = {
    " 選択",
    " Choice",
    " 选择",
    ""
  };


  public final String [] mesCannotHelp = {
    "私たちはあなたを助けることはできません。",
    "Sorry! , we Can't help you.",
    "我们无法为您服务。",
    ""
  };


  /**
   * Covers both a wrong address and a wrong password with one text, so the message does not tell
   * which of the two failed.
   */
  public final String [] mesCannotLogin = {
    "メールアドレス、又はパスワードが間違っています。",
    "Wrong email address or password",
    "电子邮件地址或密码不正确。",
    ""
  };


  public final String [] mesCdRipping = {
    "ACDR後の取込処理",
    "Import processing after ACDR",
    "ACDR之后的导入处理",
    ""
  }; 


  /**
   * The unchecked-state text for mesCheckBoxT; that table copies these four entries when the
   * object is built, so a change here shows up in row 1 there.
   */
  public final String [] mesCheckBoxClear = {
    "セーブデータを保持",
    "Hold save data.",
    "保持保存数据",
    ""
  };


  /**
   * The checked-state text copied into row 0 of mesCheckBoxT.
   */
  public final String [] mesCheckBoxClearOn = {
    "セーブデータを消去",
    "Erase save data.",
    "擦除保存数据",
    ""
  };


  /**
   * Copied into row 1 of mesCheckBoxL, while its On partner below fills row 0.
   */
  public final String [] mesCheckBoxLeft = {
    "'playall'でアルバム名を固定しない",
    "Do not fix album name with'playall'",
    "不要用“playall”修复专辑名称",
    ""
  };


  public final String [] mesCheckBoxLeftOn = {
    "'playall'でアルバム名を固定する",
    "Fix the album name with'playall'",
    "用'playall'修复专辑名称",
    ""
  };


  /**
   * Copied into row 1 of mesCheckBoxR; mesCheckBoxRightOn fills row 0.
   */
  public final String [] mesCheckBoxRight = {
    "'playall'でアーティスト名を固定しない",
    "Do not fix artist name with'playall'",
    "不要用“playall”修复艺术家名字",
    ""
  };


  public final String [] mesCheckBoxRightOn = {
    "'playall'でアーティスト名を固定する",
    "Fix artist name with'playall'",
    "使用“playall”修复艺术家名称",
    ""
  };


  /**
   * Starts with a space so it reads as a suffix after a name, as in name + " is registered in best
   * friends List".
   */
  public final String [] mesCheckInFriendsList = {
    " 親友リストに登録されています",
    " is registered in best friends List",
    " 你在你最好的朋友名单上",
    ""
  };


  /**
   * Same texts as mesSetAuthKey; mesConfirm differs only by lacking the final period.
   */
  public final String [] mesCheckOK = {
    "確認しました。",
    "confirmed.",
    "确认的。",
    ""
  };


  public final String [] mesCheckSameOne = {
    "同一コードが選択されましたので、無視します。",
    "The same code was selected, so ignore it.",
    "选择了相同的代码，所以忽略它。",
    ""
  };


  public final String [] mesChengNickname = {
    "正常に'ニックネーム'を変更しました。",
    "You have successfully changed your'nickname'.",
    "您已成功更改您的“昵称”。",
    ""
  };


  public final String [] mesChgModeStop = {
    "モード変更が禁止されてます。",
    "Mode change is prohibited.",
    "禁止更改模式。",
    ""
  };


  public final String [] mesClichGoAhead = {
    "ダブルクリックして続行します。",
    "double click proceed.",
    "双击以继续。",
    ""
  };


  public final String [] mesConfirm = {
    "確認しました",
    "confirmed",
    "确认的",
    ""
  };


  public final String [] mesConfirmNickname = {
    "ニックネームを確定しました。",
    "The nickname has been confirmed.",
    "昵称已经确认。",
    ""
  };


  public final String [] mesDataNotExist = {
    "データーが存在しません。",
    "data is Empty.",
    "数据不存在。",
    ""
  };


  public final String [] mesDisposeCamera ={
    "カメラを廃棄",
    "Dispose Camera",
    "处置相机",
    ""
  };


  public final String [] mesDownload = {
    "これをダウンロード",
    "Download this",
    "下载此",
    ""
  };


  public final String [] mesDspBulletin = {
    "掲示板の表示",
    "Bulletin board display",
    "公告板展示",
    ""
  };


  public final String [] mesDustboxClear = {
    "ゴミ箱消去",
    "DustBox Clear",
    "清除垃圾",
    ""
  };


  /**
   * Label padded with ideographic spaces; with mesPass the Japanese labels both come to 7
   * characters before the colon and the English ones both to 8, so the two labels line up when
   * stacked.
   */
  public final String [] mesEmail = {
    "メールアドレス: ",
    "　　　email: ",
    "　电子邮件: ",
    ""
  };


  public final String [] mesEmailInput = {
    "メールアドレスを入力して下さい。",
    "Enter the eMail Address.",
    "请输入您的电子邮件地址。",
    ""
  };


  public final String [] mesEnterlimitTime = {
    "再生時間制限（秒）を入力します。",
    "enable ; Enter limit Time (seconds).",
    "输入播放时间限制（秒）。",
    ""
  };


  /**
   * Ends with a space after the exclamation mark so further detail can be appended directly.
   */
  public final String [] mesFileisLost = {
    "ファイルが失われました！ ",
    "Sorry, File is Lost ! ",
    "该文件已丢失！ ",
    ""
  };


  public final String [] mesFileNotExist = {
    "サーバにファイルが見つかりません。",
    "File not found on server.",
    "在服务器上找不到该文件。",
    ""
  };


  /**
   * The trailing space lets a file name follow the request on the same line.
   */
  public final String [] mesFileNotUS = {
    "ファイル名を英数字にして下さい！ ",
    "Make the file name alphanumeric! ",
    "使文件名为字母数字！ ",
    ""
  };


  public final String [] mesFileNotValid = {
    "ファイルが無効です！ ",
    "file is not valid ! ",
    "该文件无效！ ",
    ""
  };


  /**
   * Begins with a space and ends with a closing bracket, so it completes text placed before it
   * that opened the bracket.
   */
  public final String [] mesFileShowBelow = {
    " ファイルのアップロード、以下に表示します。]",
    " files Uploaded, files are below.]",
    " 文件上传，如下所示。 ]",
    ""
  };


  public final String [] mesFileUploading ={
    "ファイルのアップロード中です。",
    "The file is being uploaded.",
    "文件正在上传。",
    ""
  };


  public final String [] mesGetNewbtnNext = {
    "新しい音楽を入手",
    "Get New music.",
    "取得新音乐",
    ""
  };


  public final String [] mesGoBulletin = {
    "クリックで掲示板に入ります。",
    "Click to enter the bulletin board.",
    "单击以进入公告栏。",
    ""
  };


  public final String [] mesImageFileNull = {
    "画像ファイルが空です。",
    "imagefile is null.",
    "图像文件为空。",
    ""
  };


  public final String [] mesInAlbum = {
    "アルバム名の入力",
    "Input Album Name",
    "输入相册名称",
    ""
  };


  public final String [] mesInArtist = {
    "アーティスト名の入力",
    "Input Artist Name",
    "输入歌手姓名",
    ""
  };


  public final String [] mesInputDone = {
    "アーティスト、アルバム名の入力が完了しました。",
    "Artist, Album Name was completed to input.",
    "已输入艺术家和专辑名称。",
    ""
  };


  /**
   * Asks for the address in the highlighted input area; like most file-related texts it ends with
   * a space for appended text.
   */
  public final String [] mesInputemailToYellow = {
    "イエローゾーンにメールアドレスを入力してください。！ ",
    "Sorry! Please Input 'e-mail' into Yellow Zone. ",
    "请在黄色区域输入您的电子邮件地址。 !! ",
    ""
  };
  
  
  public final String [] mesInputErr = {
    "タイプミスです。",
    "It's a typo.",
    "这是一个错字。",
    ""
  };


  /**
   * Every language keeps the bracketed English tag at the front, so the message names the album
   * field the same way in all three.
   */
  public final String [] mesInputReasonableAlbum = {
    "[album] 適切な、アルバム名を入力して下さい。",
    "[album] Please Input reasonable Name.",
    "[专辑]请输入适当的专辑名称。",
    ""
  };  


  /**
   * Same layout as mesInputReasonableAlbum, tagged for the artist field.
   */
  public final String [] mesInputReasonableArtist = {
    "[artist] 適切な、アーティスト名を入力して下さい。",
    "[artist] Please Input reasonable Name.",
    "[艺术家]请输入适当的艺术家名称。",
    ""
  };  


  public final String [] mesInvalidMyWorld = {
    "MyWorld が無効です",
    "MyWorld is invalid",
    "MyWorld 无效",
    ""
  };
  
   
  public final String [] mesInviteMessage = {
    " 欄に友人のメールアドレスを入力して下さい。",
    " Please enter your friend's email address in the field.",
    " 请在该字段中输入您朋友的电子邮件地址。",
    ""
  };
  

  public final String [] mesInviteYourFriend = {
    " 招待しますか？",
    " Do you want to invite?",
    " 你想邀请吗？",
    ""
  };


  /**
   * Leading space marks it as a suffix: "x" + " is not a member of us!" yields a full sentence,
   * and mesIsOurUser below follows the same pattern.
   */
  public final String [] mesIsNotOurUser = {
    " は私たちのメンバーではありません！",
    " is not a member of us!",
    " 不是我们的成员！",
    ""
  };


  public final String [] mesIsOurUser = {
    " は私たちのメンバーです！",
    " is our member!",
    " 是我们的会员！",
    ""
  };


  public final String [] mesIsUnknownUser = {
    "メンバーではありません",
    "not a member",
    "非会员",
    ""
  };
  

  /**
   * The three assistance labels run in order 1st, 2nd, 3rd across mesLabelArtist, mesLabelAlbum
   * and mesLabelTitle; the Japanese entries open with an ideographic space and the English ones
   * with two ASCII spaces.
   */
  public final String [] mesLabelAlbum = {
    "　第２ディレクトリーへの補助",
    "  2nd Directory assistance",
    "  协助第二个目录",
    ""
  };


  public final String [] mesLabelArtist = {
    "　第１ディレクトリーへの補助",
    "  1st Directory assistance",
    "  第一目录的辅助",
    ""
  };


  public final String [] mesLabelTitle = {
    "　第３コンテンツの補助",
    "  3rd Contents assistance",
    "  第三内容协助",
    ""
  };


  /**
   * Login and logout hint texts are kept as a pair with mesLogout further down.
   */
  public final String [] mesLogin = {
    "サーバーに接続する",
    "Connect to the Server",
    "连接到服务器",
    ""
  };
  

  public final String [] mesLoginDone = {
    "サーバーに接続しました。",
    "Connected to the server",
    "已连接到服务器。",
    ""
  };


  /**
   * Static, so this registration hint can be shown even when no MBank has been built yet.
   */
  public static final String [] mesLoginGu = {
    "よろしければ、 `https：// www.music-host.example / xTuneServer /`にご登録いただければ幸いです。",
    "If you wish, You can register with `https://www.music-host.example/xTuneServer/`, We look forward to.",
    "如果您不介意，可以在https：// //www.music-host.example / xTuneServer /中进行注册，我们将不胜感激。",
    ""
  };


  public final String [] mesLoginNG = {
    "サーバーの接続に失敗しました。",
    "Server connection failed.",
    "未能连接到服务器。",
    ""
  };


  public final String [] mesOriginServerMissing = {
    "オリジンサーバーは、ターゲットリソースの現在の表現を見つけられなかった。",		// 404 NOT FOUND
    "The origin server could not find a current representation of the target resource.",
    "源服务器找不到目标资源的当前表示。",
    ""
  };


  public final String [] mesLogout = {
    "サーバーから切断する",
    "Disconnect from server",
    "断开与服务器的连接",
    ""
  };


  /**
   * Shown for an address with no registration, which is separate from mesCannotLogin's
   * wrong-address-or-password text.
   */
  public final String [] mesMailAddressNotRegistered = {
    "メールアドレスが登録されていません！",
    "Your Mail Address is not Registered!",
    "您的电子邮件地址尚未注册！",
    ""
  };


  public final String [] mesMainBody = {
    "本体",
    "Body",
    "身体",
    ""
  };
	
  
  public final String [] mesMonitor = {
    "ログの表示/非表示",
    "Show / hide logs",
    "显示/隐藏日志",
    ""
  };
  
  
  public final String [] mesNicknameConfirmed = {
    "あなたのニックネームは確定されています。ありがとうございます。",
    "Your nickname has been confirmed.Thank you very much.",
    "您的昵称已被确认。非常感谢你。",
    ""
  };
  
  
  public final String [] mesNicknameFixed = {
    "ニックネームを確定.",
    "Confirnickname.",
    "确认昵称。",
    ""
  };


  public final String [] mesNicknameNotConfirmed = {
    "あなたのニックネームは不確定です。速やかに変更後、確定して下さい。",
    "Your nickname is uncertain. Please confirm after changing promptly.",
    "您的昵称不确定。 请及时更改后确认。",
    ""
  };


  public final String [] mesNicknameNotFixed = {
    "ニックネームを確定して下さい。",
    "confirm your nickname.",
    "确认昵称。",
    ""
  };
  
   
  public final String [] mesNicknameUnFixed = {
    "ニックネームが不確定です.",
    "Nickname is uncertain.",
    "昵称不确定。",
    ""
  };


  public final String [] mesNoAutoExpansion = {
    "　画像領域自動拡張が禁止されています。",
    "　Image area automatic expansion is prohibited.",
    "　禁止图像区域自动扩展。",
    ""
  };


  public final String [] mesNoAutoLogin = {
    "　自動接続機能が禁止されています。",
    "　The automatic connection is prohibited.",
    "　禁止自动连接功能。",
    ""
  };


  public final String [] mesNoinAlbum = {
    "入力は必要ありません",
    "No input required",
    "无需输入",
    ""
  };


  /**
   * Static like the other connection-state texts, so code without an MBank reference can still
   * read it.
   */
  public static final String [] mesNoLogin = {
		  "サーバーに接続してません。ログインボタンをクリックしてください！",
		  "Not connecting to server, Please login!",
		  "未连接到服务器。 点击登录按钮！",
		  ""
  };


  public final String [] mesNoSetFriends = {
    "ベストフレンドが不明です。",
    "We don't know your best friend.",
    "我们不认识你最好的朋友。",
    ""
  };
	

  public final String [] mesNotEmail = {
    "メールアドレスが間違っています。",
    "The email address is incorrect.",
    "电子邮件地址不正确。",
    ""
  };


  /**
   * Static and short, suitable as a suffix or standalone status.
   */
  public static final String [] mesNotFound = {
    "見つかりません",
    "not found",
    "未找到",
    ""
  };


  public final String [] mesNowCommon = {
    "Common の場合;",
    "For Common;",
    "普通",
    ""
  };


  public final String [] mesNowFriend = {
    "Friend の場合;",
    "For Friend;",
    "对于朋友；",
    ""
  };


  public final String [] mesNowMyWorld = {
    "MyWorld の場合;",
    "For MyWorld;",
    "对于MyWorld；",
    ""
  };
	

  /**
   * Prompt, match and failure texts for the one-time pass are spread across this table,
   * mesOnetimePassCheck and mesOnetimePassError.
   */
  public final String [] mesOnetimePassInput = {
    "ワンタイムパスワードを入力して下さい。",
    "Please enter one-time password.",
    "请输入一次性密码。",
    ""
  };


  public final String [] mesOnetimePassCheck = {
    "パスワードは一致しました。",
    "I have matched the password.",
    "我已经匹配了密码。",
    ""
  };


  /**
   * Success and failure of user authentication sit in this table and mesUserCheckNG, one per
   * outcome.
   */
  public final String [] mesUserCheck = {
    "ユーザー認証成功。",
    "User authentication successful.",
    "用户认证成功。",
    ""
  };


  public final String [] mesUserCheckNG = {
    "ユーザー認証失敗。",
    "User authentication failure.",
    "用户认证失败。",
    ""
  };


  public final String [] mesOnetimepassNeed = {
					  "ユーザー確認が必要です。",
					  "User confirmation is required.",
					  "需要用户确认。",
					  ""
  };


  /**
   * Padding partner of mesEmail; the Japanese entry has two ideographic spaces and the Chinese
   * four so the labels align with the email label.
   */
  public final String [] mesPass = {
    "　　パスワード: ",
    "password: ",
    "　　　　密码: ",
    ""
  };


  public final String [] mesPassInput = {
    "パスワードを入力して下さい。",
    "Enter the Password.",
    "请输入密码。",
    ""
  };


  /**
   * Every playall status text keeps the "[playall]:" prefix in all languages, so the tag stays the
   * same whatever language is chosen.
   */
  public final String [] mesplayAllRestNum = {
    "[playall]:タイトル残数",
    "[playall]:Number of remaining titles.",
    "[playall]:剩余标题数",
    ""
  };


  public final String [] mesplayBackAllOn = {
    "[playall]:サーバーのすべてプレイバックに設定",
    "[playall]:Set PlayBack all on xTuneServer.",
    "[playall]:全部设置为在服务器上播放",
    ""
  };


  public final String [] mesPlayBackModeForbidden = {
    "削除が禁止されてます。自動再生モードを退出して、削除して下さい。",
    "Deletion is prohibited. exit the autoplay mode and delete it.",
    "禁止删除。 请退出自动播放模式并将其删除。",
    ""
  };


  public final String [] mesplayBackNo = {
    "[playall]:再生を一時停止",
    "[playall]:Pause PlayBack",
    "[playall]:暂停播放",
    ""
  };


  public final String [] mesplayBackYes = {
    "[playall]:再生の再開",
    "[playall]:Resumption of PlayBack",
    "[playall]:恢复播放",
    ""
  };


  public final String [] mesPlaylistBtn = {
    "PlayListに移動し、Music selectに戻ります。",
    "goto the PlayList / back to the Music select.",
    "转到“播放列表”，然后返回“音乐”选择。",
    ""
  };


  public final String [] mesPleaseLogout = {
    "起動直後のみ、変更出来ます。",
    "It can be changed only immediately after startup.",
    "它只能在启动后立即更改。",
    ""
  };


  public final String [] mesPleaseSelectTitle = {
    "音声データがありません！ ---タイトルを選択してください。",
    "no soud data ! --- Please select a Title.",
    "没有音频数据！ ---请选择一个标题。",
    ""
  };


  public final String [] mesPleaseUserRegistration = {
    "ユーザー登録をお願い致します。",
    "Please register as a user.",
    "请注册为用户。",
    ""
  };


  public final String [] mespListLoad = {
    "プレイリストをファイルからロードします",
    "load the playlist from a File.",
    "从文件加载播放列表",
    ""
  };


  public final String [] mespListSave = {
    "プレイリストをファイルに保存する",
    "save the playlist to a File.",
    "将播放列表保存到文件",
    ""
  };


  public final String [] mesProfile = {
    "自己紹介の変更・追加。",
    "Changes / additions to self-introduction.",
    "自我介绍的更改/补充。",
    ""
  };
  
  
  public final String [] mesProfileDirectoryNone = {
    "ユーザープロパティで、写真又は自己紹介をしてください。",
    "Please take a picture or introduce yourself in the user properties.",
    "请拍照或在用户属性中进行自我介绍。",
    ""
  };


  public final String [] mesProfileEnd = {
    "自己紹介の保存。",
    "Save self-introduction.",
    "保存自我介绍。",
    ""
  };
  
  
  public final String [] mesProfileUpdate = {
    "自身のイメージに変更して下さい。",
    "Please change to your own image.",
    "请更改为您自己的图像。",
    ""
  };  


  public final String [] mesProfileWrite = {
    "自己紹介の書戻し。",
    "Rewriting of self-introduction.",
    "自我介绍的改写。",
    ""
  };


  public final String [] mesProhibitedAtmark = {
    "@は禁止です.",
    "@ Is prohibited.",
    "@ 被禁止。",
    ""
  };
	
	
  public final String [] mesProperyChangeEnable = {
    "Rクリックでプロパティ変更になります。",
    "R-click to change properties.",
    "单击R更改属性。",
    ""
  };


  public final String [] mesProperyWarp = {
    "",
    "",
    "",
    ""
  };


  public final String [] mesReachedTheLimit = {
    "再生リストのスペースが上限に達しました。",
    "Playlist space has reached the limit.",
    "播放列表空间已达到极限。",
    ""
  };


  public final String [] mesReDisplay = {
    "掲示板の再表示",
    "Redisplay the bulletin board",
    "重新显示公告栏",
    ""
  };	


  /**
   * Static, and holding the same texts as the static mesConnectionRefused; the two are separate
   * arrays.
   */
  public static final String [] mesRefused = {
    "接続拒否",
    "Connection refused",
    "连接被拒绝",
    ""
  };


  public final String [] mesRemove = {
    "これを削除",
    "Remove this",
    "删除这个",
    ""
  };


  public final String [] mesDiaplay = {
    "これを表示",
    "show this",
    "显示这个",
    ""
  };


  public final String [] mesSelectCommand = {
    "コマンド一覧",
    "command List",
    "命令列表",
    ""
  }; 


  public final String [] mesReNumber = {
    "再番号付け",
    "Renumber of 'no'",
    "重编号",
    ""
  };


  public final String [] mesRequestCallFriend2 = {
    " '友達を呼び出す。' を押して下さい。",
    " 'Call a friend.' Please press.",
    " '叫一个朋友。' 请按。",
    ""
  };


  public final String [] mesRequestCallFriend = {
    " 友達を呼び出す。",
    " Call a friend.",
    " 叫一个朋友。",
    ""
  };
	

  /**
   * Same texts as mesCameraCallStart, held in a separate array.
   */
  public final String [] mesRequestCallStart = {
    " 開始",
    " start",
    " 开始",
    ""
  };


  public final String [] mesRequestCallStop = {
    " 停止",
    " Stop",
    " 停止",
    ""
  };
	

  public final String [] mesSearchWord = {
    "検索文字列を入力",
    "Enter the search string",
    "输入搜索字符串",
    ""
  };


  public final String [] mesSelectCallFriend = {
    " 電話帳",
    " Phone book",
    " 电话簿",
    ""
  };


  public final String [] mesSelectCamera = {
    "カメラを選択してください",
    "Please select a camera",
    "请选择相机",
    ""
  };


  public final String [] mesSelectNextJacket = {
    "次のジャケット画像を選択",
    "Select next Jacket Image",
    "选择下一个外套图像",
    ""
  };


  public final String [] mesSelectSameOne = {
    "同じものが選択されたので、以前の物を使用します。",
    "Since been selected the same thing, we'll use the previous one.",
    "选择了相同的一个，因此使用上一个。",
    ""
  };


  /**
   * Notice that the server has sent the one-time pass, paired with mesOnetimePassInput asking for
   * it.
   */
  public final String [] mesSendedOnetimePass = {
    "xTuneServerからワンタイムパスを送信しました。",
    "we sent a one-time pass from xTuneServer.",
    "我们从 xTuneServer 发送了一次性通行证。",
    ""
  };


  public final String [] mesSendEmail = {
    "xTuneServerからメールを送信します。",
    "Sent an email from xTuneServer.",
    "从xTuneServer发送电子邮件。",
    ""
  };		


  public final String [] mesSendEmailDone = {
    "メールを送信しました。",
    "we sent an e-mail.",
    "我们发了一封电子邮件。",
    ""
  };		


  public final String [] mesSendEmailFailed = {
    "メール送信が失敗しました。",
    "Email transmission failed.",
    "电子邮件传输失败。",
    ""
  };


  public final String [] mesServiceUnavailable = {
		  "サービスは利用できません",
		  "Service Unavailable",
		  "暂停服务",
		  ""
  };


  public final String [] mesSetNewFriend = {
    "友人を選択して下さい。",
    "Please select a friend.",
    "请选择一个朋友。",
    ""
  };		


  public final String [] mesSocketActive = {
    "ソケット接続中",
    "Socket connected",
    "套接字连接",
    ""
  };		


  public final String [] mesSocketInActive = {
    "ソケット未接続",
    "Socket not connected",
    "插座未连接",
    ""
  };		


  public final String [] mesSocketNG = {
    "ソケット接続に失敗しました。",
    "Socket connection failed.",
    "套接字连接失败。",
    ""
  };		


  /**
   * Static; its Chinese entry uses traditional characters, unlike the simplified ones in most
   * tables.
   */
  public static final String [] mesSrvErr = {
    "サーバーエラー",
    "Server error",
    "服務器錯誤",
    ""
  };
  

  /**
   * Static, so it is readable before the constructor has run.
   */
  public static final String [] mesSrvNotFound = {
		  "サーバーが見つかりません。",
		  "The server cannot be found.",
		  "找不到服务器。",
		  ""
  };


  public final String [] mesSrvunknown = {
    "サーバー名異常。",
    "Server name error.",
    "服务器名称错误。",
    ""
  };
  

  public final String [] mesRedirectErr = {
    "リダイレクトエラー",
    "redirect error",
    "重定向错误",
    ""
  };  
  
  
  /**
   * Static twin of mesRefused with identical texts.
   */
  public static final String [] mesConnectionRefused = {
    "接続拒否",
    "Connection refused",
    "连接被拒绝",
    ""
  };		


  public final String [] mesStartCamera = {
    "カメラを起動",
    "start Camera",
    "启动相机",
    ""
  };		


  public final String [] mesStopCamera = {
    "カメラを停止",
    "stop Camera",
    "停止相机",
    ""
  };		


  public final String [] mesSwitch = {
    "画面切替",
    "Screen switching .",
    "屏幕切换",
    ""
  };


  public final String [] mesSwitchComDB = {
    "共通データベースを使用を変更",
    "Change to use common database.",
    "更改为使用公共数据库",
    ""
  };		


  public final String [] mesSwitchFriendDB = {
    "フレンドデータベースを使用",
    "Use friend database.",
    "使用朋友数据库",
    ""
  };		


  public final String [] mesSwitchGuide = {
    "ガイド表示言語の切替",
    "Switching guide display language.",
    "切换指南显示语言",
    ""
  };		


  public final String [] mesImgAlive = {
    "画像の表示/非表示を切り替えます。",
    "Show/hide the image",
    "顯示/隱藏圖片",
    ""
  };


  /**
   * Static and holds only three entries, so valid indexes are 0 to 2 and reading index 3 throws
   * ArrayIndexOutOfBoundsException, unlike the four-entry tables.
   */
  public static final String [] mesExitOp = {          
    "Alive をクリックしてください。",
    "Click Alive.",
    "點擊“Alive”。"
  };


  /**
   * Three identical entries with a trailing comma, so the length is 3 and any language index from
   * 0 to 2 yields the same word; index 3 is out of range.
   */
  public final String [] mesImgAliveMode = {
    "Alive",
    "Alive",
    "Alive",
  };


  public final String [] mesSwitchMyDB = {
    "ユーザーデータベースを使用",
    "Use user database.",
    "使用用户数据库",
    ""
  };		

 
  public final String [] mesToWide = {
    "ダブルクリックすると、画像を拡大できます。",
    "Double-click to enlarge the image.",
    "双击放大图像。",
    ""
  };


  public final String [] mesTweet = {
    "掲示板の開始／終了",
    "Bulletin board start / end",
    "公告栏的开始/结束",
    ""
  };


  public final String [] mesTweetEnd = {
    "入力完了、投稿",
    "Completed, posted",
    "已完成，已发布",
    ""
  };		


  public final String [] mesTweetInput = {
    "記載本文説明",
    "Description Text explanation",
    "说明文字说明",
    ""
  };		


  public final String [] mesTweetWith ={
    "添付ファイルの取込",
    "Import attachments",
    "导入附件",
    ""
  };


  /**
   * Keeps the English name at the front of the Japanese and Chinese entries, and the English entry
   * uses an ideographic space between words.
   */
  public final String [] mesReIndex ={
    "Html-Bulletin-List再構成",
    "Html-Bulletin-List　restructuring",
    "Html-Bulletin-List重组",
    ""
  };


  public final String [] mesTweetWithPic ={
    "ダブルクリックすると、画像ファイルを選択できます。",
    "Double-click to select an image file.",
    "双击选择一个图像文件。",
    ""
  };		


  /**
   * Shown when an uploaded item is already registered.
   */
  public final String [] mesUploadDuplicate = {
    "既に登録済",
    "Already registered",
    "已经登记了",
    ""
  };     


  public final String [] mesUploadOperation = {
    "アップロード操作中です。",
    "The upload operation is in progress.",
    "上传操作正在进行中。",
    ""
  };     


  public final String [] mesUploadStop = {
    "ファイルが中止されました。",
    "files Aborted.",
    "该文件已被中止。",
    ""
  };     


  public final String [] mesUploadToServer = {
    "MP3 の 曲 をサーバーにアップロード、アルバムディレクトリ表示",
    "Upload MP3 Songs to the MusicServer.　Album directory display.",
    "将MP3歌曲上传到服务器，查看专辑目录",
    ""
  };     
 

  public final String [] mesUseCamera ={
    "カメラを使用",
    "use Camera",
    "使用相机",
    ""
  };
  
  
  public final String [] mesUserInformationUpdate = {
    "クリックでユーザー情報をデータベースから読込。／Rクリックで情報表示。",
    "Click to read user information from the database. / R Click to display information.",    
    "单击以从数据库中读取用户信息。 / R单击以显示信息。",
    ""
  };


  public final String [] mesYesInviteFriend = {
    " 友人を招待します。",
    " Invite a friend.",
    " 邀请朋友。",
    ""
  };     


  public final String [] mesSocketStop = {
    "ソケット切断",
    "Socket disconnection",
    "插座断开",
    ""
  };		


  public final String [] mesRequestCallPause = {
    " 一時停止",
    " Pause",
    " 暂停",
    ""
  };		


  public final String [] mesBadGateway = {
    " 準備中",
    " in preparation",
    " 在准备",
    ""
  };		


  public final String [] mesInternalServerError = {
    " サーバ内部エラー",
    " Server internal error",
    " 服务器内部错误",
    ""
  };		


  /**
   * Begins with the HTTP status 403 in every language; it is an instance field, while
   * mesAuthorizationRequired with 401 is static.
   */
  public final String [] mesHtmlForbidden = {
    "403 Forbidden; アクセス拒否",
    "403 Forbidden; Access denied",
    "403 Forbidden；拒绝访问",
    ""
  };		


  /**
   * Static, with the HTTP status 401 leading each entry.
   */
  public static final String [] mesAuthorizationRequired = {
		  "401 承認が必要です",
		  "401 Authorization Required",
		  "401 需要授权",
		  ""
  };


  /**
   * Same texts as mesCheckOK, kept in its own array.
   */
  public final String [] mesSetAuthKey = {
    "確認しました。",
    "confirmed.",
    "确认的。",
    ""
  };		


  /**
   * Each entry starts with spaces so it can follow other text on the same line.
   */
  public final String [] mesProgranEnd = {
    "  終了します。 またのご利用をお待ちしております。",
    "  Exit. We look forward to seeing you again.",
    " 出口。  我们期待再次见到您。",
    ""
  };		


  public final String [] mesaLanguageSelection = {
    "表示言語を選択して下さい。",
    "Please select the display language..",
    "请选择显示语言。",
    ""
  };		


  public final String [] mesUserConfirmationAndRegistration = {
    "ユーザー確認 & ユーザー登録",
    "User Confirmation & User Registration.",
    "用户确认和用户注册。",
    ""
  };		


  public final String [] mesUserAlreadyRegistered = {
    "ユーザー登録済み。",
    "User Registered.",
    "用户注册。",
    ""
  };		


  public final String [] mesNicknameReEnter = {
    "ニックネームを変更して下さい。",
    "Please change your nickname.",
    "请更改您的昵称。",
    ""
  };		


  public final String [] mesUserRegistrationCompleted = {
    "ユーザー登録は完了しました。",
    "User registration is complete.",
    "用户注册完成。",
    ""
  };		


  public final String [] mesNicknameDuplicationReCheck = {
    "ニックネームの重複を再確認します。",
    "Double check for duplicate nicknames.",
    "仔细检查重复的昵称。",
    ""
  };		


  public final String [] mesNicknameDuplicationCheck = {
    "ニックネームの重複を確認します。",
    "Check for duplicate nicknames.",
    "检查重复的昵称。",
    ""
  };		


  public final String [] mesOnetimePassError = {
    "ワンタイムパスワードが不正です。",
    "Invalid one-time password.",
    "一次性密码无效。",
    ""
  };  


  public final String [] mesNicknameandPassEnter = {
    "ニックネームとパスワードを入力して下さい。",
    "Please enter your nickname and password.",
    "请输入您的昵称和密码。",
    ""
  };		


  public final String [] mesExternal_playerOn = {
    "外部プレイヤーを起動する必要があります。",
    "You have to launch an external player.",
    "您必须启动外部播放器。",
    ""
  };


  /**
   * Tells the user that a '.webp' image cannot be drawn.
   */
  public final String [] mesWebpCantDsp = {
    "'.webp' は描画出来ません。",
    "'.webp' cannot be rendered.",
    "无法呈现“.webp”。",
    ""  	
  };
  
  
	  
  /**
   * Indexed [state][language]: row 0 copies mesCheckBoxLeftOn and row 1 mesCheckBoxLeft, so
   * mesCheckBoxL[1][1] is "Do not fix album name with'playall'". Java fills instance fields in
   * textual order, so the source tables must stay declared above this one or they would still be
   * null here and construction would throw NullPointerException.
   */
  public final String [][] mesCheckBoxL = {
  {mesCheckBoxLeftOn[0],mesCheckBoxLeftOn[1],mesCheckBoxLeftOn[2],mesCheckBoxLeftOn[3]},
  {mesCheckBoxLeft[0],  mesCheckBoxLeft[1], mesCheckBoxLeft[2], mesCheckBoxLeft[3]}
  };
  
	  
  /**
   * Same [state][language] layout: mesCheckBoxR[0][1] is "Fix artist name with'playall'", taken
   * from mesCheckBoxRightOn, and row 1 holds the plain texts.
   */
  public final String [][] mesCheckBoxR = {
  {mesCheckBoxRightOn[0],mesCheckBoxRightOn[1],mesCheckBoxRightOn[2],mesCheckBoxRightOn[3]},
  {mesCheckBoxRight[0],  mesCheckBoxRight[1], mesCheckBoxRight[2], mesCheckBoxRight[3]}
  };

  
  /**
   * Row 0 is the erase text and row 1 the hold text, so mesCheckBoxT[0][1] is "Erase save data.";
   * only the first four entries of each source are copied, matching their four-entry length.
   */
  public final String [][] mesCheckBoxT = {
  {mesCheckBoxClearOn[0],mesCheckBoxClearOn[1],mesCheckBoxClearOn[2],mesCheckBoxClearOn[3]},
  {mesCheckBoxClear[0],  mesCheckBoxClear[1], mesCheckBoxClear[2], mesCheckBoxClear[3]}
  };
  
}
