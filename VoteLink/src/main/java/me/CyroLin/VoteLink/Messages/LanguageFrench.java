/*
 * Maintains the French message file plugins/VoteLink/Languages/fr.yml against seventeen default
 * texts held in fields. The constructor pairs each text with a dotted YAML key and does no I/O.
 * load() then reads the file into cfg. A missing file is filled with every default, while an
 * existing one only gains the keys it lacks. The result is saved in both cases. Until load() runs,
 * file and cfg remain null.
 */
package me.CyroLin.VoteLink.Messages;

import java.io.File;
import java.io.IOException;

import me.CyroLin.VoteLink.VoteLink;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class LanguageFrench {
			
	/**
	 * Used by load() only to log a save failure.
	 */
	private VoteLink plugin;
	/**
	 * Null until load() runs; each call points it at a new File for the same path.
	 */
	public File file;
	/**
	 * Replaced on every load() with the contents read from disk plus any defaults added there.
	 */
	public FileConfiguration cfg;
	
	//Fields	
	//Messages:
	private String PluginReloaded;
	
	/**
	 * Field initializers run before the constructor body, so these two defaults are ready along
	 * with the others by the time load() is called.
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
	
	//Constructor	
	public LanguageFrench (VoteLink VoteLink) {
		// Dots split a key into YAML sections: "Various.NoPermission" lands as NoPermission nested
		// under Various, which groups related messages in the written file.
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
		
		// Only stores values; reading and writing the file is left to load().
		plugin = VoteLink;
	}
	
	//Methods
	public void load() {
	// Relative to the server's working directory, not to any plugin-specific folder computed here.
	file = new File("plugins/VoteLink/Languages", "fr.yml");
	// A missing file produces an empty configuration rather than an exception, which is why the
	// exists() test that follows decides the branch.
	cfg = YamlConfiguration.loadConfiguration(file);
		
	if(file.exists() == false) {
		// Only a newly created file receives this header.
		cfg.options().header("[VoteLink] Plugin by SampleDev | Color codes: http://colors.example/mc/");
		
		//Messages
        cfg.set(NoPermissionPath, NoPermission);
		// Every default goes in before the one save below, so the new file holds all seventeen
		// entries.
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
			// On an IOException the texts remain available in cfg for this session, but the file
			// is not created, so the next load() repeats this branch.
			cfg.save(file);
		} catch (IOException e) {
			plugin.log.info("Error while saving the " + file.getName() + ".");
			e.printStackTrace();
		}
	}
	else {	
		//Add defaults for entries missing from an existing file
		if (cfg.getString(NoPermissionPath) == null) {
	        // A null from getString means the key is absent; any present value the user edited is
	        // left untouched and only gaps are filled.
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
		if (cfg.getString(UnknownPlayerPath) == null) {
	        cfg.set(UnknownPlayerPath, UnknownPlayer);
	    }
		try {
			// Runs even when nothing was missing, so loading an existing file always leads to a
			// save attempt.
			cfg.save(file);
		} catch (IOException e) {
			plugin.log.info("Error while saving the " + file.getName() + ".");
			e.printStackTrace();
		}
	}
	}
}
