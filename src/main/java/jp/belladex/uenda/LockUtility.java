/*
 * Stops a second copy of the program from starting. lock() takes an exclusive lock on .xtunes.lock
 * in the user's home and keeps the channel and lock in static fields, which release() frees. Both
 * methods are synchronized on the class, so they cannot interleave.
 */
package jp.belladex.uenda;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

/* 記述: 多重起動防止のロック */
public class LockUtility {

	static WinMacFile wmf = new WinMacFile();
	private static FileChannel channel = null;
	private static FileLock lock = null;

	/**
	 * Takes the exclusive lock on the lock file in the user's home. Throws AlreadyBootedException
	 * while another running instance holds it.
	 */
	public static synchronized void lock() throws IOException {
		File lockFile = new File(wmf.plusUserHome(".xtunes.lock"));
		FileChannel fc = new RandomAccessFile(lockFile, "rw").getChannel();
		FileLock fl = null;
		try {
			fl = fc.tryLock();
		} catch (OverlappingFileLockException e) {
			fl = null;
		}
		if (fl == null) {
			fc.close();
			throw new AlreadyBootedException();
		}
		channel = fc;
		lock = fl;
		Runtime.getRuntime().addShutdownHook(new Thread(new LockShutdownHook()));
	}

	public static synchronized void release() {
		try {
			if (lock != null) {
				lock.release();
				lock = null;
			}
			if (channel != null) {
				channel.close();
				channel = null;
			}
		} catch (IOException e) {
			System.out.println(Msgf1.print(true, String.format("IOException e : %s", e)));
		}
	}
}
