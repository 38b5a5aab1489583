/*
 * Loads the chat texts of the language picked by the Language setting from
 * plugins/VoteLink/Languages/<Language>.yml into public string fields that other classes read
 * directly. Nothing is read until load runs, so every text field is null before then. Calling load
 * again rereads both the setting and the file and replaces every field.
 */
package me.CyroLin.VoteLink.Messages;

import java.io.File;

import me.CyroLin.VoteLink.VoteLink;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Messages {

	/**
	 * Used only in load, to read the Language setting from the main configuration.
	 */
	private VoteLink plugin;

	/**
	 * If Language is unset and has no default, getString gives null and the file name becomes
	 * null.yml.
	 */
	public File messagesFile;
	public FileConfiguration messages;

	/*
	 * All Messages
	 */
	public String PluginReloaded;
	/**
	 * Each text stays null until load runs, and stays null when its path is absent from the file,
	 * so a message built from it shows the word null.
	 */
	public String NoPermission;
	public String KlickHere;
	public String Info;
	public String Broadcast;
	public String UnknownCommand;
	public String WhereConfig;
	public String FailVault;
	public String VL;
	public String Reload;
	public String Vote;
	public String Thanks;
	public String PluginBy;
	public String VotingFor;
	public String Voted;
	public String Get;
	public String UnknownPlayer;

	/*
	 * Paths
	 */
	private String PluginReloadedPath = "Various.PluginReloaded";
	/**
	 * These keys must match the ones LanguagePortuguese writes, e.g. Various.NoPermission, or load
	 * finds nothing under them.
	 */
	private String NoPermissionPath = "Various.NoPermission";
	private String KlickHerePath = "Vote.KlickHere";
	private String InfoPath = "Vote.Info";
	private String UnknownCommandPath = "Various.UnknownCommand";
	private String BroadcastPath = "Vote.Broadcast";
	private String WhereConfigPath = "Various.WhereConfig";
	private String FailVaultPath = "Console.FailVault";
	private String VLPath = "Help.VL";
	private String ReloadPath = "Help.Reload";
	private String VotePath = "Help.Vote";
	private String PluginByPath = "Various.PluginBy";
	private String ThanksPath = "Listener.Thanks";
	private String VotingForPath = "Listener.VotingFor";
	private String VotedPath = "Listener.Voted";
	private String GetPath = "Listener.Get";
	private String UnknownPlayerPath = "Listener.UnknownPlayer";

	/*
	 * Constructor
	 */
	public Messages(VoteLink VoteLink) {
		plugin = VoteLink;
	}

	/*
	 * Loading all messages
	 */
	public void load() {
		/*
		 * Setup the file
		 */
		messagesFile = new File("plugins/VoteLink/Languages", plugin.getConfig().getString("Language") + ".yml");
		// A missing file gives an empty configuration, so each getString below returns null
		// instead of failing.
		messages = YamlConfiguration.loadConfiguration(messagesFile);

		/*
		 * Get all messages
		 */
		PluginReloaded = messages.getString(PluginReloadedPath);
		NoPermission = messages.getString(NoPermissionPath);
		KlickHere = messages.getString(KlickHerePath);
		Info = messages.getString(InfoPath);
		UnknownCommand = messages.getString(UnknownCommandPath);
		Broadcast = messages.getString(BroadcastPath);
		WhereConfig = messages.getString(WhereConfigPath);
		FailVault = messages.getString(FailVaultPath);
		VL = messages.getString(VLPath);
		Reload = messages.getString(ReloadPath);
		Vote = messages.getString(VotePath);
		PluginBy = messages.getString(PluginByPath);
		Thanks = messages.getString(ThanksPath);
		VotingFor = messages.getString(VotingForPath);
		Voted = messages.getString(VotedPath);
		Get = messages.getString(GetPath);
		UnknownPlayer = messages.getString(UnknownPlayerPath);
	}

}
