package jp.belladex.uenda;

import org.springframework.security.crypto.bcrypt.BCrypt;

public class GetHashedPassword {

	/**
	 * 平文のパスワードをBCryptでいい感じにハッシュ化して返します。
	 * @param password ハッシュ化したい平文のパスワード
	 * @return ハッシュ化されたパスワード
	 */
	public String getHashedPassword(String password) {
		// Saltを自動的に生成する場合
		return BCrypt.hashpw(password, BCrypt.gensalt());
	}

	/**
	 * 平文のパスワードが保存されているハッシュと一致するかどうかチェックします。
	 * @param candidate_password 平文のパスワード
	 * @param stored_hash 保存されているハッシュ
	 * @return 一致する時はtrue, していない時はfalse
	 */
	public boolean checkHashedPassword(String candidate_password, String stored_hash) {
		if (BCrypt.checkpw(candidate_password, stored_hash)) {
			return true;
		} else {
			return false;
		}
	}
}
