/*
 * Manages the German message file plugins/VoteLink/Languages/de.yml with seventeen default texts
 * stored in fields. The constructor sets each default and the dotted YAML key it belongs under,
 * without touching the disk. load() reads the file into cfg. If the file is absent, it writes all
 * defaults; if it exists, it adds only the missing keys. It saves in both cases. Before load(),
 * file and cfg are null.
 */
package me.CyroLin.VoteLink.Messages;

import java.io.File;
import java.io.IOException;

import me.CyroLin.VoteLink.VoteLink;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class LanguageGerman {
			
	/**
	 * Needed only for its logger when saving fails.
	 */
	private VoteLink plugin;
	/**
	 * Set by load(); null beforehand and reassigned by each further call.
	 */
	public File file;
	/**
	 * Fresh YAML tree on each load(), combining what was on disk with any defaults that were
	 * added.
	 */
	public FileConfiguration cfg;
	
	//Fields
	
	//Messages:
	private String PluginReloaded;
	
	/**
	 * KlickHere and NoPermission are initialized here, the others in the constructor; all are set
	 * before load() can run, so either place works.
	 */
	private String KlickHere = "Klick here:";
	private String KlickHerePath;
	
	
	
	//Messages:
	private String NoPermission = "Keine Rechte!";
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
	public LanguageGerman (VoteLink VoteLink) {
		// The dotted paths nest in YAML: "Listener.Thanks" becomes key Thanks inside section
		// Listener, so related texts are grouped under Vote, Various, Console, Help and Listener.
		KlickHerePath = "Vote.KlickHere";
        
		NoPermissionPath = "Various.NoPermission";
		PluginReloaded = "Plugin neu geladen";
	    PluginReloadedPath = "Various.PluginReloaded";
	    Info = "Bitte klicke auf den Link oben!";
	    InfoPath = "Vote.Info";
	    UnknownCommand = "Unbekanntes Kommando";
	    UnknownCommandPath = "Various.UnknownCommand";
	    Broadcast = "hat fuer den Server gevotet. Schreibe /vote, dann bekommst du";
	    BroadcastPath = "Vote.Broadcast";
	    WhereConfig = "Wo ist die Config? Erstelle eine neue...";
	    WhereConfigPath = "Various.WhereConfig";
	    FailVault = "Vault konnte nicht geladen werden! Installiere es!";
	    FailVaultPath = "Console.FailVault";
	    VL = "Zeigt diese Nachricht";
	    VLPath = "Help.VL";
	    Reload = "Laed die Plugineinstellungen neu";
	    ReloadPath = "Help.Reload";
	    Vote = "Zeigt Vote-Links";
	    VotePath = "Help.Vote";
	    PluginBy = "Plugin von";
	    PluginByPath = "Various.PluginBy";
	    Thanks = "Danke";
	    ThanksPath = "Listener.Thanks";
	    VotingFor = "dass du gevotet hast fuer";
	    VotingForPath = "Listener.VotingFor";
	    Voted = "hat gevotet fuer";
	    VotedPath = "Listener.Voted";
	    Get = "Du bekommst";
	    GetPath = "Listener.Get";
	    UnknownPlayer = "Ein Unbekannter Spieler hat gevotet fuer";
	    UnknownPlayerPath = "Listener.UnknownPlayer";
	    		
		
		// The constructor only assigns fields; all file access waits for load().
		plugin = VoteLink;
	}
	
	//Methods
	public void load() {
	// java.io.File resolves this relative path against the working directory of the server
	// process.
	file = new File("plugins/VoteLink/Languages", "de.yml");
	// A file that does not exist yet gives an empty configuration instead of an exception; the
	// exists() check below then picks the branch.
	cfg = YamlConfiguration.loadConfiguration(file);
		
	if(file.exists() == false) {
		// Set only when the file is being created, so an existing file's header is not touched.
		cfg.options().header("[VoteLink] Plugin von ExampleCrafter | Farb Codes: http://colors.example/mc/");
		
		//Messages		
        cfg.set(NoPermissionPath, NoPermission);
		// All seventeen defaults are placed before the one save, so the new file is complete from
		// the start.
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
			// If writing fails, the defaults are still in cfg for this run, but no file is created
			// and the next load() comes back here.
			cfg.save(file);
		} catch (IOException e) {
			plugin.log.info("Fehler beim Speichern der " + file.getName() + ".");
			e.printStackTrace();
		}
	}
	else {		
		//Add defaults for entries missing from an existing file
		if (cfg.getString(NoPermissionPath) == null) {
	        // getString gives null for an absent key, so texts the user has translated or edited,
	        // including empty ones, are kept and only missing entries are filled in.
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
			// Runs even if no key was added, so each load() of an existing file tries to write it
			// back.
			cfg.save(file);
		} catch (IOException e) {
			plugin.log.info("Fehler beim Speichern der " + file.getName() + ".");
			e.printStackTrace();
		}
	}
	}
}
