/*
 * Holds the French text for each message key. get maps a key name to its string through a switch
 * and returns null for any key not listed. Placeholders such as %link%, %player% or %amount% are
 * left for callers to replace, and the & colour codes are turned into chat colours later by
 * Messages.
 */
package me.CyroLin.VoteLink.Messages;

public class French {

	static String failvault = "Impossible de charger &5Vault&e."
			+ "Telechargez le ici &c%link%";
	static String voteremind = "N'oubliez pas de voter &4/vote&e!";
	static String perm = "Pas de permissions";
	static String vl = "Montrer ce message";
	static String reload = "Recharge la configuration du plugin";
	static String add = "Ajoute un nouveau message";
	static String vote = "Montre le message de vote";
	static String by = "Plugin par &c%authors% &e(&a%website%&e)";
	static String help = "Aide";
	static String reloaded = "Plugin rechargé";
	static String added = "Tu as ajouté &c%text%";
	static String missingcfg = "Ou est le &aconfig.yml&e? Creation d'un nouveau...";
	static String thanks = "Merci &a%player% d'avoir votez pour &c%server%&e!";
	static String unknown = "Le joueur inconnu &a%player%a voté pour &c%server%&e!";
	static String reward = "Vous avez une recompense de &a%amount%&c%currency%";

	/**
	 * The key must match a case exactly, including letter case. A null key makes the String switch
	 * throw a NullPointerException.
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
		// This is reached for any unrecognised key, so callers get null rather than an empty
		// string.
		return null;
	}
}
