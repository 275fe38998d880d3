/*
 * Holds the plugin's configuration in one shared instance. setup binds it to the plugin and writes
 * config.yml; after that, commands read and change values through getConfig and persist them with
 * saveConfig.
 */
package me.NorreLor.NoPlugin;

import java.io.File;
import java.io.IOException;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

@SuppressWarnings("deprecation")
public class SettingsManager {
	Logger log = Bukkit.getServer().getLogger();

	private SettingsManager(){	
	}

	static SettingsManager instance = new SettingsManager();
	Plugin pl;
	FileConfiguration config;
	File cfile;
	public static SettingsManager getInstance(){
		return instance;
	}
	/**
	 * Must run before getConfig, saveConfig or description is used, since the fields they
	 * read stay null until here. copyDefaults makes the saved file include the plugin's default
	 * values.
	 */
	public void setup(Plugin p) {
        pl = p;
        config = p.getConfig();
        config.options().copyDefaults(true);
        cfile = new File(p.getDataFolder(), "config.yml");
        saveConfig();
    }
	public FileConfiguration getConfig(){
		return config;
	}
	public void saveConfig() {
		try {
			config.save(cfile);
		} catch (IOException e) {
			log.info("[NoPlugin] Could not save the configuration file.");
		}
	}
	/**
	 * Replaces the held configuration with a fresh read of config.yml, so objects taken earlier
	 * from getConfig no longer see later changes.
	 */
	public void reloadConfig() {
		this.config = YamlConfiguration.loadConfiguration(this.cfile);
	}
	public String description(){
		return pl.getDescription().getDescription();
	}
	public String version(){
		return pl.getDescription().getVersion();
	}
}
