/*
 * Stand-in for Bukkit's YamlConfiguration: a FileConfiguration read from and written to YAML,
 * with snakeyaml.
 */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	/** The file's settings; a missing file gives an empty configuration. */
	public static YamlConfiguration loadConfiguration(File file) {
		if (!file.exists()) {
			return new YamlConfiguration();
		}
		try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
			return loadConfiguration(reader);
		} catch (IOException e) {
			// A read error throws here, unlike Bukkit, which logs it and returns the
			// configuration.
			throw new UncheckedIOException(e);
		}
	}

	public static YamlConfiguration loadConfiguration(Reader reader) {
		YamlConfiguration config = new YamlConfiguration();
		Object loaded = new Yaml().load(reader);
		if (loaded instanceof Map<?, ?> map) {
			copy(map, "", config);
		}
		return config;
	}

	private static void copy(Map<?, ?> map, String prefix, FileConfiguration config) {
		map.forEach((key, value) -> {
			if (value instanceof Map<?, ?> section) {
				copy(section, prefix + key + ".", config);
			} else {
				config.set(prefix + key, value);
			}
		});
	}

	@Override
	protected String saveToString(Map<String, Object> settings) {
		if (settings.isEmpty()) {
			return "";
		}
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		return new Yaml(options).dump(settings);
	}
}
