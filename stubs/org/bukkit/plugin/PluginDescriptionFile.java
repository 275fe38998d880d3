/* Stand-in for the Bukkit API: what a plugin's plugin.yml says. */
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private final Map<String, Object> map;

	public PluginDescriptionFile(InputStream stream) {
		// Unlike Bukkit, a plugin.yml lacking name, main or version is not rejected.
		map = new Yaml().load(stream);
	}

	public String getName() {
		return (String) map.get("name");
	}

	public String getMain() {
		return (String) map.get("main");
	}

	public String getVersion() {
		return String.valueOf(map.get("version"));
	}

	public String getDescription() {
		return (String) map.get("description");
	}

	@SuppressWarnings("unchecked")
	public Map<String, Object> getCommands() {
		return (Map<String, Object>) map.get("commands");
	}
}
