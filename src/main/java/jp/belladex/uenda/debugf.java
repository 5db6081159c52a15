/*
 * Prints a message tagged with the caller's method name and line number, from the stack trace,
 * only when alivef is true.
 */
package jp.belladex.uenda;

/* 記述 : デバグ用編集用のクラス
 */

public class debugf {
  public static void print(boolean alivef, String message) {

    StackTraceElement st[] = new Throwable().getStackTrace();
    String methodName = st[1].getMethodName();

    int line = st[1].getLineNumber();

    if (alivef) {
      System.out.println("[" + methodName + "]" + line + ": " + message);
    }
  }
}
