/*
 * Stand-in for the plug-in's update check. Its update server can't be had here: the check says
 * so in one console line and downloads nothing.
 */
package me.CyroLin.VoteLink;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Updater {

	public enum UpdateType {
		DEFAULT
	}

	public Updater(JavaPlugin plugin, int id, File file, UpdateType type, boolean announce) {
		Bukkit.getConsoleSender().sendMessage("[Updater] No update server is reachable; "
				+ plugin.getDescription().getName() + " (project " + id + ") was not checked.");
	}
}
