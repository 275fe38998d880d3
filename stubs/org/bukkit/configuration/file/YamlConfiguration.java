/* Stand-in for the Bukkit API: settings read and written as YAML through SnakeYAML. */
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file) {
		try (Reader reader = Files.newBufferedReader(file.toPath())) {
			return loadConfiguration(reader);
		} catch (NoSuchFileException e) {
			return new YamlConfiguration();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static YamlConfiguration loadConfiguration(Reader reader) {
		YamlConfiguration config = new YamlConfiguration();
		Map<String, Object> map = new Yaml().load(reader);
		if (map != null) {
			config.values.putAll(map);
		}
		return config;
	}

	/** With copyDefaults, the defaults are written too, under the values set here. */
	@Override
	public String saveToString() {
		Map<String, Object> all = new LinkedHashMap<>();
		if (options.copyDefaults && defaults != null) {
			all.putAll(defaults.values);
		}
		all.putAll(values);
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		return new Yaml(options).dump(all);
	}
}
