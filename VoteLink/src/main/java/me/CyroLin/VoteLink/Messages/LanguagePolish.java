/*
 * Keeps a YAML message file in step with a fixed set of default texts. Every message has a default
 * string and a dotted key path, both assigned before the constructor body runs; the constructor
 * only stores the plugin for logging. Callers construct the object and then call load(), after
 * which the public cfg contains every message key. A missing file is written with all seventeen
 * defaults, while an existing one keeps its values and only gains absent keys.
 */
package me.CyroLin.VoteLink.Messages;

import java.io.File;
import java.io.IOException;

import me.CyroLin.VoteLink.VoteLink;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class LanguagePolish {
	
	/**
	 * Used only to reach the plugin logger when saving fails.
	 */
	private VoteLink plugin;
	
	public LanguagePolish(VoteLink instance) {
        plugin = instance;
	}
	
	/**
	 * Null until load() runs; each load() call replaces both with a new File and a freshly read
	 * configuration.
	 */
	public File file;
	public FileConfiguration cfg;
	
	/**
	 * Each message pairs a default text with a Path field naming its key; KlickHere and
	 * NoPermission are given text here at declaration, the rest in the initializer block below.
	 */
	private String PluginReloaded;
	private String KlickHere = "Klick here:";
	private String KlickHerePath;
	private String NoPermission = "No Permission!";
	private String PluginReloadedPath;
	private String NoPermissionPath;
	private String Info;
	private String InfoPath;
	private String UnknownCommand;
	private String UnknownCommandPath;
	private String Broadcast;
	private String BroadcastPath;
	private String WhereConfig;
	private String WhereConfigPath;
	private String FailVault;
	private String FailVaultPath;
	private String VL;
	private String VLPath;
	private String Reload;
	private String ReloadPath;
	private String Vote;
	private String VotePath;
	private String PluginBy;
	private String PluginByPath;
	private String Thanks;
	private String ThanksPath;
	private String VotingFor;
	private String VotingForPath;
	private String Voted;
	private String VotedPath;
	private String Get;
	private String GetPath;
	private String UnknownPlayer;
	private String UnknownPlayerPath;
	
	{
		// Runs after the declaration initializers and before the constructor body, so every text
		// and path is set before load(); a path such as Help.Reload becomes key Reload nested
		// under section Help.
		KlickHerePath = "Vote.KlickHere";
		NoPermissionPath = "Various.NoPermission";
		PluginReloaded = "Plugin reloaded";
		PluginReloadedPath = "Various.PluginReloaded";
		Info = "Please klick at the link above!";
		InfoPath = "Vote.Info";
		UnknownCommand = "Unknown Command";
		UnknownCommandPath = "Various.UnknownCommand";
		Broadcast = "voted for this server. Type /vote to get";
		BroadcastPath = "Vote.Broadcast";
		WhereConfig = "Where is the config? Creating new one...";
		WhereConfigPath = "Various.WhereConfig";
		FailVault = "Failed to load Vault! Install it!";
		FailVaultPath = "Console.FailVault";
		VL = "Shows this message";
		VLPath = "Help.VL";
		Reload = "Reloads the plugin configuration";
		ReloadPath = "Help.Reload";
		Vote = "Shows the vote links";
		VotePath = "Help.Vote";
		PluginBy = "Plugin by";
		PluginByPath = "Various.PluginBy";
		Thanks = "Thanks";
		ThanksPath = "Listener.Thanks";
		VotingFor = "for voting for";
		VotingForPath = "Listener.VotingFor";
		Voted = "voted for";
		VotedPath = "Listener.Voted";
		Get = "You get";
		GetPath = "Listener.Get";
		UnknownPlayer = "An unknown player has voted for";
		UnknownPlayerPath = "Listener.UnknownPlayer";
	}
	
	public void load() {
		// The relative path resolves against the working directory of the running process.
		file = new File("plugins/VoteLink/Languages","pl.yml");
		// Read before the existence check so cfg is set on both branches; a file that does not
		// exist gives a configuration with no keys.
		cfg = YamlConfiguration.loadConfiguration(file);
		if (!file.exists()) {
			cfg.options().header("[VoteLink] Plugin by ExampleAuthor | Color codes: http://ess.khhq.net/mc/");
			cfg.set(NoPermissionPath, NoPermission);
			cfg.set(KlickHerePath, KlickHere);
			cfg.set(PluginReloadedPath, PluginReloaded);
			cfg.set(InfoPath, Info);
			cfg.set(UnknownCommandPath, UnknownCommand);
			cfg.set(BroadcastPath, Broadcast);
			cfg.set(WhereConfigPath, WhereConfig);
			cfg.set(FailVaultPath, FailVault);
			cfg.set(VLPath, VL);
			cfg.set(ReloadPath, Reload);
			cfg.set(VotePath, Vote);
			cfg.set(PluginByPath, PluginBy);
			cfg.set(ThanksPath, Thanks);
			cfg.set(VotingForPath, VotingFor);
			cfg.set(VotedPath, Voted);
			cfg.set(GetPath, Get);
			cfg.set(UnknownPlayerPath, UnknownPlayer);
			try {
			cfg.save(file);
			} catch (IOException e) {
			// The exception is logged and printed but not rethrown, so load() returns normally and
			// cfg still holds the values in memory.
			plugin.log.info("Error while saving the " +file.getName()+".");
			e.printStackTrace();
			}
		 } else {
			 // Only keys for which getString returns null are set, so text already in the file is
			 // kept; a file missing Help.VL and Help.Vote gains exactly those two keys.
			 if(cfg.getString(NoPermissionPath) == null) {
				 cfg.set(NoPermissionPath, NoPermission);
			 }
			 if(cfg.getString(InfoPath) == null) {
				 cfg.set(InfoPath, Info);
			 }
			 if(cfg.getString(PluginReloadedPath) == null) {
				 cfg.set(PluginReloadedPath, PluginReloaded);
			 }
			 if(cfg.getString(UnknownCommandPath) == null) {
				 cfg.set(UnknownCommandPath, UnknownCommand);
			 }
			 if(cfg.getString(KlickHerePath) == null) {
				 cfg.set(KlickHerePath, KlickHere);
			 }
			 if(cfg.getString(BroadcastPath) == null) {
				 cfg.set(BroadcastPath, Broadcast);
			 }
			 if(cfg.getString(WhereConfigPath) == null) {
				 cfg.set(WhereConfigPath, WhereConfig);
			 }
			 if(cfg.getString(FailVaultPath) == null) {
				 cfg.set(FailVaultPath, FailVault);
			 }
			 if(cfg.getString(VLPath) == null) {
				 cfg.set(VLPath, VL);
			 }
			 if(cfg.getString(ReloadPath) == null) {
				 cfg.set(ReloadPath, Reload);
			 }
			 if(cfg.getString(VotePath) == null) {
				 cfg.set(VotePath, Vote);
			 }
			 if(cfg.getString(PluginByPath) == null) {
				 cfg.set(PluginByPath, PluginBy);
			 }
			 if(cfg.getString(ThanksPath) == null) {
				 cfg.set(ThanksPath, Thanks);
			 }
			 if(cfg.getString(VotingForPath) == null) {
				 cfg.set(VotingForPath, VotingFor);
			 }
			 if(cfg.getString(VotedPath) == null) {
				 cfg.set(VotedPath, Voted);
			 }
			 if(cfg.getString(GetPath) == null) {
				 cfg.set(GetPath, Get);
			 }
			 if(cfg.getString(UnknownPlayerPath) == null) {
				 cfg.set(UnknownPlayerPath, UnknownPlayer);
			 }
			 try {
				 // Saves on every load, even when no key was added.
				 cfg.save(file);
			 } catch (IOException e) {
			plugin.log.info("Error while saving the " +file.getName()+".");
			e.printStackTrace();
			}
		}
	}
}
