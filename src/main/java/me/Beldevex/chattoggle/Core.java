/*
 * Lets players clear or toggle server chat with the chat command, and blocks chat while it is
 * halted. onEnable turns chat on, writes the config header and defaults, then registers the plugin
 * as its own listener so onChat runs. The command handler flips the volatile chatOn flag, which
 * onChat reads on the asynchronous chat thread.
 */
package me.Beldevex.chattoggle;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin implements org.bukkit.event.Listener {

	// true while chat is enabled, false while it is halted
	private volatile boolean chatOn;

	@Override
	public void onEnable() {
		chatOn = true;
		FileConfiguration config = getConfig();
		config.options().header(
				"########################\n        Chat Toggle \n \n         by Example Dev \n ########################");
		// Both options must be set before saveConfig so the header and default values are written
		// to the file.
		getConfig().options().copyHeader(true);
		getConfig().options().copyDefaults(true);
		saveConfig();

		Bukkit.getServer().getPluginManager().registerEvents(this, this);
	}

	public String format(String s) {
		return ChatColor.translateAlternateColorCodes('&', s);
	}

	public String getPrefix() {
		String prefix = getConfig().getString("Prefix");
		// The reset code and trailing space stop the prefix colours from bleeding into the message
		// that follows, so "&6[Chat]" becomes a gold tag, a reset and a space.
		return ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.RESET + " ";
	}

	public boolean onCommand(CommandSender cs, Command cmd, String lbl, String[] args) {
		if (cmd.getName().equalsIgnoreCase("chat")) {
			if (!(cs instanceof Player)) {

				cs.sendMessage(getPrefix() + format("&cOnly players can use this command!"));
				return true;
			}
			Player p = (Player) cs;
			if (args.length == 0) {
				p.sendMessage(getPrefix() + format("&cUsage: /chat <toggle/clear>"));
				return true;
			}
			if (args[0].equalsIgnoreCase("clear")) {
				if (!p.hasPermission("chat.clear")) {
					p.sendMessage(getPrefix() + format("&cNo Permission!"));
					return true;
				}

				// A hundred empty broadcast lines push earlier messages out of each player's
				// visible chat window.
				for (int i = 0; i < 100; i++) {
					Bukkit.broadcastMessage("");
				}

				Bukkit.broadcastMessage(format("&b&l+-- &c&lCHAT HAS BEEN CLEARED BY " + ChatColor.DARK_RED + p.getName()) + format("&b&l --+"));
				p.sendMessage(getPrefix() + format("&bChat Cleared!"));
				return true;
			}
			if (args[0].equalsIgnoreCase("toggle")) {
				if (!p.hasPermission("chat.toggle")) {
					p.sendMessage(getPrefix() + format("&cNo Permission!"));
					return true;
				}
				if (chatOn) {
					for (int i = 0; i < 100; i++) {
						Bukkit.broadcastMessage("");
					}

					Bukkit.broadcastMessage(format("&b&l+-- &c&lCHAT HAS BEEN DISABLED BY " + ChatColor.DARK_RED + p.getName()) + format("&b&l --+"));
					p.sendMessage(getPrefix() + format("&cChat Halted!"));
					chatOn = false;
					return true;
				} else {
					// Enabling skips the blank lines, so the existing chat stays visible.
					Bukkit.broadcastMessage(format("&b&l+-- &c&lCHAT HAS BEEN ENABLED BY " + ChatColor.DARK_RED + p.getName()) + format("&b&l --+"));
					p.sendMessage(getPrefix() + format("&bChat Enabled!"));
					chatOn = true;
					return true;
				}
			}
		}

		// Returning true for an unmatched subcommand means Bukkit shows no usage text from the
		// plugin description.
		return true;
	}

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		if (!chatOn) {
			if (p.hasPermission("chat.bypass")) {
				// Clearing the flag also reverses a cancellation set by any listener that ran
				// before this one.
				e.setCancelled(false);
			} else {
				e.setCancelled(true);
				p.sendMessage(format("&cChat Is Disabled."));
			}
		}
	}
}
