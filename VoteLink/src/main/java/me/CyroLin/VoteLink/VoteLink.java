/*
 * Main Bukkit plugin class. On enable it prepares config.yml and reads the feature flags from it.
 * It then starts metrics and, when enabled, the update check and a repeating vote reminder. The
 * vote listener is registered only when Votifier is present, the sign listener is always
 * registered, and a Vault economy is optional. onCommand serves /vote, which prints the configured
 * votemessage lines, and /vl, which shows help, reloads, or appends a line to votemessage. The
 * static instance, the economy field and the coloured prefix are shared with the listeners and
 * with outgoing messages.
 */
package me.CyroLin.VoteLink;

import java.io.File;
import java.util.List;
import java.util.logging.Logger;

import me.CyroLin.VoteLink.Messages.Messages;
import me.CyroLin.VoteLink.listener.SignListener;
import me.CyroLin.VoteLink.listener.VoteListener;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class VoteLink extends JavaPlugin {

	public final Logger log = Logger.getLogger("Minecraft");
	/**
	 * This stays null unless setupEconomy finds a registered Vault Economy provider.
	 */
	public Economy economy = null;

	/**
	 * Set at the very start of onEnable, so it is null before the plugin is enabled.
	 */
	public static VoteLink instance;

	/**
	 * Holds the scheduler id of the repeating broadcaster task, set only when Broadcaster is above
	 * zero.
	 */
	int task;

	/**
	 * The prefix ends in yellow, so any text appended after it without its own colour shows
	 * yellow.
	 */
	public String prefix = ChatColor.RED + "[" + ChatColor.YELLOW
			+ getDescription().getName() + ChatColor.RED + "] "
			+ ChatColor.YELLOW;

	public void onDisable() {
	}

	public void onEnable() {
		instance = this;
		// The config has to exist before the flags below are read, or they would fall back to
		// false and 0.
		loadConfig();

		PluginManager pm = this.getServer().getPluginManager();
		boolean enableUpdater = getConfig().getBoolean("EnableUpdater");
		boolean enableVoteListener = getConfig()
				.getBoolean("EnableVoteListener");
		boolean enableEcon = getConfig().getBoolean("EnableEconomy");
		// Broadcaster is the reminder interval in seconds; 0 or a negative value disables it.
		int timer = getConfig().getInt("Broadcaster");

		loadConfig();
		startMetrics();

		// Checking for Updates
		if (enableUpdater) {
			new Updater(this, 43856, this.getFile(),
					Updater.UpdateType.DEFAULT, true);
		}

		// Broadcaster
		if (timer > 0) {
			startBroadcaster(timer);
		}

		// Enabling Listeners
		if (getServer().getPluginManager().isPluginEnabled("Votifier")) {
			if (enableVoteListener) {
				pm.registerEvents(new VoteListener(this), this);
			}
		} else {
			getConfig().set("EnableVoteListener", false);
			Bukkit.getConsoleSender().sendMessage(
					prefix + "config.yml --> EnableVoteListener: false");
		}
		// The sign listener does not depend on any other plugin, so it is registered
		// unconditionally.
		pm.registerEvents(new SignListener(this), this);

		if (enableEcon) {
			try {
				// setupEconomy returns false when Vault is loaded but no economy provider is
				// registered.
				if (!setupEconomy()) {
					getConfig().set("EnableEconomy", false);
					Bukkit.getConsoleSender().sendMessage(
							prefix + "config.yml --> EnableEconomy: false");
				}
			} catch (NoClassDefFoundError ncdfe) {
				// The two-argument-free form is used because there is no player here, so the text
				// is English.
				String message = Messages.msg("failvault");
				message = message.replace("%link%",
						"http://dev.bukkit.org/server-mods/vault/");
				Bukkit.getConsoleSender().sendMessage(prefix + message);
				getConfig().set("EnableEconomy", false);
				Bukkit.getConsoleSender().sendMessage(
						prefix + "config.yml --> EnableEconomy: false");
			}
		}
	}

	/**
	 * Any exception from Metrics is swallowed, so a failed metrics start never stops the plugin
	 * from enabling.
	 */
	public void startMetrics() {
		try {
			Metrics metrics = new Metrics(this);
			metrics.start();
		} catch (Exception e) {
		}
	}

	private void startBroadcaster(int timer) {
		// Seconds are converted to server ticks at 20 per second; for example, 300 becomes 6000
		// ticks, about every five minutes.
		timer = timer * 20;

		// The same value is used as the initial delay, so the first reminder comes one full
		// interval after enabling.
		task = Bukkit.getScheduler().scheduleSyncRepeatingTask(this,
				new Runnable() {
					public void run() {
						for (Player p : Bukkit.getOnlinePlayers()) {
							// Each player gets the reminder in their own language.
							p.sendMessage(prefix + Messages.msg(p, "voteremind"));
						}// end for p : online-players
					}
				}, timer, timer);
	}

	/**
	 * Every path returns true, so Bukkit never prints the command's usage text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd,
			String cmdLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("vote")) {
			// /vote followed by any arguments does nothing and still returns true.
			if (args.length == 0) {
				if (!(sender instanceof Player)) {
					// Console output substitutes {user} with "Console" and does not translate &
					// colour codes.
					List<String> votemessage = getConfig().getStringList(
							"votemessage");
					for (String line : votemessage) {
						Bukkit.getConsoleSender().sendMessage(
								line
										.replace("{user}", "Console")
										.replace(
												"{servername}",
												this.getServer()
														.getServerName()));
					}
					return true;
				}
				Player p = (Player) sender;
				// Players need vl.vote; their lines get {user} replaced by their name and & codes
				// translated.
				if (p.hasPermission("vl.vote")) {
					List<String> votemessage = getConfig().getStringList(
							"votemessage");
					for (String line : votemessage) {
						sender.sendMessage(ChatColor.translateAlternateColorCodes(
								'&',
								line.replace("{user}", p.getName())
										.replace(
												"{servername}",
												this.getServer()
														.getServerName())));
					}
					return true;
				} else
					p.sendMessage(prefix + Messages.msg(p, "perm"));
			}
			return true;
		}
		if (cmd.getName().equalsIgnoreCase("vl")) {
			// The help text goes to players holding vl.help in their own language, and to the
			// console in English.
			if (args.length == 0) {
				if (sender instanceof Player) {
					Player p = (Player) sender;
					if (p.hasPermission("vl.help")) {
						p.sendMessage(ChatColor.GOLD + "-----"
								+ getDescription().getName() + "-"
								+ Messages.msg(p, "help") + "-----");
						p.sendMessage(prefix + "/vl    " + ChatColor.GOLD
								+ Messages.msg(p, "vl"));
						p.sendMessage(prefix + "/vl reload    " + ChatColor.GOLD
								+ Messages.msg(p, "reload"));
						p.sendMessage(prefix + "/vl add [...]    "
								+ ChatColor.GOLD + Messages.msg(p, "add"));
						p.sendMessage(prefix + "/vote    " + ChatColor.GOLD
								+ Messages.msg(p, "vote"));
						p.sendMessage("");
						String byMessage = Messages.msg(p, "by");
						// The empty string forces the author List's toString, e.g. "[A, B]".
						byMessage = byMessage.replace("%authors%", ""
								+ getDescription().getAuthors());
						byMessage = byMessage.replace("%website%",
								getDescription().getWebsite());
						p.sendMessage(prefix + byMessage);
						p.sendMessage(ChatColor.GOLD + "-----"
								+ getDescription().getName() + "-"
								+ Messages.msg(p, "help") + "-----");
					} else
						p.sendMessage(prefix + Messages.msg(p, "perm"));

				} else {
					ConsoleCommandSender console = Bukkit.getConsoleSender();
					console.sendMessage(ChatColor.GOLD + "-----"
							+ getDescription().getName() + "-"
							+ Messages.msg("help") + "-----");
					console.sendMessage(prefix + "/vl    " + ChatColor.GOLD
							+ Messages.msg("vl"));
					console.sendMessage(prefix + "/vl reload    " + ChatColor.GOLD
							+ Messages.msg("reload"));
					console.sendMessage(prefix + "/vl add [...]    " + ChatColor.GOLD
							+ Messages.msg("add"));
					console.sendMessage(prefix + "/vote    " + ChatColor.GOLD
							+ Messages.msg("vote"));
					console.sendMessage("");
					String byMessage = Messages.msg("by");
					byMessage = byMessage.replace("%authors%", ""
							+ getDescription().getAuthors());
					byMessage = byMessage.replace("%website%",
							getDescription().getWebsite());
					console.sendMessage(prefix + byMessage);
					console.sendMessage(ChatColor.GOLD + "-----"
							+ getDescription().getName() + "-"
							+ Messages.msg("help") + "-----");
				}

			} else {

				// Reload applies only when "reload" is the sole argument; reloadConfig rereads
				// config.yml from disk.
				if (args[0].equalsIgnoreCase("reload") && args.length == 1) {
					if (sender instanceof Player) {
						Player p = (Player) sender;
						if (p.hasPermission("vl.reload")) {
							reloadConfig();
							p.sendMessage(prefix + Messages.msg(p, "reloaded"));
						} else
							p.sendMessage(prefix + Messages.msg(p, "perm"));
					} else {
						reloadConfig();
						Bukkit.getConsoleSender().sendMessage(
								prefix + Messages.msg("reloaded"));
					}
				}
				// At least two words must follow "add"; e.g. /vl add Vote here gives args [add,
				// Vote, here], length 3.
				if (args[0].equalsIgnoreCase("add") && args.length > 2) {
					if (!(sender instanceof Player)) {
						List<String> messages = getConfig().getStringList(
								"votemessage");
						String s = "";
						// Joining every argument gives "add Vote here "; the trailing space is
						// kept in the stored line.
						for (String text : args) {

							s += text + " ";
						}
						// strip the leading "add "
						s = s.substring(4);
						messages.add(s);
						getConfig().set("votemessage", messages);
						String message = Messages.msg("added");
						message = message.replace("%text%", s);
						Bukkit.getConsoleSender().sendMessage(
								message);
						// Saving before reloading writes the new line to disk, so the reload reads
						// it back rather than losing it.
						saveConfig();
						reloadConfig();
						return true;
					}
					Player p = (Player) sender;
					// The node checked here is literally "add", unlike the vl.* nodes used
					// elsewhere.
					if (p.hasPermission("add")) {
						List<String> messages = getConfig().getStringList(
								"votemessage");
						String s = "";
						for (String text : args) {

							s += text + " ";
						}
						// strip the leading "add "
						s = s.substring(4);
						messages.add(s);
						getConfig().set("votemessage", messages);
						String message = Messages.msg(p, "added");
						message = message.replace("%text%", s);
						p.sendMessage(prefix
								+ message);
						saveConfig();
						reloadConfig();
					} else
						p.sendMessage(prefix + Messages.msg(p, "perm"));
				}
			}
		}

		return true;
	}

	private void loadConfig() {
		// Creating config file
		File config = new File("plugins/VoteLink/config.yml");
		// The path is relative to the server's working directory. When the file is missing, the
		// bundled default config.yml is written.
		if (!config.exists()) {
			Bukkit.getConsoleSender().sendMessage(
					prefix + Messages.msg("missingcfg"));
			saveDefaultConfig();
			getConfig().options().copyDefaults(true);
		}

		// Broadcast-Message gets a default text if it is absent, and the saveConfig below then
		// persists it.
		if (!(getConfig().contains("Broadcast-Message"))) {
			getConfig().set("Broadcast-Message",
					"Thank you &a%player% &evoting for &c%server%&e!");
		}
		// saving the config
		saveConfig();
	}

	// Initialising Vault
	private boolean setupEconomy() {
		// This looks up the Economy service that Vault registers with Bukkit's ServicesManager.
		RegisteredServiceProvider<Economy> economyProvider = getServer()
				.getServicesManager().getRegistration(
						net.milkbowl.vault.economy.Economy.class);
		if (economyProvider != null) {
			economy = economyProvider.getProvider();
		}
		// The result is true only when a provider was found and economy now holds it.
		return (economy != null);
	}
}
