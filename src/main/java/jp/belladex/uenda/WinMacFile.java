/*
 * Converts file names between plain paths, file:/ URLs and paths under pbank.userHome or
 * pbank.myplace. The plus methods prepend a base and the pull methods strip one; most finish by
 * turning every separator into a backslash when pbank.is_strOSwin is set, and into a slash
 * otherwise. URL builders write each space as %20, which the pull methods turn back first.
 */
package jp.belladex.uenda;

import gl.MBank;
import gl.PBank;

import java.io.UnsupportedEncodingException;

public class WinMacFile {
  /**
   * Prefix added by the URL builders and removed by pullUrl and pullUrlHome.
   */
  private final String fHead = "file:/";

  private final Integer JP = 0;
  private final Integer ENG = 1;
  private final Integer MAC = 2;

  /**
   * alivef only decides whether a logged line carries the Msgf1 tag; the line is printed either
   * way.
   */
  public static boolean alivef = true;
  public static Msgf1 mf1 = new Msgf1();
  MBank mbank = new MBank();
  PBank pbank = new PBank();

  /**
   * Uses mname only to check that its last segment has a dot; the result is codeL.myExtL under
   * pbank.myplace, e.g. a/song.mp3, X1, mp3 gives <myplace>/X1.mp3, and a dotless name gives null.
   */
  public String getLocalFile(String mname, String codeL, String myExtL) {
    String wnakedname = getnakedFile(mname);
    String nakedname = null;
    if (wnakedname != null) {
      nakedname = wnakedname;
      String fileL = null;
      int ii = nakedname.lastIndexOf(".");
      if (ii >= 0) {
        String localFile = codeL + "." + myExtL;
        fileL = this.plusUserHomedir(localFile);
      }
      return fileL;
    } else {
      return null;
    }

  }

  /**
   * Differs from getLocalFile only in calling plusPublicHomedir, which yields the same path.
   */
  public String getLocalPublicFile(String mname, String codeL, String myExtL) {
    String wnakedname = getnakedFile(mname);
    String nakedname = null;
    if (wnakedname != null) {
      nakedname = wnakedname;
      String fileL = null;
      int ii = nakedname.lastIndexOf(".");
      if (ii >= 0) {
        String localFile = codeL + "." + myExtL;
        fileL = this.plusPublicHomedir(localFile);
      }
      return fileL;
    } else {
      return null;
    }

  }

  public String plusUrlHome(String ordinaryFile) {
    System.out.println(mf1.print(alivef, String.format("%s%s", "ordinaryFile=", ordinaryFile)));
    // 一般のファイル名 file:/........... のファイル名にする file:/<PBank.UserHome>/$ordinaryFileのファイル名にする
    String wstr = ordinaryFile;
    wstr = fHead + pbank.userHome + "/" + wstr;
    // マックとウィンドの違い
    if (pbank.is_strOSwin) {
      wstr = wstr.replace("/", "\\");
    } else {
      wstr = wstr.replace("\\", "/");
    }
    System.out.println(mf1.print(alivef, String.format("%s%s", "wstr=", wstr)));
    return wstr.replace(" ", "%20");
  }

  /**
   * Keeps only the last name and always uses slashes, whatever the OS; collapsing // also absorbs
   * a leading slash of myplace, so myplace /Users/u/Music and dir/a b.m4a give
   * file:/Users/u/Music/a%20b.m4a.
   */
  public String plusUrlHomedir(String ordinaryFile) {
    // 一般のファイル名 file:/........... のファイル名にする file:/<PBank.myplace>/$ordinaryFileのファイル名にする
    String wstr = ordinaryFile;
    // 最後のファイル名だけにする
    wstr = wstr.replace("\\", "/");
    wstr = wstr.substring(wstr.lastIndexOf("/") + 1);
    // file:/ にしてPBank.myplaceを入れる
    String userHomeurl = pbank.myplace.replace("\\", "/");
    wstr = fHead + userHomeurl + "/" + wstr;
    // 区切りを / に揃える
    wstr = wstr.replace("\\", "/");
    wstr = wstr.replace("//", "/");
    return wstr.replace(" ", "%20");
  }

  public String plusUrl(String ordinaryFile) {
    // 一般のファイル名 file:/........... のファイル名にする file:/$ordinaryFileのファイル名にする
    String wstr = ordinaryFile;
    wstr = fHead + wstr;
    // マックとウィンドの違い
    if (pbank.is_strOSwin) {
      wstr = wstr.replace("/", "\\");
    } else {
      wstr = wstr.replace("\\", "/");
    }
    return wstr.replace(" ", "%20");
  }

