/*
 * Answers the noplugin command by sending the caller four fixed info lines about the author,
 * version, page and rights.
 */
package me.NorreLor.NoPlugins;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class NoPluginCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("noplugin")) {
			sender.sendMessage("§9NoPlugin> §7Made by §e§oExampleDev");
			sender.sendMessage("§9NoPlugin> §7Version §e1.1.5");
			sender.sendMessage("§9NoPlugin> §7Spigot page: §ehttps://noplugins.example/");
			sender.sendMessage("§9NoPlugin> §7Copyrights - All Rights Reserved.");
			return true;
		}
		// Returning true even for other command names keeps the server from echoing a usage
		// message.
		return true;
	}
}
