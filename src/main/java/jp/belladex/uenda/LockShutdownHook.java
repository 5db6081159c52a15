/*
 * Runnable whose run releases the lock through LockUtility, fit for a shutdown hook.
 */
package jp.belladex.uenda;

class LockShutdownHook implements Runnable {
	@Override
	public void run() {
		LockUtility.release();
	}

}
