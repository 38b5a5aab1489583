/*
 * Turns a message key into coloured chat text. For a player it uses the language reported by
 * PlayerLanguage, and it falls back to English for any language not handled here.
 */
package me.CyroLin.VoteLink.Messages;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Messages {
	
	public static String msg(Player p, String msg) {
		String language = PlayerLanguage.getLanguage(p);
		// The English default covers every language code other than the three overridden below.
		String message = English.get(msg);
		if(language.equals("en_US")) {
			message = English.get(msg);
		}
		if(language.equals("de_DE")) {
			message = German.get(msg);
		}
		if(language.equals("fr_FR")) {
			message = French.get(msg);
		}
		if(language.equals("ru_RU")) {
			message = Russian.get(msg);
		}
		// & codes become real colour codes, e.g. "&4/vote" turns into dark red "/vote".
		message = ChatColor.translateAlternateColorCodes('&', message);
		return message;
	}
	
	/**
	 * Console and other sender-less callers always get English.
	 */
	public static String msg(String msg) {
		return ChatColor.translateAlternateColorCodes('&',English.get(msg));
	}
}
