/*
 * Stand-in for Bukkit's Command: a command that a plug-in's plugin.yml declares.
 */
package org.bukkit.command;

public class Command {

	private final String name;
	private final String usage;

	public Command(String name, String usage) {
		this.name = name;
		this.usage = usage;
	}

	public String getName() {
		return name;
	}

	/** The usage text from plugin.yml, sent when the plug-in's onCommand returns false. */
	public String getUsage() {
		return usage;
	}
}
