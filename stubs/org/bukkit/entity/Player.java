/* Stand-in for the Bukkit API: a joined player. */
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
	String getName();

	String getDisplayName();
}
