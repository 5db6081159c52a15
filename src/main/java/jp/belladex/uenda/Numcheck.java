package jp.belladex.uenda;

/* 記述: 数字文字列の判定 */
public class Numcheck {

	/**
	 * True for a whole number that Integer.parseInt accepts.
	 */
	public boolean isNumber(String str) {
		try {
			Integer.parseInt(str);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}
}