  /**
   * Plain joins such as this one leave spaces unencoded.
   */
  public String plusUserDesktop(String ordinaryFile) {
    String wstr = ordinaryFile;
    wstr = pbank.userHome + "/Desktop/" + wstr;
    if (pbank.is_strOSwin) {
      wstr = wstr.replace("/", "\\");
    } else {
      wstr = wstr.replace("\\", "/");
    }
    return wstr;
  }

  public String plusUserHome(String ordinaryFile) {
    // /Users/xxxx/$ordinaryFileのファイル名にする
    String wstr = ordinaryFile;
    wstr = pbank.userHome + "/" + wstr;
    if (pbank.is_strOSwin) {
      wstr = wstr.replace("/", "\\");
    } else {
      wstr = wstr.replace("\\", "/");
    }
    return wstr;
  }

  public String plusPublicHome(String ordinaryFile) {
    // PBank.myplace/$ordinaryFileのファイル名にする
    String wstr = ordinaryFile;
    wstr = pbank.myplace + "/" + wstr;
    if (pbank.is_strOSwin) {
      wstr = wstr.replace("/", "\\");
    } else {
      wstr = wstr.replace("\\", "/");
    }
    return wstr;
  }

  /**
   * Normalises the name's backslashes before joining, where plusPublicHomedir normalises
   * myplace's; the final separator pass makes both return the same path.
   */
  public String plusUserHomedir(String ordinaryDir) {
    // PBank.myplace/$ordinaryDirのファイル名にする
    String wstr = ordinaryDir;
    // PBank.myplaceを頭に付ける
    wstr = pbank.myplace + "/" + wstr.replace("\\", "/");
    // マックとウィンドの違い
    if (pbank.is_strOSwin) {
      wstr = wstr.replace("/", "\\");
    } else {
      wstr = wstr.replace("\\", "/");
    }
    return wstr;
  }

  public String plusPublicHomedir(String ordinaryDir) {
    // PBank.myplace/$ordinaryDirのファイル名にする
    String wstr = ordinaryDir;
    // PBank.myplaceを頭に付ける
    wstr = pbank.myplace.replace("\\", "/") + "/" + wstr;
    // マックとウィンドの違い
    if (pbank.is_strOSwin) {
      wstr = wstr.replace("/", "\\");
    } else {
      wstr = wstr.replace("\\", "/");
    }
    return wstr;
  }

  public String pullUrl(String Removingsong) {
    // Removingsongの頭にfile:/をとる。
    // 　マックとウィンドージャップの違いファイルの区切りを揃える。
    String wstr = Removingsong.replace("%20", " ");
    if (wstr.length() > fHead.length() && wstr.substring(0, fHead.length()).equals(fHead)) {
      if (wstr.indexOf("//") < 0) {
        wstr = wstr.substring(fHead.length() - 1);
      } else {
        wstr = wstr.substring(fHead.length());
      }
    }
    if (pbank.is_strOSwin) {
      wstr = wstr.replace("/", "\\");
    } else {
      wstr = wstr.replace("\\", "/");
    }
    return wstr;
  }

  /**
   * Each cut counts characters from the front instead of searching, so it assumes the text starts
   * with the prefix being measured; when userHome occurs with file:/ present, only userHome's
   * length plus one is cut.
   */
  public String pulluserHome(String Removingsong) {
    // Removingsongの頭にfileI:/ , userHomeをとる。
    // 　マックとウィンドージャップの違いファイルの区切りを揃える。
    String wstr = Removingsong.replace("%20", " ");

    // /Users/xxxx/Downloads/音声ファイル 消.wav => Downloads/音声ファイル 消.wav
    if (wstr.indexOf(pbank.userHome) > -1) {
      if (wstr.indexOf(fHead) > -1) {
        if (wstr.length() > (fHead + pbank.myplace).length()) {
          wstr = wstr.substring(pbank.userHome.length() + 1);
        }
      } else {
        if (wstr.length() > (pbank.userHome).length()) {
          wstr = wstr.substring(pbank.userHome.length() + 1);
        }
      }
    } else {
      if (wstr.indexOf(fHead) > -1) {
        if (wstr.length() > (fHead + pbank.myplace).length()) {
          wstr = wstr.substring((fHead + pbank.myplace).length() + 1);
        }
      } else {
        if (wstr.length() > (pbank.myplace).length()) {
          wstr = wstr.substring(pbank.myplace.length() + 1);
        }
      }

    }

    if (pbank.is_strOSwin) {
      wstr = wstr.replace("/", "\\");
    } else {
      wstr = wstr.replace("\\", "/");
    }
    return wstr;
  }

