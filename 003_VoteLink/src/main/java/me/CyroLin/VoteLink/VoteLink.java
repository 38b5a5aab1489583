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
    					 
    					 String Message1 = getConfig().getString("Config.Messages.broadcast");
    					 String Message2 = getConfig().getString("Config.reward");
    					 String Message3 = getConfig().getString("Config.currency");
    					 String Message4 = getConfig().getString("Config.link");
    					 String Message5 = getConfig().getString("Config.Messages.klick");
    					 String Message6 = getConfig().getString("Config.Messages.Info");
    					 p.sendMessage(ChatColor.BLUE + Message5 + ": " + ChatColor.GREEN + Message4);
    					 // With the defaults this reads "<name> voted for this Server. Type /vote
    					 // to get 100 Dollar!" and goes to every online player.
    					 getServer().broadcastMessage(ChatColor.RED + p.getDisplayName() + " " + ChatColor.RED + Message1 + ChatColor.RED + " " + Message2 + " " + Message3 + ChatColor.BLUE + "!");
    					 p.sendMessage(ChatColor.BLUE + Message6);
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
	  /**
	   * These paths must match the keys read in onCommand.
	   */
	  private void loadConfig() {
			
			String key1 = "Config.Messages.broadcast";
			getConfig().addDefault(key1, "voted for this Server. Type /vote to get");
			
			String key2 = "Config.Messages.klick";
			getConfig().addDefault(key2, "Klick here");
			
			String key3 = "Config.reward";
			getConfig().addDefault(key3, "100");
			
			String key4 = "Config.currency";
			getConfig().addDefault(key4, "Dollar");
			
			String key5 = "Config.link";
			getConfig().addDefault(key5, "http://www.minecraft-server.eu/index.php?go=server&id=12345");
			
			String key6 = "Config.Messages.Info";
			getConfig().addDefault(key6, "Please klick at the link above!");
			
			// Copies the defaults into the loaded config so saveConfig writes missing keys to the
			// file while keeping values already set.
			getConfig().options().copyDefaults(true);
			saveConfig();
		
		  
	}
}
