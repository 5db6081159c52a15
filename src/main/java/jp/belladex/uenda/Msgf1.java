/*
 * Builds debug text from a fresh stack trace: print prefixes a message with the caller's class,
 * method and line when alivef is true, and selfLine appends the caller's line number to a prefix.
 */
package jp.belladex.uenda;

/* 記述: デバグ用メッセージ編集用のクラス
 */

public class Msgf1 {

  public static String print(boolean alivef, String message) {
    String retstr = null;
    // Index 1 is the method that called print; index 0 is print itself.
    StackTraceElement st[] = new Throwable().getStackTrace();
    String methodName = st[1].getMethodName();
    String className = st[1].getClassName();
    int line = st[1].getLineNumber();

    // Keeps the text after the last dot, e.g. jp.belladex.uenda.MyFile gives MyFile.
    String className0 = className.substring(className.lastIndexOf(".") + 1);

    if (alivef) {
      retstr = "[" + className0 + "][" + methodName + "]" + line + ": " + message;
    } else {
      retstr = message;
    }


    return retstr;

  }
  public String selfLine(String Localf, boolean alivef) {
    if(alivef) {
    StackTraceElement st[] = new Throwable().getStackTrace();
    return Localf + String.valueOf(st[1].getLineNumber());
    }else {
      return "";
    }
  }


}
