/*
 * Stand-in for Bukkit's Sign: a sign's state, its four lines.
 */
package org.bukkit.block;

public class Sign implements BlockState {

	private final String[] lines;

	public Sign(String[] lines) {
		this.lines = lines.clone();
	}

	public String getLine(int index) {
		return lines[index];
	}
}
