package org.bukkit.command;

/** Stand-in: a command of plugin.yml. */
public interface Command {
	String getName();
}
