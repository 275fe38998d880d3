package me.NorreLor.NoPlugins;

import me.NorreLor.NoPlugin.SettingsManager;
import me.NorreLor.NoPlugin.Events.PreprocessEvent;

import org.bukkit.plugin.java.JavaPlugin;

public class NoPlugin extends JavaPlugin {
	SettingsManager settings = SettingsManager.getInstance();

	@Override
	public void onEnable() {
		/* Setup the config.yml */
		settings.setup(this);

		/* Logging that NoPlugin has enabled */
		this.getServer().getConsoleSender().sendMessage("§9NoPlugin enabled!");

		/* Register all classes and events */
		registerClasses();
	}

	private void registerClasses() { // Register commands and events
		this.getCommand("noplugin").setExecutor(new NoPluginCommand());
		this.getCommand("setmsg").setExecutor(new SetmsgCmd());
		this.getServer().getPluginManager().registerEvents(new CreatorJoin(), this);
		this.getServer().getPluginManager().registerEvents(new PreprocessEvent(), this);
	}
}
