/* Stand-in for the Bukkit API: handlers of lower priority are called first. */
package org.bukkit.event;

public enum EventPriority {
	LOW, NORMAL
}
