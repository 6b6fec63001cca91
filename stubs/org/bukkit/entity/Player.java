package org.bukkit.entity;

import org.bukkit.command.CommandSender;

/** Stand-in: a player; an op has every permission. */
public class Player implements CommandSender {
	private final String name;
	private final boolean op;

	public Player(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		return op;
	}

	/**
	 * Prints as "to NAME: ..."; Bukkit messages the client.
	 */
	public void sendMessage(String message) {
		System.out.println("to " + name + ": " + message);
	}
}
