/*
 * Stand-in for the Bukkit API's static access to the running server. It answers from the
 * stand-in Server that started last.
 */
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {

	static Server server;

	private Bukkit() {
	}

	public static Server getServer() {
		return server;
	}

	public static ConsoleCommandSender getConsoleSender() {
		return server.getConsoleSender();
	}

	public static BukkitScheduler getScheduler() {
		return server.getScheduler();
	}

	public static Player[] getOnlinePlayers() {
		return server.getOnlinePlayers();
	}

	/** The online player of exactly that name, in any case, or null. */
	public static Player getPlayer(String name) {
		return server.getPlayer(name);
	}

	/** The online player of exactly that name, in any case, or null. */
	public static Player getPlayerExact(String name) {
		return server.getPlayer(name);
	}
}
