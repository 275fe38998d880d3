/*
 * Lets a sender holding the noplugin.setmessage permission store a new denied message in the
 * configuration and save it to disk.
 */
package me.NorreLor.NoPlugin.Commands;

import me.NorreLor.NoPlugin.SettingsManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class SetmsgCmd implements CommandExecutor {
	SettingsManager settings = SettingsManager.getInstance();
	String prefix = settings.getConfig().getString("pluginPrefix").replace('&', '§');
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (!(sender.hasPermission("noplugin.setmessage"))){
			sender.sendMessage(prefix+settings.getConfig().getString("noPermission"));
			return true;
		}
		if (cmd.getName().equalsIgnoreCase("setmsg")){
			if (args.length == 0){
				sender.sendMessage(prefix+settings.getConfig().getString("error"));
				return true;
			}
			// Joins all arguments with a space after each one, so the arguments a and b give the
			// message "a b " with its final space kept.
			StringBuilder str = new StringBuilder();
			for (int i = 0; i < args.length; i++){
				str.append(args[i]+" ");
			}
			String message = str.toString();
			settings.getConfig().set("denied", message);
			// Writes the changed configuration to config.yml so the new message survives a
			// restart.
			settings.saveConfig();
			sender.sendMessage(prefix+"Message set to: "+"§e"+message);
			return true;
		}
		return true;
	}

}
