/*
 * Stand-in for Bukkit's JavaPlugin: the base of a plug-in's main class. load() builds the main
 * class that plugin.yml names; the description is in place before the plug-in's own fields are
 * initialised. The data folder is plugins/<name> below the working directory; config.yml there
 * has the jar's config.yml as its defaults.
 */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {

	private static PluginDescriptionFile loadingDescription;
	private static File loadingFile;

	private final PluginDescriptionFile description = loadingDescription;
	private final File file = loadingFile;
	private final Server server = Bukkit.getServer();
	private FileConfiguration config;

	/** Reads plugin.yml through the loader and builds the main class it names. */
	public static JavaPlugin load(ClassLoader loader, File file) throws ReflectiveOperationException, IOException {
		try (InputStream stream = loader.getResourceAsStream("plugin.yml")) {
			loadingDescription = new PluginDescriptionFile(stream);
		}
		loadingFile = file;
		return (JavaPlugin) loader.loadClass(loadingDescription.getMain()).getDeclaredConstructor().newInstance();
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public Server getServer() {
		return server;
	}

	/** The plug-in's jar. */
	protected File getFile() {
		return file;
	}

	public File getDataFolder() {
		return new File("plugins", description.getName());
	}

	private File getConfigFile() {
		return new File(getDataFolder(), "config.yml");
	}

	/** The jar's config.yml, or null. */
	private InputStream getDefaultConfig() {
		return getClass().getClassLoader().getResourceAsStream("config.yml");
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(getConfigFile());
		try (InputStream defaults = getDefaultConfig()) {
			if (defaults != null) {
				config.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(defaults, StandardCharsets.UTF_8)));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveConfig() {
		try {
			getConfig().save(getConfigFile());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Writes the jar's config.yml to the data folder unless a config.yml is there. */
	public void saveDefaultConfig() {
		File target = getConfigFile();
		if (target.exists()) {
			return;
		}
		try (InputStream defaults = getDefaultConfig()) {
			target.getParentFile().mkdirs();
			Files.copy(defaults, target.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
