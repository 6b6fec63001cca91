package org.bukkit;

/** Stand-in: colour codes. */
public class ChatColor {
	public static final String DARK_RED = "\u00a74", RESET = "\u00a7r";

	public static String translateAlternateColorCodes(char code, String text) {
		// Bukkit also lowercases the code letter; this keeps its case.
		return text.replaceAll(code + "(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
	}
}
