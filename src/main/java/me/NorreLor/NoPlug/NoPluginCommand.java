/*
 * Answers the noplugin command by sending the sender four colour-coded info lines, and reports
 * every command routed here as handled.
 */
package me.NorreLor.NoPlug;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class NoPluginCommand implements CommandExecutor {
	
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("noplugin")) {
        	sender.sendMessage("§9NoPlugin> §7Made by §e§oPluginAuthor");
        	sender.sendMessage("§9NoPlugin> §7Version §e1.1");
        	sender.sendMessage("§9NoPlugin> §7Spigot page: §ehttps://plugins.example/resources/noplugins/");
        	sender.sendMessage("§9NoPlugin> §7Copyrights - All Rights Reserved.");
            return true;
        }
		// Both paths return true, so Bukkit never shows the command's usage message from this
		// executor.
		return true;
    }
	
}
