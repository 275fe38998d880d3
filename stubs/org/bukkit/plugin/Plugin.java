/* Stand-in for the Bukkit API: a loaded plugin. */
package org.bukkit.plugin;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {
	FileConfiguration getConfig();

	File getDataFolder();

	PluginDescriptionFile getDescription();
}
