/*
 * Bukkit plugin entry point that wires the vote feature together. On enable it builds and loads
 * the nine language files and the Messages object, merges config.yml defaults, optionally starts
 * metrics, registers VoteListener and looks up a Vault Economy provider. onCommand answers /vote
 * and /vl using config values and the strings held in msg. msg must already be loaded when
 * loadConfig runs or any command arrives, because both read its fields. On disable, defaults are
 * copied back and config.yml is saved.
 */
package me.CyroLin.VoteLink;

import java.io.File;
import java.util.List;
import java.util.logging.Logger;

import me.CyroLin.VoteLink.Messages.LanguageBrazilian;
import me.CyroLin.VoteLink.Messages.LanguageCzech;
import me.CyroLin.VoteLink.Messages.LanguageEnglish;
import me.CyroLin.VoteLink.Messages.LanguageFrench;
import me.CyroLin.VoteLink.Messages.LanguageGerman;
import me.CyroLin.VoteLink.Messages.LanguageItalian;
import me.CyroLin.VoteLink.Messages.LanguageJapanese;
import me.CyroLin.VoteLink.Messages.LanguagePolish;
import me.CyroLin.VoteLink.Messages.LanguagePortuguese;
import me.CyroLin.VoteLink.Messages.Messages;
import me.CyroLin.VoteLink.listener.VoteListener;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class VoteLink extends JavaPlugin {

	
	/**
	 * Shared server logger; the language classes reach it through plugin.log to report save
	 * failures.
	 */
	public final Logger log = Logger.getLogger("Minecraft");
	public Messages msg;
	public LanguageEnglish en;
	public LanguageGerman de;
	public LanguageFrench fr;
	public LanguagePortuguese pt;
	public LanguageCzech cz;
	public LanguagePolish pl;
	public LanguageJapanese jp;
	public LanguageBrazilian br;
	public LanguageItalian it;

    /**
     * Stays null when no Economy provider is registered, and onCommand then skips the vote
     * broadcast.
     */
    public Economy economy = null;
	



    /**
     * Copying defaults before saving writes any keys missing from config.yml back into the file.
     */
    public void onDisable() {
        getConfig().options().copyDefaults(true);
        saveConfig();
	}

	public void onEnable() {
		final PluginManager pm = getServer().getPluginManager();

		// Read before loadConfig runs, from the configuration Bukkit loads on first getConfig
		// call; a key absent from both file and defaults reads as false.
		boolean enableMetrics = getConfig().getBoolean("EnableMetrics");
		
		// The constructors only record YAML paths; each object's file is created or completed by
		// the load() calls that follow.
		en = new LanguageEnglish(this);
		de = new LanguageGerman(this);
		fr = new LanguageFrench(this);
		pt = new LanguagePortuguese(this);
		cz = new LanguageCzech(this);
		msg = new Messages(this);
		pl = new LanguagePolish(this);
		jp = new LanguageJapanese(this);
		br = new LanguageBrazilian(this);
		it = new LanguageItalian(this);
		en.load();
		de.load();
		fr.load();
		pt.load();
		cz.load();
		pl.load();
		jp.load();
		br.load();
		it.load();
		// msg is loaded before loadConfig, which prints msg.WhereConfig when config.yml does not
		// exist yet.
		msg.load();
        loadConfig();

		
		if(enableMetrics) {
			startMetrics();
		}
		
		pm.registerEvents(new VoteListener(this), this);



		// NoClassDefFoundError is thrown when the Vault classes are not on the classpath; catching
		// it logs msg.FailVault and disables the plugin instead of failing the whole enable.
		try{
			setupEconomy();
		} catch( NoClassDefFoundError ncdfe ){
	    	log.severe("[" + getDescription().getName() + "] §4"
	                + msg.FailVault
					+ " (http://dev.bukkit.org/server-mods/vault)");
			getServer().getPluginManager().disablePlugin(this);
		}
	}
    public void startMetrics(){
	    try {
	        Metrics metrics = new Metrics(this);
	        metrics.start();
	    } catch (Exception e) {
	        // Metrics are optional, failures are ignored
	    }
    }
	/**
	 * Every branch returns true, so Bukkit never falls back to printing the command's usage text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd,
			String cmdLabel, String[] args) {
		boolean enableBroadcast = getConfig().getBoolean("BroadcastEnable");
		// String.valueOf turns a missing VoteReward into the text "null" rather than a null
		// reference.
		String reward = String.valueOf(getConfig().getString("VoteReward"));
		if (cmd.getName().equalsIgnoreCase("vote")) {
			
			if (sender.hasPermission("vl.vote")) {
				// /vote with one or more arguments sends nothing and still returns true at the end
				// of this block.
				if (args.length == 0) {
					List<String> votemessage = getConfig().getStringList("votemessage");
					
					 
	
								for (String line : votemessage) {
			
									 // Each configured line has {user} and {servername} replaced,
									 // then & colour codes turned into §; for example "&aThanks
									 // {user}" sent by Steve becomes "§aThanks Steve".
									 sender.sendMessage(ChatColor.translateAlternateColorCodes('&', line.replace("{user}", sender.getName()).replace("{servername}", getServer().getServerName())));
								}
					
				       
							 // Both BroadcastEnable and an economy are required; with VoteReward
							 // "50" the server sees "Steve <msg.Broadcast> 50 <plural currency
							 // name>!" in red.
							 if(enableBroadcast && economy != null) {
								 getServer().broadcastMessage(ChatColor.RED + sender.getName() + " " + ChatColor.RED + msg.Broadcast + ChatColor.RED + " " + reward + " " + economy.currencyNamePlural() + ChatColor.RED + "!");
							 }
							return true;
				} 
			
			} else {
				sender.sendMessage(ChatColor.RED + "[" + getDescription().getName() + "] " + msg.NoPermission);
			}
			return true;
		}

		if (cmd.getName().equalsIgnoreCase("vl")) {
			if (args.length == 0) {
				if (sender.hasPermission("vl.help")) {
					sender.sendMessage(ChatColor.GOLD + "-----"
							+ getDescription().getName() + "-Help-----");
					sender.sendMessage(ChatColor.RED + "["
							+ getDescription().getName() + "] " + ChatColor.BLUE
							+ "/vl    " + ChatColor.GOLD + msg.VL);
					sender.sendMessage(ChatColor.RED + "["
							+ getDescription().getName() + "] " + ChatColor.BLUE
							+ "/vl reload    " + ChatColor.GOLD + msg.Reload);
					sender.sendMessage(ChatColor.RED + "["
							+ getDescription().getName() + "] " + ChatColor.BLUE
							+ "/vote    " + ChatColor.GOLD + msg.Vote);
					sender.sendMessage("");
					sender.sendMessage(ChatColor.GREEN + msg.PluginBy + " " + ChatColor.AQUA
							+ ChatColor.BOLD + getDescription().getAuthors()
							+ ChatColor.RED + " " + getDescription().getWebsite());
					sender.sendMessage(ChatColor.GOLD + "-----"
							+ getDescription().getName() + "-Help-----");
				} else {
					sender.sendMessage(ChatColor.RED + "[" + getDescription().getName()
							+ "] " + msg.NoPermission);
				}
				return true;
			}

			
			if (args[0].equalsIgnoreCase("todo")) {
				if (args.length == 1) {};
				if (sender.hasPermission("vl.todo")) {
					sender.sendMessage(ChatColor.GOLD + "-----"
							+ getDescription().getName() + "-TODO-----");
		
					sender.sendMessage(ChatColor.GOLD + "-----"
							+ getDescription().getName() + "-TODO-----");
				}
				return true;
			} 
			
			if (args[0].equalsIgnoreCase("reload")) {
				if (args.length == 1) {};
				if (sender.hasPermission("vl.reload")) {	
					sender.sendMessage(ChatColor.RED + "[" + getDescription().getName()
							+ "] " + "In progress");
					
				} else {
					sender.sendMessage(ChatColor.RED + "[" + getDescription().getName()
							+ "] " + msg.NoPermission);
				}
				return true;
			} else {
				sender.sendMessage(ChatColor.RED + "[" + getDescription().getName()
						+ "] " + msg.UnknownCommand);
			}

		}
		return true;
	}
	
    /**
     * When plugins/VoteLink/config.yml is absent, saveDefaultConfig writes the bundled config.yml
     * first; in both cases defaults are then copied in and the file saved, so keys added to the
     * bundled defaults appear in an existing file.
     */
    private void loadConfig() {
        File config = new File("plugins/VoteLink/config.yml");
        if(config.exists()) {
            getConfig().options().copyDefaults(true);
        }
        else {
            System.out.println("[" + this.getDescription().getName() + "]" + msg.WhereConfig);
            this.saveDefaultConfig();
            getConfig().options().copyDefaults(true);
            
        }
        getConfig().options().copyDefaults(true);
        saveConfig();
    }
    /**
     * Asks the services manager for a registered Economy; economy is only assigned when a
     * registration exists, and the method reports whether one was found.
     */
    private boolean setupEconomy() {
        RegisteredServiceProvider<Economy> economyProvider = getServer().getServicesManager().getRegistration(net.milkbowl.vault.economy.Economy.class);
        if (economyProvider != null) {
            economy = economyProvider.getProvider();
        }

        return (economy != null);
    }
   
 
}
