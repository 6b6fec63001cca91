package org.bukkit.plugin.java;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

/** Stand-in: a plugin. */
public abstract class JavaPlugin {
	private final FileConfiguration config = new FileConfiguration();

	public void onEnable() {}

	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

	public FileConfiguration getConfig() {
		return config;
	}

	/**
	 * Writes nothing; Bukkit saves config.yml to the data folder.
	 */
	public void saveConfig() {}
}
