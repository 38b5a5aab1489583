package me.CyroLin.VoteLink.Messages;

import org.bukkit.entity.Player;

/**
 * Tells which language a player's client uses.
 */
public class PlayerLanguage {

	/**
	 * The client's locale, such as "de_DE", in the form that Messages compares.
	 */
	public static String getLanguage(Player p) {
		return p.getLocale();
	}
}
