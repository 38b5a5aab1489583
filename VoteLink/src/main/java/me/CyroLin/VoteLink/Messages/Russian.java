/*
 * Supplies the strings used for the ru_RU language code, though every text here is in English. get
 * maps each key name to its string through a switch, and any key not listed yields null.
 * Placeholders like %player% and %server% are kept for callers to fill in.
 */
package me.CyroLin.VoteLink.Messages;

public class Russian {

	static String failvault = "Failed to load &5Vault&e. Download it at &c%link%";
	static String voteremind = "Don't forget to &4/vote&e!";
	static String perm = "No Permissions";
	static String vl = "Shows this message";
	static String reload = "Reload the plugin configuration";
	static String add = "Add a new message";
	static String vote = "Shows the votemessage";
	static String by = "Plugin by &c%authors% &e(&a%website%&e)";
	static String help = "Help";
	static String reloaded = "Plugin reloaded";
	static String added = "You added &c%text%";
	static String missingcfg = "Where is the &aconfig.yml&e? Creating a new one...";
	static String thanks = "Thank you &a%player% &evoting for &c%server%&e!";
	static String unknown = "The unknown player &a%player% voted for &c%server%&e!";
	static String reward = "You get a reward of &a%amount%&c%currency%";

	/**
	 * This works the same way as the other language tables. The key is matched exactly and is
	 * case-sensitive, and a null key throws a NullPointerException from the switch.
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
		// Unknown keys return null instead of a fallback text.
		return null;
	}
}
