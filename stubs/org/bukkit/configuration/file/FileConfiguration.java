/* Stand-in for the Bukkit API: flat key-value settings with defaults, saved to a file. */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class FileConfiguration {
	final Map<String, Object> values = new LinkedHashMap<>();
	FileConfiguration defaults;
	final Options options = new Options();

	public class Options {
		boolean copyDefaults;

		public Options copyDefaults(boolean copyDefaults) {
			this.copyDefaults = copyDefaults;
			return this;
		}
	}

	public Options options() {
		return options;
	}

	public void setDefaults(FileConfiguration defaults) {
		this.defaults = defaults;
	}

	public String getString(String path) {
		// Paths are flat keys here, unlike Bukkit, which splits a path at dots into nested
		// sections.
		Object value = values.containsKey(path) || defaults == null ? values.get(path) : defaults.values.get(path);
		return value == null ? null : value.toString();
	}

	public void set(String path, Object value) {
		values.put(path, value);
	}

	public abstract String saveToString();

	public void save(File file) throws IOException {
		file.getAbsoluteFile().getParentFile().mkdirs();
		Files.writeString(file.toPath(), saveToString());
	}
}
