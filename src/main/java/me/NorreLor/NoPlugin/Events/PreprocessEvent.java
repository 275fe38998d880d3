/*
 * Keeps players from listing the server's plugins: a /pl or /plugins command, in any case and with
 * or without arguments, is cancelled and the player gets the denied message instead. Any other
 * command passes untouched.
 */
package me.NorreLor.NoPlugin.Events;

import me.NorreLor.NoPlugin.SettingsManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class PreprocessEvent implements Listener {
	SettingsManager settings = SettingsManager.getInstance();

	/**
	 * Reads the messages when the event fires, so a message just set with setmsg shows at once.
	 */
	@EventHandler(priority = EventPriority.LOW)
	public void onPreprocess(PlayerCommandPreprocessEvent e){
		String cmd = e.getMessage().split(" ")[0];
		if (!(cmd.equalsIgnoreCase("/pl") || cmd.equalsIgnoreCase("/plugins"))){
			return;
		}
		e.setCancelled(true);
		Player p = e.getPlayer();
		String prefix = settings.getConfig().getString("pluginPrefix").replace('&', '§');
		p.sendMessage(prefix+settings.getConfig().getString("denied"));
	}

}
