/*
 * Passes ExtraMessage.XmlToObjxMessage an in-memory UTF-8 XML document and checks where each text
 * lands. Personal items fill strExt row 1, common items fill strpro row 1, and messages fill their
 * own arrays at index 1. The region line names en-EN. The expected strings show that the single
 * quotes around each value are stripped.
 */
package evlaDex.ExtraMessage;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import gl.MBank;

/** Message texts from a line-oriented XML land in MBank's arrays. */
class ExtraMessageTest {

	@Test
	void xmlFillsTheRegionsRows() {
		String xml = String.join("\n",
				"<?xml version=\"1.0\" encoding=\"UTF-8\"?>",
				"<Root>",
				"<region>'en-EN'</region>",
				"<PersonalItems>",
				"<mail>'E-mail address'</mail>",
				"<nickname>'Nick'</nickname>",
				"</PersonalItems>",
				"<CommonItems>",
				"<AutoLogin>'Log in by itself'</AutoLogin>",
				"</CommonItems>",
				"<Messages>",
				"<mesAppNotAlive>'The application sleeps'</mesAppNotAlive>",
				"<mesCannotHelp>'No help here'</mesCannotHelp>",
				"</Controls>",
				"</Root>");
		ExtraMessage em = new ExtraMessage();
		em.XmlToObjxMessage(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
		MBank mb = em.mbank;
		assertEquals("E-mail address", mb.strExt[1][0]);
		assertEquals("Nick", mb.strExt[1][2]);
		assertEquals("Log in by itself", mb.strpro[1][10]);
		// mesAppNotAlive is read through the class, while the other arrays are read through the
		// mbank instance.
		assertEquals("The application sleeps", MBank.mesAppNotAlive[1]);
		assertEquals("No help here", mb.mesCannotHelp[1]);
	}
}