  /**
   * myplace is chosen if it occurs anywhere, but removed only as a leading prefix; e.g. myplace
   * C:/data and file:/C:/data/a%20b.mp3 give a b.mp3.
   */
  public String pullUrlHome(String Removingsong) {
    // file:/Users/アカウント名/.....あるいはfile:/PBank.myplace/.....を........に変える。
    // ]Users/アカウント名/.....あるいはPBank.myplace/.....を........に変える。
    // 　マックとウィンドージャップの違いファイルの区切りを揃える。
    String wstr = Removingsong.replace("%20", " ");
    String uH = "";

    if (wstr.length() > fHead.length() && wstr.substring(0, fHead.length()).equals(fHead)) {
      wstr = wstr.substring(fHead.length()).replace("\\", "/");
    }

    if (wstr.indexOf(pbank.myplace) > -1) {
      uH = pbank.myplace;
    } else {
      uH = pbank.userHome;
    }

    if (wstr.length() > uH.length() && wstr.substring(0, uH.length()).equals(uH)) {
      wstr = wstr.substring(uH.length() + 1);
    }

    if (pbank.is_strOSwin) {
      wstr = wstr.replace("/", "\\");
    } else {
      wstr = wstr.replace("\\", "/");
    }
    return wstr;
  }

  /**
   * Splits on either separator; split drops a trailing empty piece, so a/b/ gives b, and
   * C:\x\s.mp3 gives s.mp3.
   */
  public String getnakedFile(String name) {
    // 最後のファイル名だけが返ってくる
    String[] tn = name.replace("\\", "/").split("/");
    String nakedname = tn[tn.length - 1];
    return nakedname;
  }

  /**
   * Returns everything before the last dot, e.g. a/b.c.mp3 gives a/b.c; a name without a dot
   * throws StringIndexOutOfBoundsException.
   */
  public String getleadingdirName(String name) {
    String leadingdirName = name.substring(0, name.lastIndexOf("."));
    return leadingdirName;
  }

  /**
   * A name without a dot comes back whole, and a dot in a folder counts, e.g. x.y/a gives y/a.
   */
  public String getExtName(String name) {
    // /name/…….mp3等のファイル名から拡張子部分だけを取り出す。
    String extName = name.substring(name.lastIndexOf(".") + 1);
    System.out.println(mf1.print(alivef, String.format(" name=%s , %s%s", name, "extName=", extName)));
    return extName;
  }

  // myplaceを得る。
  public String getMyDir() {
    String myDirectory = pbank.myplace;

    if (pbank.is_strOSwin) {
      myDirectory = myDirectory.replace("/", "\\");
    } else {
      myDirectory = myDirectory.replace("\\", "/");
    }
    System.out.println(mf1.print(alivef, String.format(" %s%s", "myDirectory=", myDirectory)));
    return myDirectory;
  }

  /**
   * Unlike getMyDir, ends with a separator.
   */
  public String getUserhome() {
    // /Users/xxxx/
    String myDirectory = pbank.userHome + "/";
    if (pbank.is_strOSwin) {
      myDirectory = myDirectory.replace("/", "\\");
    } else {
      myDirectory = myDirectory.replace("\\", "/");
    }
    return myDirectory;
  }

  /**
   * Same result and log line as getMyDir.
   */
  public String getUserhomedir() {
    String myDirectory = pbank.myplace;
    if (pbank.is_strOSwin) {
      myDirectory = myDirectory.replace("/", "\\");
    } else {
      myDirectory = myDirectory.replace("\\", "/");
    }
    System.out.println(mf1.print(alivef, String.format(" %s%s", "myDirectory=", myDirectory)));
    return myDirectory;
  }

  /**
   * Only region MAC (2) gets the Shift_JIS round trip, which turns characters Shift_JIS cannot
   * encode into its replacement; other regions get strWork back unchanged, and an unsupported
   * encoding leaves null.
   */
  public String UtfFromSjis(String strWork, int intregion) {
    String utf_str = null;

    try {
      byte[] sjis_str = strWork.getBytes("SJIS");
      if (intregion == MAC) {
        utf_str = new String(sjis_str, "SJIS");
      } else {
        utf_str = strWork;
      }
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
    return utf_str;
  }
}
