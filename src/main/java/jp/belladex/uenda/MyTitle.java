/*
 * Prefixes the stored title, if not empty, to a given title and server name, ending with two
 * spaces.
 */
package jp.belladex.uenda;

// タイトル編集をする
public class MyTitle {
  private String title = "";

  // コンストラクタ
  public MyTitle(String title) {
    this.title = title;
  }

  public String getMyTime(String title, String server) {
    if ("".equals(this.title)) {
      return title + server + "  ";
    } else {
      return this.title + " " + title + server + "  ";
    }

  }
}
