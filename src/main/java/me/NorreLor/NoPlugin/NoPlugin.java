/*
 * Boots the plugin: when the server enables it, it loads the shared settings, binds the noplugin
 * and setmsg commands to their executors and registers the two event listeners. It logs a line
 * with the version suffix after each step.
 */
package me.NorreLor.NoPlugin;

import java.util.logging.Logger;

import me.NorreLor.NoPlugin.Commands.NoPluginCommand;
import me.NorreLor.NoPlugin.Commands.SetmsgCmd;
import me.NorreLor.NoPlugin.Events.CreatorJoin;
import me.NorreLor.NoPlugin.Events.PreprocessEvent;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class NoPlugin extends JavaPlugin{
	SettingsManager settings = SettingsManager.getInstance();
	Logger log = Bukkit.getServer().getLogger();
	String ver = " v1.2.1";

	/**
	 * Settings must be set up first, because the command executors read config values in their
	 * field initializers when registerCmds constructs them.
	 */
	public void onEnable(){
		settings.setup(this);
		log.info("[NoPlugin] Settings loaded!"+ver);
		registerCmds();
		log.info("[NoPlugin] Commands loaded!"+ver);
		registerEvents();
		log.info("[NoPlugin] Events Registered!"+ver);
		super.onEnable();
		log.info("[NoPlugin] Plugin enabled!"+ver);
	}
	public void onDisable(){
		log.info("[NoPlugin] Plugin disabled!"+ver);
	}
	private void registerCmds(){
		getCommand("noplugin").setExecutor(new NoPluginCommand());
		getCommand("setmsg").setExecutor(new SetmsgCmd());
	}
	private void registerEvents(){
		getServer().getPluginManager().registerEvents(new CreatorJoin(), this);
		getServer().getPluginManager().registerEvents(new PreprocessEvent(), this);
	}
}
