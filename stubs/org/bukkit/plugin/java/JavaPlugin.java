/* Stand-in for the Bukkit API: the base of a plugin's main class. */
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

import org.bukkit.*;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.*;

public abstract class JavaPlugin implements Plugin {
	private PluginDescriptionFile description;
	private File dataFolder;
	private FileConfiguration config;
	private final Map<String, PluginCommand> commands = new HashMap<>();

	/** Called by the server before onEnable. */
	public final void init(PluginDescriptionFile description, File dataFolder) {
		this.description = description;
		this.dataFolder = dataFolder;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	/** The commands that plugin.yml declares, null for others. */
	public PluginCommand getCommand(String name) {
		return description.getCommands().containsKey(name) ? commands.computeIfAbsent(name, PluginCommand::new) : null;
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	/** config.yml of the data folder, with the jar's config.yml as its defaults. */
	@Override
	public FileConfiguration getConfig() {
		if (config == null) {
			config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
			config.setDefaults(YamlConfiguration.loadConfiguration(
					new InputStreamReader(getClass().getResourceAsStream("/config.yml"), StandardCharsets.UTF_8)));
		}
		return config;
	}

	@Override
	public File getDataFolder() {
		return dataFolder;
	}

	@Override
	public PluginDescriptionFile getDescription() {
		return description;
	}
}
