/*
 * Broadcasts a join notice to the whole server only when the joining player's account name matches
 * one fixed name.
 */
package me.NorreLor.NoPlugins;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class CreatorJoin implements Listener {
	@SuppressWarnings("deprecation")
	@EventHandler(priority = EventPriority.NORMAL)
	public void onDevJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		// Exact, case-sensitive match on the account name, not the display name.
		if (!p.getName().equals("ExampleDev"))
			return;
		Bukkit.broadcastMessage("§9NoPlugin> §7The creator " + p.getDisplayName() + " joined.");
	}
}
