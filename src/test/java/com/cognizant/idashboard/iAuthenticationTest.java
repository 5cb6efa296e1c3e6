/*
 * Tests iAuthentication's command-line entry point and its encryption round trips. write must
 * change a password and read must restore it, while read returns "false" for text write did not
 * make. The byte-array forms must agree with the String forms, and fromBigInteger must undo
 * toBigInteger.
 */
package com.cognizant.idashboard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Base64;

import org.junit.Test;

public class iAuthenticationTest {
	private static final String PREFIX = "The encrypted Password is : ";

	/**
	 * Swaps System.out for a UTF-8 buffer and restores it in finally even if main throws. The
	 * output is trimmed so println's line ending does not break comparisons.
	 */
	private static String runMain(String... args) throws Exception {
		PrintStream original = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			iAuthentication.main(args);
		} finally {
			System.setOut(original);
		}
		return out.toString("UTF-8").trim();
	}

	@Test
	public void mainPrintsHelpOrTheEncryptedPassword() throws Exception {
		assertEquals("Please Enter the Password you wish to encrypt as the first argument.", runMain());
		String printed = runMain("s3cret");
		assertTrue(printed, printed.startsWith(PREFIX));
		// Only the text after the fixed prefix is passed to read, proving main's printed value
		// decrypts back to the argument.
		assertEquals("s3cret", iAuthentication.read(printed.substring(PREFIX.length())));
	}

	@Test
	public void readGivesBackWhatWriteMade() {
		for (String password : new String[] {"password", "p@ss w0rd! #$%&*()"}) {
			String encrypted = iAuthentication.write(password);
			assertNotEquals(password, encrypted);
			assertEquals(password, iAuthentication.read(encrypted));
		}
	}

	@Test
	public void readOfTextItDidNotEncryptReturnsFalse() {
		assertEquals("false", iAuthentication.read("not base64!"));
		// This input is valid Base64 that write did not produce, so read must still return "false"
		// rather than throw.
		assertEquals("false", iAuthentication.read(Base64.getEncoder().encodeToString("some text".getBytes())));
	}

	@Test
	public void byteFormsMatchTheStringForms() throws Exception {
		String password = "p@ss w0rd!";
		char[] encrypted = iAuthentication.write(password.getBytes("UTF-8"));
		// The char array is wrapped in a String so it can be compared with the String overload's
		// output.
		assertEquals(iAuthentication.write(password), new String(encrypted));
		assertArrayEquals(password.toCharArray(), iAuthentication.read(new String(encrypted).getBytes("UTF-8")));
	}

	@Test
	public void fromBigIntegerGivesBackTheString() {
		assertEquals("p@ss w0rd!", iAuthentication.fromBigInteger(iAuthentication.toBigInteger("p@ss w0rd!")));
	}
}
