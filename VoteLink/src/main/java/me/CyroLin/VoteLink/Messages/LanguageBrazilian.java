/*
 * Creates or completes br.yml under plugins/VoteLink/Languages with English default texts for
 * seventeen message keys. The constructor stores the dotted YAML path of each key, and load()
 * reads the file against those paths. A missing file gets a header and every default; an existing
 * file only gets the keys whose string is null, so edited translations are kept. Both branches
 * then save the file. file and cfg are public and hold the loaded state after load() returns.
 */
package me.CyroLin.VoteLink.Messages;

import java.io.File;
import java.io.IOException;

import me.CyroLin.VoteLink.VoteLink;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class LanguageBrazilian {

	/**
	 * Used only to reach the shared logger when saving fails.
	 */
	private VoteLink plugin;
	
	/**
	 * Set by load(); null until load() has run.
	 */
	public File file;
	public FileConfiguration cfg;
	

	/**
	 * Each text below is a default paired with a *Path field set in the constructor; the texts are
	 * written to the file only when their key is absent.
	 */
	private String PluginReloaded = "Plugin reloaded";
	private String KlickHere = "Klick here:";
	private String KlickHerePath;
	private String NoPermission = "No Permission!";
	private String PluginReloadedPath;
	private String NoPermissionPath;
	private String Info = "Please klick at the link above!";
	private String InfoPath;
	private String UnknownCommand = "Unknown Command";
	private String UnknownCommandPath;
	private String Broadcast = "voted for this server. Type /vote to get";
	private String BroadcastPath;
	private String WhereConfig = "Where is the config? Creating new one...";
	private String WhereConfigPath;	
	private String FailVault = "Failed to load Vault! Install it!";
	private String FailVaultPath;
	private String VL = "Shows this message";
	private String VLPath;
	private String Reload = "Reloads the plugin configuration";
	private String ReloadPath;
	private String Vote = "Shows the vote links";
	private String VotePath;
	private String PluginBy = "Plugin by";
	private String PluginByPath;
	private String Thanks = "Thanks";
	private String ThanksPath;
	private String VotingFor = "for voting for";
	private String VotingForPath;
	private String Voted = "voted for";
	private String VotedPath;
	private String Get = "You get";
	private String GetPath;
	private String UnknownPlayer = "An unknown player has voted for";
	private String UnknownPlayerPath;
		
	/**
	 * Paths are dotted, so "Vote.KlickHere" becomes key KlickHere inside section Vote of the YAML
	 * file.
	 */
	public LanguageBrazilian(VoteLink plugin) {
		KlickHerePath = "Vote.KlickHere";
		NoPermissionPath = "Various.NoPermission";
		PluginReloadedPath = "Various.PluginReloaded";
		InfoPath = "Vote.Info";
		UnknownCommandPath = "Various.UnknownCommand";
		BroadcastPath = "Vote.Broadcast";
		WhereConfigPath = "Various.WhereConfig";
		FailVaultPath = "Console.FailVault";
		VLPath = "Help.VL";
		ReloadPath = "Help.Reload";
		VotePath = "Help.Vote";
		PluginByPath = "Various.PluginBy";
		ThanksPath = "Listener.Thanks";
		VotingForPath = "Listener.VotingFor";
		VotedPath = "Listener.Voted";
		GetPath = "Listener.Get";
		UnknownPlayerPath = "Listener.UnknownPlayer";

		this.plugin = plugin;
	}

	/**
	 * Must run before cfg or file are read; calling it again re-reads the file from disk and
	 * replaces both fields.
	 */
	public void load() {
		
		// The relative path resolves against the server's working directory, not the plugin's data
		// folder.
		file = new File("plugins/VoteLink/Languages", "br.yml");
		// For a file that does not exist yet this yields an empty configuration, which the branch
		// below fills completely.
		cfg = YamlConfiguration.loadConfiguration(file);
		
		if (!file.exists()) {
	
			cfg.options()
			.header("[VoteLink] Plugin by SampleDev | Color codes: http://colorcodes.example/mc/");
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
		   
			// On an IOException the defaults still sit in cfg in memory, so they are usable for
			// this run even though the file was not written.
			try {
				cfg.save(file);
			} catch (IOException e) {
				plugin.log.info("Error while saving the " + file.getName() + ".");
				e.printStackTrace();
			}

		} else {
			 // Only keys with no string value are filled; for example a file holding just
			 // Various.NoPermission keeps that text and gains the other sixteen defaults.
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

			
			// Saved even when no key was missing, so the file on disk always matches cfg after
			// load().
			try {
				cfg.save(file);
			} catch (IOException e) {
				plugin.log.info("Error while saving the " + file.getName() + ".");
				e.printStackTrace();
			}

		}
	}

}
