/*
 * Turns signs whose first line reads [vote], in any case, into a fixed four-line vote sign, and
 * makes a right-click on such a sign run /vote as the clicking player. The two handlers share no
 * state and are linked only by the sign text: the click check expects exactly what the placement
 * handler writes.
 */
package me.CyroLin.VoteLink.listener;

import java.io.File;

import me.CyroLin.VoteLink.VoteLink;

import org.bukkit.ChatColor;
import org.bukkit.block.Sign;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class SignListener implements Listener {

	private VoteLink plugin;

	public File file;
	public FileConfiguration cfg;

	public SignListener(VoteLink instance) {
		this.plugin = instance;
	}
	@EventHandler(priority = EventPriority.NORMAL)
	public void onSignChange(SignChangeEvent e){
		if(e.getLine(0).equalsIgnoreCase("[vote]")){
			// Rewrites the tag in lower case, so a typed [VOTE] is stored as [vote].
			e.setLine(0, "[vote]");
			e.setLine(1, ChatColor.BLUE + "for");
			e.setLine(2, ChatColor.GREEN + "THIS AMAZING");
			e.setLine(3, ChatColor.GREEN + "SERVER");
		}
	}

	@EventHandler(priority = EventPriority.NORMAL)
	public void onRightclick(PlayerInteractEvent e){
		Player p = e.getPlayer();
		if (e.getAction() == Action.RIGHT_CLICK_BLOCK && (e.getClickedBlock().getState() instanceof Sign)) {
			Sign s = (Sign) e.getClickedBlock().getState();
			if(s.getLine(0).equalsIgnoreCase("[vote]") && s.getLine(1).equalsIgnoreCase(ChatColor.BLUE + "for")){
				// Chat text that begins with a slash runs as that player's command.
				p.chat("/vote");
			}
		}
	}

}
