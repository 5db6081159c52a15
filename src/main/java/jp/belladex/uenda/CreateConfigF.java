/*
 * Keeps a small XML-style property file holding an email, a password and a nickname. Its path is
 * wmf.plusUserHome("") followed by the name given to the constructor. createPassFile and save
 * write it one element per line between Property tags. load reads it back line by line, cuts each
 * value out with getword and stores the values in static PBank fields. existcheck and
 * deletePassFile test for and remove the file. The reader depends on the writers' layout: each
 * element sits on its own line directly after the line holding the opening Property tag.
 */
package jp.belladex.uenda;

import gl.MBank;
import gl.PBank;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

public class CreateConfigF {
	/**
	 * File name appended to the home path; every method builds the full path the same way.
	 */
	private String securityName;

	public CreateConfigF(String securityNameL) {
		securityName = securityNameL;
	}

	public static boolean alivef = true;
	public static Msgf1 mf1 = new Msgf1();
	WinMacFile wmf = new WinMacFile();
	MBank mbank = new MBank();
	PBank pbank = new PBank();

	public Boolean createPassFile(String candidate_password, String emailL, String nicknameL) {
		Boolean stat = true;
		String userTmpHome = wmf.plusUserHome("");
		Path xmlPath = Paths.get(userTmpHome + securityName);
		Path folderPath = Paths.get(userTmpHome);
		// newBufferedWriter fails when the parent folder is missing, so the folder is created
		// first; mkdir makes only this last level.
		if (!Files.exists(folderPath)) {
			File newdir = new File(userTmpHome);
			newdir.mkdir();
		}
		String indent0 = "";
		String indent2 = "  ";
		// TRUNCATE_EXISTING discards earlier content, so a shorter new file leaves no stale tail
		// behind.
		try (BufferedWriter writer = Files.newBufferedWriter(xmlPath, StandardCharsets.UTF_8,
				StandardOpenOption.CREATE, StandardOpenOption.WRITE, StandardOpenOption.TRUNCATE_EXISTING)) {

			writer.write(String.format("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>\n"));
			writer.write(String.format("%s<%s\n", indent0, "Property>"));
			// Each value is written verbatim between its tags on one line, the layout that load
			// and getword expect.
			writer.write(String.format("%s<%s>%s</%s>\n", indent2, "email", emailL, "email"));
			writer.write(String.format("%s<%s>%s</%s>\n", indent2, "password", candidate_password, "password"));
			writer.write(String.format("%s<%s>%s</%s>\n", indent2, "nickname", nicknameL, "nickname"));
			writer.write(String.format("%s</%s\n", indent0, "Property>"));
			writer.close();
		} catch (Exception e) {
			stat = false;
			System.out.println(Msgf1.print(alivef, String.format("Exception e : " + e)));
		}

		return stat;
	}

	public Boolean deletePassFile(boolean is_strOSwin) {
		Boolean stat = true;
		String userTmpHome = wmf.plusUserHome("");

		File sourcePath = new File(userTmpHome + securityName);

		// Success is judged by whether the file is gone afterwards, so a file that never existed
		// also yields true.
		sourcePath.delete();
		if (sourcePath.exists()) {
			stat = false;
		}

		return stat;
	}

	public boolean existcheck(boolean is_strOSwin) {
		boolean stf = false;
		String userTmpHome = wmf.plusUserHome("");
		File sourcePath = new File(userTmpHome + securityName);
		// Both the path checked and the outcome are passed to Msgf1.print.
		System.out.println(Msgf1.print(alivef, String.format("%s%s", "sourcePath=", sourcePath)));

		if(sourcePath.exists()){
			stf = true;
		}
		System.out.println(Msgf1.print(alivef, String.format("%s%s", "stf=", stf)));

		return stf;
	}

