/*
 * Listens for player joins and broadcasts an announcement to everyone when the joining player's
 * name matches one fixed name; all other joins are ignored.
 */
package me.NorreLor.NoPlugin.Events;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class CreatorJoin implements Listener {
	@EventHandler(priority = EventPriority.LOW)
	public void onDevJoin(PlayerJoinEvent e){
		Player p = e.getPlayer();
		if (!(p.getName().equals("ServerBuilder"))){
			return;
		}
		Bukkit.broadcastMessage("§9NoPlugin> §7The creator "+p.getName()+" joined.");
	}

}
