/*
 * Stand-in for Bukkit's ChatColor: the colour codes that the plug-in names, written as the
 * section sign followed by the code character.
 */
package org.bukkit;

public enum ChatColor {
	GREEN('a'), AQUA('b'), RED('c'), GOLD('6'), YELLOW('e'), UNDERLINE('n');

	private static final char COLOR_CHAR = '\u00A7';

	/** Every code a client understands: colours 0-f, formats k-o and reset r. */
	private static final String CODES = "0123456789abcdefklmnor";

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "" + COLOR_CHAR + code;
	}

	/** Turns altColorChar followed by a valid code, such as "&a", into a colour code. */
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		char[] chars = textToTranslate.toCharArray();
		for (int i = 0; i < chars.length - 1; i++) {
			char next = Character.toLowerCase(chars[i + 1]);
			if (chars[i] == altColorChar && CODES.indexOf(next) >= 0) {
				chars[i] = COLOR_CHAR;
				chars[i + 1] = next;
			}
		}
		return new String(chars);
	}
}
