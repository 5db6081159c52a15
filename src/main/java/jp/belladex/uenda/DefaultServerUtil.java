/*
 * Reads and writes a text file whose last line names a server. read decodes the file as MS932 when
 * the Windows flag is set and as UTF-8 otherwise. It falls back to PBank.defaultServer when the
 * file cannot be read. save replaces the file with the given content, written in UTF-8.
 */
package jp.belladex.uenda;

import gl.MBank;
import gl.PBank;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

public class DefaultServerUtil {
	public static boolean alivef = true;
	public Msgf1 mf1 = new Msgf1();
	WinMacFile wmf = new WinMacFile();
	MBank mbank = new MBank();
	PBank pbank = new PBank();

	public String read(boolean is_strOSwin, String byServer) {
		String str = null;
		File mfile = new File(byServer);
		if (mfile.canRead()) {
			InputStream inputstream = null;
			Reader reader = null;
			BufferedReader bufferedreader = null;
			try {
				inputstream = new FileInputStream(mfile);
				if (is_strOSwin) {
					reader = new InputStreamReader(inputstream, "MS932");
				} else {
					reader = new InputStreamReader(inputstream, "UTF-8");
				}
				bufferedreader = new BufferedReader(reader);
				// Each line overwrites str, so only the last line is returned. A readable but
				// empty file yields null rather than the default.
				for (;;) {
					String text = bufferedreader.readLine();
					if (text == null)
						break;
					str = text;
				}
				bufferedreader.close();
				reader.close();
				inputstream.close();
			} catch (Exception e) {
				// Failures during reading are rethrown unchecked, so the caller gets an exception
				// instead of the default server.
				throw new RuntimeException(e);
			}
		} else { // not found(canRead=false)
			str = PBank.defaultServer;
		}
		return str;
	}

	public boolean save(boolean is_strOSwin, String toServer, String content) {
		Boolean stat = true;
		Path sourcePath = Paths.get(toServer);
		// Deleting first and then writing with CREATE and WRITE leaves a file holding only the new
		// content.
		if (sourcePath.toFile().exists()) {
			sourcePath.toFile().delete();
		}
		try (BufferedWriter writer = Files.newBufferedWriter(sourcePath, StandardCharsets.UTF_8,
				StandardOpenOption.CREATE, StandardOpenOption.WRITE)) {

			writer.write(content);
			writer.close();
		} catch (Exception e) {
			// Write failures are logged and reported as false.
			stat = false;
			System.out.println(Msgf1.print(alivef, String.format("Exception e : " + e)));
		}
		return stat;
	}

}