	public void load(boolean is_strOSwin) {
		String userTmpHome = wmf.plusUserHome("");
		File sourcePath = new File(userTmpHome + securityName);

		Path xmlPath = Paths.get(userTmpHome + securityName);
		// A missing file throws an IOException from newBufferedReader, which is only logged; the
		// PBank fields keep their previous values.
		try (BufferedReader reader = Files.newBufferedReader(xmlPath, StandardCharsets.UTF_8)) {
			String wemail = null;
			String wpassword = null;
			String wnickname = null;
			String[] tags = { "<email>", "<password>", "<nickname>" };
			String line = "";

			while ((line = reader.readLine()) != null) {
				if (line.indexOf("<Property>") >= 0) {

					// After the opening tag exactly three lines are read, and each is tested
					// against all three tags. The elements may therefore come in any order, as
					// long as they directly follow. A tag that is absent leaves its PBank field
					// unchanged.
					for (int k = 0; k < tags.length; k++) {
						line = reader.readLine();
						int indexL = -1;

						for (int i = 0; i < tags.length; i++) {
							if (line == null) {
								// truncated file: discard it and leave the outer loop
								reader.close();
								sourcePath.delete();
								// Forcing k to tags.length ends the outer for loop after this
								// break. The null check below then leaves the while loop before
								// readLine can touch the closed reader.
								k = tags.length;
								break;
							}
							indexL = line.indexOf(tags[i]);
							if (indexL != -1) {
								switch (i) {
								case 0:
									wemail = getword(line);
									String[] parts = wemail.split("@");
									if (parts.length == 2) {
										PBank.email = wemail;
									}
									PBank.emailfromStatus = wemail;
									break;
								case 1:
									wpassword = getword(line);
									PBank.myPass = wpassword;
									break;
								case 2:
									wnickname = getword(line);
									PBank.nickname = wnickname;
									break;
								}
							}
						}
					} // for
					// line is null here only when the file ended inside the property block.
					if (line == null) {
						break;
					}
				}
			}
		} catch (IOException e) {
			System.err.println(Msgf1.print(alivef, String.format("IOException e : " + e)));
		}
	}

	public boolean save(boolean is_strOSwin, String email, String password, String nickname) {
		String userTmpHome = wmf.plusUserHome("");

		File sourcePath = new File(userTmpHome + securityName);
		Path xmlPath = Paths.get(userTmpHome + securityName);
		String indent0 = "";
		String indent2 = "  ";
		// The old file is deleted first, which is why the writer below can open without
		// TRUNCATE_EXISTING.
		if (sourcePath.exists()) {
			sourcePath.delete();
		}
		// a nickname must not look like an email address
		if (nickname != null) {
			if (nickname.indexOf("@") > -1) {
				// For example, "a@b" is written as "Invalid". A null nickname is written as the
				// text null by String.format.
				nickname = "Invalid";
			}
		}

		try (BufferedWriter writer = Files.newBufferedWriter(xmlPath, StandardCharsets.UTF_8,
					StandardOpenOption.CREATE, StandardOpenOption.WRITE)) {

			writer.write(String.format("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>\n"));
			writer.write(String.format("%s<%s\n", indent0, "Property>"));
			// The email element is left out when the value has no '@', so a later load keeps
			// PBank.email unchanged. A null email throws inside the try, and save then returns
			// false.
			if (email.indexOf("@") >= 0) {
				writer.write(String.format("%s<%s>%s</%s>\n", indent2, "email", email, "email"));
			}
			writer.write(String.format("%s<%s>%s</%s>\n", indent2, "password", password, "password"));
			writer.write(String.format("%s<%s>%s</%s>\n", indent2, "nickname", nickname, "nickname"));
			writer.write(String.format("%s</%s\n", indent0, "Property>"));
			writer.flush();
			writer.close();

		} catch (Exception e) {
			System.out.println(Msgf1.print(alivef, String.format("IOException e : " + e)));
			return false;
		}
		return true;
	}

	/**
	 * Returns the text after the first '>' in the line. Without a comment marker it ends at the
	 * last '<', so "  <email>a@b</email>" gives "a@b". When "<!--" is present it ends at the first
	 * '<' after that '>'.
	 */
	public String getword(String str) { // XML
		int indexL = str.indexOf(">");
		int index2 = 0;
		if (str.indexOf("<!--") < 0) {
			index2 = str.lastIndexOf("<");
		} else {
			String str2 = str.substring(indexL + 1);
			index2 = str2.indexOf("<") + indexL + 1;
		}
		String resultstr = str.substring(indexL + 1, index2);
		return resultstr;
	}
}
