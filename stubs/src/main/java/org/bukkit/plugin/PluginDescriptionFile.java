/*
 * Stand-in for Bukkit's PluginDescriptionFile: what a plug-in's plugin.yml says of it.
 */
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {

	private final Map<String, Object> yaml;

	public PluginDescriptionFile(InputStream stream) {
		this.yaml = new Yaml().load(stream);
	}

	public String getName() {
		return (String) yaml.get("name");
	}

	public String getMain() {
		return (String) yaml.get("main");
	}

	@SuppressWarnings("unchecked")
	public List<String> getAuthors() {
		return new ArrayList<String>((List<String>) yaml.getOrDefault("authors", List.of()));
	}

	public String getWebsite() {
		return (String) yaml.get("website");
	}

	/** The command that plugin.yml declares under that name, or null. */
	public Command getCommand(String name) {
		Map<?, ?> command = section("commands").get(name);
		return command == null ? null : new Command(name, String.valueOf(command.get("usage")));
	}

	/** Whether plugin.yml gives the permission to every player ("default: true"). */
	public boolean isDefaultPermission(String permission) {
		Map<?, ?> declared = section("permissions").get(permission);
		return declared != null && "true".equals(String.valueOf(declared.get("default")));
	}

	@SuppressWarnings("unchecked")
	private Map<String, Map<?, ?>> section(String key) {
		return (Map<String, Map<?, ?>>) yaml.getOrDefault(key, Map.of());
	}
}
