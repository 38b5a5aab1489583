/*
 * Writes the default texts to plugins/VoteLink/Languages/pt.yml. The constructor pairs each text
 * with its YAML path, and load either builds the whole file when it does not exist or adds only
 * the missing entries, then saves. The paths are the same keys Messages reads, so with Language
 * set to pt, Messages.load sees a complete file only if this load has run first. Entries already
 * in the file are never overwritten, so edits made to pt.yml survive each load.
 */
package me.CyroLin.VoteLink.Messages;

import java.io.File;
import java.io.IOException;

import me.CyroLin.VoteLink.VoteLink;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class LanguagePortuguese {

	private VoteLink plugin;

	public File file;
	public FileConfiguration cfg;

	/*
	 * Messages
	 */
	private String PluginReloaded;
	/**
	 * Only KlickHere and NoPermission get their default here; every other text and every path is
	 * set in the constructor.
	 */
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

	/*
	 * Constructor
	 */
	public LanguagePortuguese(VoteLink VoteLink) {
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

		// The plugin is kept only for its log, which is used when saving fails.
		plugin = VoteLink;
	}

	/*
	 * Create the language file or fill in its missing messages
	 */
	public void load() {
		file = new File("plugins/VoteLink/Languages", "pt.yml");
		// This is loaded before the existence check; when the file is missing it is an empty
		// configuration that the first branch fills.
		cfg = YamlConfiguration.loadConfiguration(file);
		// The branch depends only on whether pt.yml is on disk, not on what it holds.
		if (!file.exists()) {
			/*
			 * Setup default messages
			 */
			cfg.options()
					.header("[VoteLink] Plugin by PluginDev | Color codes: http://ess.khhq.net/mc/");

			/*
			 * Save the default messages
			 */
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

			/*
			 * Try to save the file
			 */
			try {
				// A failed save is logged and its stack trace printed, but load returns normally
				// and cfg still holds the defaults in memory.
				cfg.save(file);
			} catch (IOException e) {
				plugin.log.info("Error while saving the " + file.getName() + ".");
				e.printStackTrace();
			}

		} else {
			/*
			 * Fill in the messages which are missing in the file
			 */
			if (cfg.getString(NoPermissionPath) == null) {
				cfg.set(NoPermissionPath, NoPermission);
			}

			if (cfg.getString(InfoPath) == null) {
				cfg.set(InfoPath, Info);
			}

			if (cfg.getString(PluginReloadedPath) == null) {
				cfg.set(PluginReloadedPath, PluginReloaded);
			}

			if (cfg.getString(UnknownCommandPath) == null) {
				cfg.set(UnknownCommandPath, UnknownCommand);
			}

			if (cfg.getString(KlickHerePath) == null) {
				cfg.set(KlickHerePath, KlickHere);
			}

			if (cfg.getString(BroadcastPath) == null) {
				cfg.set(BroadcastPath, Broadcast);
			}

			if (cfg.getString(WhereConfigPath) == null) {
				cfg.set(WhereConfigPath, WhereConfig);
			}

			if (cfg.getString(FailVaultPath) == null) {
				cfg.set(FailVaultPath, FailVault);
			}

			if (cfg.getString(VLPath) == null) {
				cfg.set(VLPath, VL);
			}

			if (cfg.getString(ReloadPath) == null) {
				cfg.set(ReloadPath, Reload);
			}

			if (cfg.getString(VotePath) == null) {
				cfg.set(VotePath, Vote);
			}

			if (cfg.getString(PluginByPath) == null) {
				cfg.set(PluginByPath, PluginBy);
			}

			if (cfg.getString(ThanksPath) == null) {
				cfg.set(ThanksPath, Thanks);
			}

			if (cfg.getString(VotingForPath) == null) {
				cfg.set(VotingForPath, VotingFor);
			}

			if (cfg.getString(VotedPath) == null) {
				cfg.set(VotedPath, Voted);
			}

			if (cfg.getString(GetPath) == null) {
				cfg.set(GetPath, Get);
			}

			// Each check stands alone, so any mix of missing entries is filled in one pass.
			if (cfg.getString(UnknownPlayerPath) == null) {
				cfg.set(UnknownPlayerPath, UnknownPlayer);
			}

			/*
			 * Try to save the file
			 */
			try {
				// The file is saved in this branch even when no entry was missing, so it is
				// rewritten on every load.
				cfg.save(file);
			} catch (IOException e) {
				plugin.log.info("Error while saving the " + file.getName() + ".");
				e.printStackTrace();
			}

		}
	}
}
