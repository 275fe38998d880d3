/*
 * Handles setmsg by checking permission, joining the arguments into one message, storing it under
 * nopluginmessage in the shared settings config, saving it and echoing it back.
 */
package me.NorreLor.NoPlugins;

import me.NorreLor.NoPlugin.SettingsManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class SetmsgCmd implements CommandExecutor {
	SettingsManager settings = SettingsManager.getInstance();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Permission is checked before the command name, so a caller without it is refused
		// whatever command reached here.
		if (!sender.hasPermission("noplugin.setmessage")) {
			sender.sendMessage(
					settings.getConfig().getString("prefix").replace('&', '§') + settings.getConfig().getString("nopermissionmsg"));
			return true;
		}
		if (cmd.getName().equalsIgnoreCase("setmsg")) {
			if (args.length == 0) {
				sender.sendMessage(
						settings.getConfig().getString("prefix").replace('&', '§') + settings.getConfig().getString("errormsg"));
				return true;
			}
			StringBuilder sb = new StringBuilder();
			
			// Each argument is followed by a space, so the args Hello and world give "Hello world
			// " with a trailing space.
			for (int i = 0; i < args.length; i++) {
				sb.append(args[i] + " ");
			}
			
			String message = sb.toString();
			
			settings.getConfig().set("nopluginmessage", message);
			settings.saveConfig();
			sender.sendMessage(settings.getConfig().getString("prefix").replace('&', '§') + "Message set to: §e" + message);
			return true;
		}
		return true;
	}

}
