package jp.belladex.uenda;

public class RandomString {

  /**
   * Picks range random bytes of str; str must be non-empty, and each byte becomes one character.
   */
  public String randomString(String str, int range) {
    byte[] bstr = str.getBytes();
    int strLen = str.length();
    Double wdouble = 0.0;
    String result = "";
    for (int i = 0; i < range; i++) {
      wdouble = Math.random() * strLen;
      result = result + (char) bstr[(int) Math.floor(wdouble)];

    }
    return result;

  }

}
