package me.CyroLin.VoteLink.listener;

import com.vexsoftware.votifier.model.Vote;
import com.vexsoftware.votifier.model.VotifierEvent;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

import me.CyroLin.VoteLink.Messages.Messages;
import me.CyroLin.VoteLink.VoteLink;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class VoteListener implements Listener
{
  /**
   * This is set from the static instance because the file and cfg initialisers below run before
   * the constructor assigns plugin.
   */
  private VoteLink plugin = VoteLink.instance;
  private File file = new File(this.plugin.getDataFolder(), "voters.yml");
  FileWriter writer;
  private FileConfiguration cfg = YamlConfiguration.loadConfiguration(this.file);
  
  public VoteListener(VoteLink instance)
  {
    this.plugin = instance;
  }
  
  @EventHandler(priority=EventPriority.HIGH)
  public void vote(VotifierEvent e)
  {
    // getBoolean gives false when the key is absent, so a missing setting turns the listener off.
    boolean enable = this.plugin.getConfig().getBoolean("EnableListener");
    if (enable)
    {
      Vote vote = e.getVote();
      String username = vote.getUsername();
      boolean known = false;
      // Names longer than 16 characters are never looked up and are handled as offline voters.
      if (username.length() <= 16)
      {
        Player p = Bukkit.getPlayerExact(username);
        if (p != null)
        {
          boolean enableEcon = this.plugin.getConfig().getBoolean("EnableEconomy");
          double reward = this.plugin.getConfig().getDouble("VoteReward");
          if (enableEcon)
          {
            this.plugin.economy.depositPlayer(p.getName(), reward);
            String rewardMessage = Messages.msg(p, "reward");
            rewardMessage = rewardMessage.replace("%amount%", "" + reward);
            rewardMessage = rewardMessage.replace("%currency%", this.plugin.economy.currencyNamePlural());
            p.sendMessage(this.plugin.prefix + rewardMessage);
          }
          // known is set whenever the voter is online, whatever the economy setting.
          known = true;
        }
      }
      if (known)
      {
        for (Player p : Bukkit.getOnlinePlayers())
        {
          String message = Messages.msg(p, "thanks");
          message = message.replace("%player%", Bukkit.getPlayer(username).getDisplayName());
          p.sendMessage(this.plugin.prefix + message);
        }
      }
      else
      {
        for (Player p : Bukkit.getOnlinePlayers())
        {
          String message = Messages.msg(p, "thanks");
          message = message.replace("%player%", username);
          p.sendMessage(this.plugin.prefix + message);
        }
        // Remember offline voters so they can be rewarded when they join
        List<String> players = new ArrayList<String>();
        for (String s : this.plugin.getConfig().getStringList("players")) {
          players.add(s);
        }
        // Each offline vote appends another entry, so the same name can appear several times.
        players.add(username);
        // This changes the config only in memory; nothing here saves it to disk.
        this.plugin.getConfig().set("players", players);
      }
    }
  }
  
  @EventHandler(priority=EventPriority.NORMAL)
  public void onPlayerJoin(PlayerJoinEvent e)
  {
    Player p = e.getPlayer();
    String name = e.getPlayer().getName();
    if (this.plugin.getConfig().getStringList("players").contains(name))
    {
      boolean enableEcon = this.plugin.getConfig().getBoolean("EnableEconomy");
      double reward = this.plugin.getConfig().getDouble("VoteReward");
      if (enableEcon)
      {
        this.plugin.economy.depositPlayer(p.getName(), reward);
        String rewardMessage = Messages.msg(p, "reward");
        rewardMessage = rewardMessage.replace("%amount%", "" + reward);
        rewardMessage = rewardMessage.replace("%currency%", this.plugin.economy.currencyNamePlural());
        p.sendMessage(this.plugin.prefix + rewardMessage);
      }
      for (Player p2 : Bukkit.getOnlinePlayers())
      {
        String message = Messages.msg(p2, "thanks");
        message = message.replace("%player%", p.getDisplayName());
        p2.sendMessage(this.plugin.prefix + message);
      }
      List<String> players = new ArrayList<String>();
      for (String s : this.plugin.getConfig().getStringList("players")) {
        players.add(s);
      }
      // remove drops only the first entry equal to name, so any further copies stay in the list.
      players.remove(name);
      this.plugin.getConfig().set("players", players);
    }
  }
}
