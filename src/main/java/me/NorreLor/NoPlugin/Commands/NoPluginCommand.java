/*
 * Answers the noplugin command with no arguments by sending four fixed info lines to the sender.
 * Any other call returns true without a reply.
 */
package me.NorreLor.NoPlugin.Commands;

import me.NorreLor.NoPlugin.SettingsManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class NoPluginCommand implements CommandExecutor {
	SettingsManager settings = SettingsManager.getInstance();
	/**
	 * Read once when the executor is constructed, so the settings must already be set up.
	 * Ampersand colour codes become section signs, e.g. &9 becomes §9.
	 */
	String prefix = settings.getConfig().getString("pluginPrefix").replace('&', '§');
	String noPermission = settings.getConfig().getString("noPermission");

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (cmd.getName().equalsIgnoreCase("noplugin") && args.length == 0){
			sender.sendMessage("§9NoPlugin> §7Made by §e§oServerBuilder");
			sender.sendMessage("§9NoPlugin> §7Version §e1.2.1");
			sender.sendMessage("§9NoPlugin> §7Spigot page: §ehttps://noplugin.example/resources/noplugins/");
			sender.sendMessage("§9NoPlugin> §7Copyrights - All Rights Reserved.");
			return true;
		}
		return true;
	}	
}
