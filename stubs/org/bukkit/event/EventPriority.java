/* Stand-in for the Bukkit API: a handler's priority; the stand-in server calls handlers in the order they register. */
package org.bukkit.event;

public enum EventPriority {
	LOW, NORMAL
}
