package me.CyroLin.VoteLink.listener;

import com.vexsoftware.votifier.model.Vote;
import com.vexsoftware.votifier.model.VotifierEvent;

import java.io.File;
import java.io.IOException;

import me.CyroLin.VoteLink.VoteLink;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class VoteListener implements Listener {
	private File file = new File("plugins/VoteLink", "voters.yml");
	// Names which votes without joining the Server
	private VoteLink plugin;
	/**
	 * voters.yml is read once, when the listener is created; later changes on disk are not seen by
	 * this instance.
	 */
	private FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	/*
	 * Constructor
	 * 
	 * @Param VoteLink instance of the class VoteLink
	 */
	public VoteListener(VoteLink instance) {
		plugin = instance;
		// Registers itself, so each new instance handles every event once more.
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	/*
	 * Vote-EventHandler
	 */
	@EventHandler
	public void vote(VotifierEvent e) {
		// A missing EnableListener key reads as false, and votes are then ignored entirely.
		boolean enable = plugin.getConfig().getBoolean("EnableListener");
		if (enable) {
			Vote vote = e.getVote();
			// Username becomes the vote.getUsername
			String username = vote.getUsername();
			//known becomes boolean false
			boolean known = false;
			// Names over 16 characters cannot belong to a player, so they skip the lookup and
			// count as unknown.
			if (username.length() <= 16) {
				Player p = Bukkit.getPlayerExact(username);
				// Only a player online right now is paid here; any other vote just gets the
				// UnknownPlayer broadcast.
				if (p != null) {
					//Reward becomes the VoteReward which is set in the Config
					double reward = plugin.getConfig().getDouble("VoteReward");
					//Notifying, thanking for voting and set the rewards + notifies
					p.sendMessage(ChatColor.BOLD.toString() + ChatColor.GREEN + "[VOTE] " + ChatColor.RESET
							+ ChatColor.AQUA + plugin.msg.Thanks + " " + ChatColor.DARK_RED + p.getDisplayName()
							+ ChatColor.AQUA + " " + plugin.msg.VotingFor + " " + ChatColor.RED
							+ plugin.getServer().getServerName());
					// A missing VoteReward key reads as 0.0, so the player is thanked but paid
					// nothing.
					plugin.economy.depositPlayer(p.getName(), reward);
					p.sendMessage(ChatColor.BOLD.toString() + ChatColor.GREEN + "[VOTE] " + ChatColor.RESET
							+ ChatColor.AQUA + plugin.msg.Get + " " + ChatColor.RED + reward + plugin.economy.currencyNamePlural());
					known = true;
				}
			}
			/*
			 * If the player is online the broadcast shows the message of the
			 * variable "Voted" and the Servername
			 * 
			 * Otherwise the broadcast shows the message of the variable
			 * "UnknownPlayer" and the Servername
			 */
			if (known)
				Bukkit.broadcastMessage(ChatColor.BOLD.toString() + ChatColor.GREEN + "[VOTE] "
					+ ChatColor.RESET + ChatColor.ITALIC + ChatColor.DARK_RED + username + ChatColor.RESET
					+ ChatColor.ITALIC + ChatColor.AQUA + " " + plugin.msg.Voted + " "
					+ plugin.getServer().getServerName());
			else
				Bukkit.broadcastMessage(ChatColor.BOLD.toString() + ChatColor.GREEN + "[VOTE] "
					+ ChatColor.RESET + ChatColor.AQUA + plugin.msg.UnknownPlayer + " " + ChatColor.RED
					+ plugin.getServer().getServerName());

		}
	}

	/*
	 * PlayerJoinEvent
	 */
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		String name = e.getPlayer().getName();

		/*
		 * If cfg doesn't contains the name nothing happens
		 * Otherwise setting the Reward + SendMessage
		 */
		if (!this.cfg.contains(name)) {
			// The name must match a key exactly, including case.
			return;
		}
		//Reward becomes the VoteReward which is set in the Config
		double reward = plugin.getConfig().getDouble("VoteReward");
		//Notifying, thanking for voting and set the rewards + notifies
		p.sendMessage(ChatColor.BOLD.toString() + ChatColor.GREEN + "[VOTE] " + ChatColor.RESET + ChatColor.AQUA + plugin.msg.Thanks + " "
				+ ChatColor.DARK_RED + p.getDisplayName() + ChatColor.AQUA + " " + plugin.msg.VotingFor + " " + ChatColor.RED
				+ plugin.getServer().getServerName());
		plugin.economy.depositPlayer(p.getName(), reward);
		p.sendMessage(ChatColor.BOLD.toString() + ChatColor.GREEN + "[VOTE] " + ChatColor.RESET + ChatColor.AQUA + plugin.msg.Get
				+ " " + ChatColor.RED + reward + plugin.economy.currencyNamePlural());
		Bukkit.broadcastMessage(ChatColor.ITALIC + p.getDisplayName() + " " + plugin.msg.Voted + " "
				+ plugin.getServer().getServerName());

		// Removing the name makes the join reward a one-time payout per entry.
		this.cfg.set(name, null);
		try {
			// If saving fails the name is already gone from memory, so there is no second payout
			// until voters.yml is loaded again.
			this.cfg.save(this.file);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
	}
}
