/*
 * Stand-in for a Minecraft server running Bukkit. It loads plug-ins from their jars, enables them,
 * sends them commands and events, runs the scheduler on its ticks (20 a second) and reads console
 * lines: join, leave, op, chat, sign, click, votifier, balance, stop, or else a command (see
 * README). Everything that players and the console receive is printed, one message a line.
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.InMemoryEconomy;

import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

import com.vexsoftware.votifier.model.Vote;
import com.vexsoftware.votifier.model.VotifierEvent;

public class Server {

	private final PrintStream out;
	private final String serverName;
	private final ConsoleCommandSender console;
	private final PluginManager pluginManager = new PluginManager();
	private final ServicesManager servicesManager = new ServicesManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final InMemoryEconomy economy = new InMemoryEconomy();
	/** Online players by lower-case name. */
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Set<String> ops = new HashSet<>();
	/** The sign each player placed last, by lower-case name. */
	private final Map<String, Block> placedSigns = new HashMap<>();

	public Server(PrintStream out, String serverName) {
		this.out = out;
		this.serverName = serverName;
		this.console = new ConsoleCommandSender(out);
		servicesManager.register(Economy.class, economy);
		Bukkit.server = this;
	}

	/** Starts the server with the plug-in jars given, then reads console lines until stop. */
	public static void main(String[] args) throws Exception {
		Properties properties = new Properties();
		File settings = new File("server.properties");
		if (settings.exists()) {
			try (Reader reader = Files.newBufferedReader(settings.toPath())) {
				properties.load(reader);
			}
		}
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
		Server server = new Server(out, properties.getProperty("server-name", "Unknown Server"));
		for (String jar : args) {
			File file = new File(jar);
			server.loadPlugin(new URLClassLoader(new URL[] { file.toURI().toURL() }, Server.class.getClassLoader()), file);
		}
		Thread ticks = new Thread(() -> {
			while (true) {
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					return;
				}
				synchronized (server) {
					try {
						server.tick();
					} catch (RuntimeException e) {
						e.printStackTrace();
					}
				}
			}
		});
		ticks.setDaemon(true);
		ticks.start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		boolean running = true;
		String line;
		while (running && (line = in.readLine()) != null) {
			synchronized (server) {
				try {
					running = server.console(line);
				} catch (IllegalArgumentException e) {
					server.log(e.getMessage());
				} catch (RuntimeException e) {
					e.printStackTrace();
				}
			}
		}
		synchronized (server) {
			server.pluginManager.disablePlugins();
		}
	}

	/** Builds the plug-in whose plugin.yml the loader holds, and enables it. */
	public JavaPlugin loadPlugin(ClassLoader loader, File jar) throws ReflectiveOperationException, IOException {
		JavaPlugin plugin = JavaPlugin.load(loader, jar);
		pluginManager.enablePlugin(plugin);
		return plugin;
	}

	/** Runs one console line; false for stop, after which main disables the plug-ins. */
	public boolean console(String line) {
		String trimmed = line.trim();
		String[] words = trimmed.split(" ", 3);
		switch (words[0]) {
		case "join" -> join(words[1], words.length > 2 ? words[2] : "en_US");
		// Leaving only drops the player from the online map and calls no event, unlike Bukkit,
		// which calls PlayerQuitEvent when a player leaves.
		case "leave" -> players.remove(key(words[1]));
		case "op" -> {
			ops.add(key(words[1]));
			console.sendMessage("Made " + words[1] + " a server operator");
		}
		case "chat" -> online(words[1]).chat(words[2]);
		case "sign" -> placeSign(online(words[1]), words[2]);
		case "click" -> click(online(words[1]));
		case "votifier" -> pluginManager.callEvent(new VotifierEvent(new Vote(words[1])));
		case "balance" -> console.sendMessage(words[1] + ": " + economy.getBalance(words[1]) + " " + economy.currencyNamePlural());
		case "stop" -> {
			return false;
		}
		case "" -> {
		}
		default -> dispatchCommand(console, trimmed.startsWith("/") ? trimmed.substring(1) : trimmed);
		}
		return true;
	}

	private void join(String name, String locale) {
		Player player = new Player(this, name, locale);
		players.put(key(name), player);
		pluginManager.callEvent(new PlayerJoinEvent(player));
	}

	private void placeSign(Player player, String text) {
		String[] lines = { "", "", "", "" };
		String[] given = text.split("\\|", -1);
		System.arraycopy(given, 0, lines, 0, Math.min(given.length, lines.length));
		SignChangeEvent event = new SignChangeEvent(lines);
		pluginManager.callEvent(event);
		console.sendMessage(player.getName() + " placed a sign: " + String.join(" | ", event.getLines()));
		placedSigns.put(key(player.getName()), new Block(new Sign(event.getLines())));
	}

	private void click(Player player) {
		Block sign = placedSigns.get(key(player.getName()));
		if (sign == null) {
			console.sendMessage(player.getName() + " has placed no sign");
			return;
		}
		pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, sign));
	}

	/** Runs the command for the plug-in that declares it; false for an unknown command. */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		for (JavaPlugin plugin : pluginManager.getPlugins()) {
			Command command = plugin.getDescription().getCommand(key(words[0]));
			if (command != null) {
				if (!plugin.onCommand(sender, command, words[0], args)) {
					sender.sendMessage(command.getUsage().replace("<command>", words[0]));
				}
				return true;
			}
		}
		sender.sendMessage("Unknown command. Type \"/help\" for help.");
		return false;
	}

	/** One server tick. */
	public void tick() {
		scheduler.tick();
	}

	/** Prints one line of output. */
	public void log(String line) {
		out.println(line);
	}

	private static String key(String name) {
		return name.toLowerCase(Locale.ROOT);
	}

	private Player online(String name) {
		Player player = getPlayer(name);
		if (player == null) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return player;
	}

	public boolean isOp(String name) {
		return ops.contains(key(name));
	}

	public Player[] getOnlinePlayers() {
		return players.values().toArray(new Player[0]);
	}

	/** The online player of exactly that name, in any case, or null. */
	public Player getPlayer(String name) {
		// Only the whole name matches here, in any case, unlike Bukkit's getPlayer, which also
		// finds an online player whose name begins with the given text.
		return players.get(key(name));
	}

	public String getServerName() {
		return serverName;
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ServicesManager getServicesManager() {
		return servicesManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}
}
