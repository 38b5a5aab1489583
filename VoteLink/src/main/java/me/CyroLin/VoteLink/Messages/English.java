/*
 * Maps a message key to its English template. get switches on the key string and returns the
 * matching static field, or null when no case matches. The templates keep "&" colour codes and
 * %name% placeholders as they are, so callers must translate and fill them.
 */
package me.CyroLin.VoteLink.Messages;

/**
 * English texts, looked up by key. Messages falls back to these for any language it does not know.
 */
public class English {

	/**
	 * Colour codes are "&" plus one code character, as in &e and &c; placeholders such as %link%
	 * are left in for the caller to replace.
	 */
	static String failvault = "Could not load &5Vault&e. Download it here: &c%link%";
	static String voteremind = "Don't forget to &4/vote&e!";
	static String perm = "You don't have permission to do that";
	static String vl = "Shows this message";
	static String reload = "Reloads the plugin configuration";
	static String add = "Adds a new vote message";
	static String vote = "Shows the vote links";
	static String by = "Plugin by &c%authors% &e(&a%website%&e)";
	static String help = "Help";
	static String reloaded = "Configuration reloaded";
	static String added = "You added &c%text%";
	static String missingcfg = "Where is the &aconfig.yml&e? Creating a new one...";
	static String thanks = "Thank you &a%player% &efor voting for &c%server%&e!";
	static String unknown = "The unknown player &a%player% &evoted for &c%server%&e!";
	static String reward = "You received a reward of &a%amount% &c%currency%";

	/**
	 * A null key throws NullPointerException from the string switch before any case is compared.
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
		// Reached for any key without a case. Keys match exactly, so "Thanks" returns null here
		// rather than the thanks text.
		return null;
	}
}
