/*
 * Stand-in for Bukkit's FileConfiguration: settings kept in nested sections, reached by dotted
 * paths such as "Vote.Info". Defaults answer where a value is absent.
 */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class FileConfiguration {

	protected final Map<String, Object> values = new LinkedHashMap<>();
	private FileConfiguration defaults;
	private final Options options = new Options();

	/** How the configuration is saved. */
	public static class Options {
		private boolean copyDefaults;
		private String header;

		/** With true, saving writes the defaults too, where no value is set. */
		public Options copyDefaults(boolean value) {
			copyDefaults = value;
			return this;
		}

		/** Text written above the settings, each line as a comment. */
		public Options header(String value) {
			header = value;
			return this;
		}
	}

	public Options options() {
		return options;
	}

	public void setDefaults(FileConfiguration defaults) {
		this.defaults = defaults;
	}

	public Object get(String path) {
		Object value = values;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value == null && defaults != null ? defaults.get(path) : value;
	}

	public boolean contains(String path) {
		return get(path) != null;
	}

	/** Sets the value, making the sections on its path; null removes it. */
	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> section = values;
		for (int i = 0; i < keys.length - 1; i++) {
			Object child = section.get(keys[i]);
			if (!(child instanceof Map)) {
				child = new LinkedHashMap<String, Object>();
				section.put(keys[i], child);
			}
			section = (Map<String, Object>) child;
		}
		if (value == null) {
			section.remove(keys[keys.length - 1]);
		} else {
			section.put(keys[keys.length - 1], value);
		}
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		// Every item becomes text here, nested lists, maps and nulls included, unlike Bukkit,
		// which keeps only strings and primitive wrappers.
		if (get(path) instanceof List<?> items) {
			for (Object value : items) {
				list.add(String.valueOf(value));
			}
		}
		return list;
	}

	public boolean getBoolean(String path) {
		return get(path) instanceof Boolean value && value;
	}

	public int getInt(String path) {
		return get(path) instanceof Number value ? value.intValue() : 0;
	}

	public double getDouble(String path) {
		return get(path) instanceof Number value ? value.doubleValue() : 0.0;
	}

	public void save(File file) throws IOException {
		file.getAbsoluteFile().getParentFile().mkdirs();
		StringBuilder text = new StringBuilder();
		if (options.header != null) {
			for (String line : options.header.split("\n")) {
				text.append("# ").append(line).append('\n');
			}
		}
		Map<String, Object> saved = options.copyDefaults && defaults != null ? withDefaults(values, defaults.values) : values;
		text.append(saveToString(saved));
		Files.writeString(file.toPath(), text, StandardCharsets.UTF_8);
	}

	/** The settings in the file's format. */
	protected abstract String saveToString(Map<String, Object> settings);

	@SuppressWarnings("unchecked")
	private static Map<String, Object> withDefaults(Map<String, Object> values, Map<String, Object> defaults) {
		Map<String, Object> merged = new LinkedHashMap<>(values);
		defaults.forEach((key, value) -> {
			Object own = merged.get(key);
			if (own == null) {
				merged.put(key, value);
			} else if (own instanceof Map && value instanceof Map) {
				merged.put(key, withDefaults((Map<String, Object>) own, (Map<String, Object>) value));
			}
		});
		return merged;
	}
}
