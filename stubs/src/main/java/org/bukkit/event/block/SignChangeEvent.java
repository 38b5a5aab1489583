/*
 * Stand-in for Bukkit's SignChangeEvent: a player wrote a sign. The sign keeps the lines that
 * the event holds after its handlers ran.
 */
package org.bukkit.event.block;

import org.bukkit.event.Event;

public class SignChangeEvent extends Event {

	private final String[] lines;

	public SignChangeEvent(String[] lines) {
		this.lines = lines;
	}

	public String[] getLines() {
		return lines;
	}

	public String getLine(int index) {
		return lines[index];
	}

	public void setLine(int index, String line) {
		lines[index] = line;
	}
}
