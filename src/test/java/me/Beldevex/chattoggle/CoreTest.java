/*
 * Runs Bukkit.main on scripted NAME TEXT lines, alice being op, and compares the printed
 * transcript.
 */
package me.Beldevex.chattoggle;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.Bukkit;
import org.junit.Test;

/** Core on the stand-in server; alice is op. */
public class CoreTest {
	/**
	 * Feeds the lines through stdin and captures stdout for one Bukkit.main run.
	 */
	private String run(String lines) throws Exception {
		var out = new ByteArrayOutputStream();
		var old = System.out;
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out));
		Bukkit.main(new String[] {"alice"});
		System.setOut(old);
		// Drops each § and the character after it, so "§4[Chat]" reads "[Chat]".
		return out.toString().replaceAll("\u00a7.", "");
	}

	@Test
	public void clear() throws Exception {
		// The console is refused as a non-player and bob as a non-op; alice's clear prints 100
		// blank lines first.
		assertEquals("[Chat] Only players can use this command!\nto bob: [Chat] No Permission!\n" + "\n".repeat(100)
				+ "+-- CHAT HAS BEEN CLEARED BY alice --+\nto alice: [Chat] Chat Cleared!\n",
				run("console /chat clear\nbob /chat clear\nalice /chat clear"));
	}

	@Test
	public void toggle() throws Exception {
		// Disabled chat blocks bob's line with a notice, yet alice's line still broadcasts.
		assertEquals("to alice: [Chat] Usage: /chat <toggle/clear>\n" + "\n".repeat(100)
				+ "+-- CHAT HAS BEEN DISABLED BY alice --+\nto alice: [Chat] Chat Halted!\nto bob: Chat Is Disabled.\n<alice> hi\n"
				+ "+-- CHAT HAS BEEN ENABLED BY alice --+\nto alice: [Chat] Chat Enabled!\n<bob> back\n",
				run("alice /chat\nalice /chat toggle\nbob no\nalice hi\nalice /chat toggle\nbob back"));
	}
}
