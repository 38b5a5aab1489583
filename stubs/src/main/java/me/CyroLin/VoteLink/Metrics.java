/*
 * Stand-in for the plug-in's telemetry client. Its server can't be had here, so nothing is
 * collected or sent anywhere.
 */
package me.CyroLin.VoteLink;

import java.io.IOException;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {

	public Metrics(JavaPlugin plugin) throws IOException {
	}

	public void start() {
	}
}
