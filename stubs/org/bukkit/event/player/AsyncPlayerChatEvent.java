package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** Stand-in: a player's chat line. */
public class AsyncPlayerChatEvent {
	private final Player player;
	private boolean cancelled;

	/**
	 * No message text here; Bukkit's event carries it.
	 */
	public AsyncPlayerChatEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
