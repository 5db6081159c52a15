/*
 * Returns range characters picked at random, with repeats, from the bytes of str.
 */
package jp.belladex.uenda;

public class RandomString {

  public String randomString(String str, int range) {
    byte[] bstr = str.getBytes();
    int strLen = str.length();
    String result = "";
    for (int i = 0; i < range; i++) {
      result = result + (char) bstr[(int) (Math.random() * strLen)];

    }
    return result;

  }

}
