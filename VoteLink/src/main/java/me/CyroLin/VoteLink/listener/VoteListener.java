/*
 * Rewards and announces votes that arrive through Votifier events. When the voter's name matches
 * an online player, that player is paid at once (if the economy is enabled) and announced by
 * display name. Any other name is announced as sent and appended to the "players" list in the
 * plugin config. When a player whose name is on that list joins, they get the same payment and
 * announcement, and one copy of their name is removed. The two handlers share state only through
 * that config list, which each of them reads, copies and writes back.
 */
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
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class VoteListener implements Listener {


    /**
     * Field initializers run before the constructor body, so VoteLink.instance must already be set
     * here; file and cfg are built from it even though the constructor later replaces plugin.
     */
    private VoteLink plugin = VoteLink.instance;
    private File file = new File(plugin.getDataFolder(), "voters.yml");
    FileWriter writer;

    private FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

    public VoteListener(VoteLink instance) {

        this.plugin = instance;
    }

    @EventHandler(priority = EventPriority.HIGH)
    public void vote(VotifierEvent e) {

        // With EnableListener false, votes are ignored entirely and nothing is queued for later.
        boolean enable = plugin.getConfig().getBoolean("EnableListener");
        if(enable) {

            Vote vote = e.getVote();
            String username = vote.getUsername();

            boolean known = false;
            // A name longer than 16 characters skips the online lookup, so it always takes the
            // unknown path: it is announced by its raw name and queued.
            if(username.length() <= 16) {

                Player p = Bukkit.getPlayerExact(username);
                if(p != null) {

                    boolean enableEcon = plugin.getConfig().getBoolean("EnableEconomy");
                    double reward = plugin.getConfig().getDouble("VoteReward");
                    if(enableEcon) {
                        plugin.economy.depositPlayer(p.getName(), reward);
                        String rewardMessage = Messages.msg(p, "reward");
                        // The amount is the double's text form, so a reward of 10 shows as "10.0".
                        rewardMessage = rewardMessage.replace("%amount%", ""+reward);
                        rewardMessage = rewardMessage.replace("%currency%", plugin.economy.currencyNamePlural());
                        p.sendMessage(plugin.prefix + rewardMessage);
                    }
                    // This is set even when the economy is disabled, so an online voter is still
                    // announced by display name and never queued.
                    known = true;
                }
            }

            if(known) {
                for (Player p : Bukkit.getOnlinePlayers()) {
                    String message = plugin.getConfig().getString("Broadcast-Message");
                    message = message.replace("%player%", Bukkit.getPlayer(username).getDisplayName());
                    // %server% is replaced before the & codes are translated, so any & codes
                    // inside the server name are coloured as well.
                    message = ChatColor.translateAlternateColorCodes('&', message.replace("%server%", plugin.getServer().getServerName()));
                    p.sendMessage(plugin.prefix + message);
                }

            } else {

                for (Player p : Bukkit.getOnlinePlayers()) {
                    String message = plugin.getConfig().getString("Broadcast-Message");
                    message = message.replace("%player%", username);
                    message = ChatColor.translateAlternateColorCodes('&', message.replace("%server%", plugin.getServer().getServerName()));
                    p.sendMessage(plugin.prefix + message);
                }

                // remember voters who are not online so they can be rewarded on join
                List<String> players = new ArrayList<String>();
                // The stored list is copied and then appended to, so duplicates are kept: two
                // votes made while offline add the name twice.
                for(String s : plugin.getConfig().getStringList("players")) {
                    players.add(s);
                }
                players.add(username);
                plugin.getConfig().set("players", players);
            }
        }
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onPlayerJoin(PlayerJoinEvent e) {

        Player p = e.getPlayer();
        String name = e.getPlayer().getName();

        // Only an exact, case-sensitive match against a stored name triggers the pending reward.
        if(plugin.getConfig().getStringList("players").contains(name)) {

            boolean enableEcon = plugin.getConfig().getBoolean("EnableEconomy");
            double reward = plugin.getConfig().getDouble("VoteReward");
            if(enableEcon) {
                plugin.economy.depositPlayer(p.getName(), reward);
                String rewardMessage = Messages.msg(p, "reward");
                rewardMessage = rewardMessage.replace("%amount%", "" + reward);
                rewardMessage = rewardMessage.replace("%currency%", plugin.economy.currencyNamePlural());
                p.sendMessage(plugin.prefix + rewardMessage);
            }

            for (Player p2 : Bukkit.getOnlinePlayers()) {
                String message = plugin.getConfig().getString("Broadcast-Message");
                // Unlike the offline vote broadcast, this one uses the joining player's display
                // name.
                message = message.replace("%player%", p.getDisplayName());
                message = ChatColor.translateAlternateColorCodes('&', message.replace("%server%", plugin.getServer().getServerName()));
                p2.sendMessage(plugin.prefix + message);
            }

            List<String> players = new ArrayList<String>();
            for(String s : plugin.getConfig().getStringList("players")) {
                players.add(s);
            }
            // List.remove(Object) drops only the first occurrence, so a name queued twice stays
            // once and is paid again on the next join.
            players.remove(name);
            plugin.getConfig().set("players", players);
        }
    }
}
