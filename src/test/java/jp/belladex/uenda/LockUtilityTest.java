/*
 * Checks that LockUtility.lock, run under a temporary home, throws AlreadyBootedException while a
 * lock is held and succeeds again after release.
 */
package jp.belladex.uenda;

import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

/** A second start while one runs is refused. */
class LockUtilityTest {

	@Test
	void secondLockIsRefusedUntilReleased() throws Exception {
		System.setProperty("user.home", Files.createTempDirectory("home").toString());
		LockUtility.lock();
		assertThrows(AlreadyBootedException.class, LockUtility::lock);
		LockUtility.release();
		LockUtility.lock();
		LockUtility.release();
	}
}
