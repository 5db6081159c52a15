/*
 * Scans a list of media entities in order for the first one whose code equals the given code and
 * returns its index, or -1 if none match. On a match, getCode returns that code and getRealtitle
 * returns its title. After a miss, getCode is null, but getRealtitle holds the title of the last
 * entry scanned; it is null only for an empty list.
 */
package jp.belladex.uenda;

import javafx.collections.ObservableList;

import evlaDex.model.MediaEntity;

public class CheckSameCode {
	private String code;
	private String realtitle;

	public String getCode() {
		return code;
	}

	public String getRealtitle() {
		return realtitle;
	}

	public static boolean alivef = true;
	public static Msgf1 mf1 = new Msgf1();

	public Integer check(ObservableList<MediaEntity> datasets4, String codeL) {
		int ret = -1;
		code = null;
		realtitle = null;
		String oldcode = "";
		int count = datasets4.size();
		for (int i = 0; i < count; i++) {
			if (count > 0) {
				if (datasets4.size() > 0) {
					oldcode = datasets4.get(i).getCode4();
					realtitle = datasets4.get(i).getRealtitle4();
				} else {
					oldcode = "000000000000";
				}
			}
			if (oldcode.equals(codeL)) {
				code = codeL;
				ret = i;
				break;
			}
		}
		return ret;
	}
}
