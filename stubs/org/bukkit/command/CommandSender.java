package org.bukkit.command;

/** Stand-in: the console or a player. */
public interface CommandSender {
	void sendMessage(String message);
}
