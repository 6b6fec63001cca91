package org.bukkit.event;

/** Stand-in: marks an event listener. */
public interface Listener {
}
