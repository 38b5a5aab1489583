/*
 * Bukkit plugin that answers /vote from a player holding the votelink.vote permission, given no
 * arguments. It sends that player a vote link and an info line and broadcasts a reward
 * announcement to everyone. Enabling the plugin first registers default values and writes them to
 * config.yml, so the command reads all its texts, reward, currency and link from the config.
 */
package me.CyroLin.VoteLink;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class VoteLink extends JavaPlugin {
	
      public void onDisable() {
      
              System.out.println("[VoteLink] Plugin off");

  }
      public void onEnable() {
    	  
    	  
    	  
    		// Runs before any command can arrive, so the keys the command reads already exist in
    		// the config.
    		loadConfig();  
      
              System.out.println("[VoteLink] Plugin on");

  }
	 
      public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
    	  boolean erfolg = false;
    		  if (!(sender instanceof Player)) {
    			  return erfolg;
    		  }
    		  final Player p = (Player) sender;
    		  if (cmd.getName().equalsIgnoreCase("vote")) {
    			  
    			  
  			 if (p.hasPermission("votelink.vote")) {
    			  
    				 if (args.length == 0) {
    					 
    					 String broadcast = getConfig().getString("Config.Messages.broadcast");
    					 String reward = getConfig().getString("Config.reward");
    					 String currency = getConfig().getString("Config.currency");
    					 String link = getConfig().getString("Config.link");
    					 String klickHere = getConfig().getString("Config.Messages.klick");
    					 String info = getConfig().getString("Config.Messages.Info");
    					 p.sendMessage(ChatColor.BLUE + klickHere + ": " + ChatColor.GREEN + link);
    					 // With display name Steve and the defaults, every player sees "Steve
    					 // voted for this Server. Type /vote to get 100 Dollar!", with a blue
    					 // exclamation mark.
    					 getServer().broadcastMessage(ChatColor.RED + p.getDisplayName() + " " + ChatColor.RED + broadcast + ChatColor.RED + " " + reward + " " + currency + ChatColor.BLUE + "!");
    					 p.sendMessage(ChatColor.BLUE + info);
    					 // True tells Bukkit the command was handled, so no usage text is shown.
    					 erfolg = true;
    				 }
  			 
    	  }
    	  
    	  else {
    		  
    		  erfolg = false;
    		  
    	  }
    	  
    	  }
			// Stays false for other command names, for the console or a command block, without the
			// permission or with any arguments;
			// Bukkit then shows the usage text from plugin.yml.
			return erfolg ;
    	  
      
	}
	  private void loadConfig() {
			
			getConfig().addDefault("Config.Messages.broadcast", "voted for this Server. Type /vote to get");
			
			getConfig().addDefault("Config.Messages.klick", "Klick here");
			
			getConfig().addDefault("Config.reward", "100");
			
			getConfig().addDefault("Config.currency", "Dollar");
			
			getConfig().addDefault("Config.link", "http://www.minecraft-server.eu/index.php?go=server&id=12345");
			
			getConfig().addDefault("Config.Messages.Info", "Please klick at the link above!");
			
			// Copies only keys missing from the loaded file, so values already edited in
			// config.yml are kept when saveConfig writes it back.
			getConfig().options().copyDefaults(true);
			saveConfig();
		
		  
	}
}
