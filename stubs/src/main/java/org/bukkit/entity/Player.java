/*
 * Stand-in for Bukkit's Player: an online player of the stand-in server. What the player
 * receives is printed as "[name] message".
 */
package org.bukkit.entity;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private final Server server;
	private final String name;
	private final String locale;

	public Player(Server server, String name, String locale) {
		this.server = server;
		this.name = name;
		this.locale = locale;
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	/** The client's locale, such as "de_DE". */
	public String getLocale() {
		return locale;
	}

	@Override
	public void sendMessage(String message) {
		server.log("[" + name + "] " + message);
	}

	/** An op has every permission; others have those that a plug-in declares with default true. */
	@Override
	public boolean hasPermission(String permission) {
		return server.isOp(name) || server.getPluginManager().isDefaultPermission(permission);
	}

	/** Text starting with "/" runs as this player's command; other text is shown to everyone. */
	public void chat(String text) {
		if (text.startsWith("/")) {
			server.dispatchCommand(this, text.substring(1));
			return;
		}
		for (Player player : server.getOnlinePlayers()) {
			player.sendMessage("<" + getDisplayName() + "> " + text);
		}
	}
}
