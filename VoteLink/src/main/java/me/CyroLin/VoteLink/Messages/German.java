/*
 * Maps a message key to its German template through the same switch-on-key lookup as the English
 * texts, returning the static field for a known key and null otherwise. The texts use "&" colour
 * codes and %name% placeholders, so callers must translate and fill them before sending.
 */
package me.CyroLin.VoteLink.Messages;

/**
 * German texts, looked up by key; Messages picks them for "de_DE". Keys must match those used by
 * the other language classes.
 */
public class German {

	/**
	 * Umlauts are written as two letters, as in Laedt and fuer, so these texts stay in plain
	 * ASCII.
	 */
	static String failvault = "&5Vault&e konnte nicht geladen werden. Lade es hier herunter: &c%link%";
	static String voteremind = "Vergiss nicht, mit &4/vote&e abzustimmen!";
	static String perm = "Dazu hast du keine Rechte";
	static String vl = "Zeigt diese Nachricht";
	static String reload = "Laedt die Einstellungen des Plugins neu";
	static String add = "Fuegt eine neue Vote-Nachricht hinzu";
	static String vote = "Zeigt die Vote-Links";
	static String by = "Plugin von &c%authors% &e(&a%website%&e)";
	static String help = "Hilfe";
	static String reloaded = "Einstellungen neu geladen";
	static String added = "Du hast &c%text%&e hinzugefuegt";
	static String missingcfg = "Wo ist die &aconfig.yml&e? Erstelle eine neue...";
	static String thanks = "Danke &a%player%&e, dass du fuer &c%server%&e gevotet hast!";
	static String unknown = "Der unbekannte Spieler &a%player%&e hat fuer &c%server%&e gevotet!";
	static String reward = "Du bekommst eine Belohnung von &a%amount% &c%currency%";

	/**
	 * A null key throws NullPointerException from the string switch, and key case matters.
	 */
	public static String get(String msg) {
		switch (msg) {
		case "failvault":
			return failvault;
		case "voteremind":
			return voteremind;
		case "perm":
			return perm;
		case "vl":
			return vl;
		case "reload":
			return reload;
		case "add":
			return add;
		case "vote":
			return vote;
		case "by":
			return by;
		case "help":
			return help;
		case "reloaded":
			return reloaded;
		case "added":
			return added;
		case "missingcfg":
			return missingcfg;
		case "thanks":
			return thanks;
		case "unknown":
			return unknown;
		case "reward":
			return reward;
		}
		// Unknown keys end here with null, which the caller must handle.
		return null;
	}
}
