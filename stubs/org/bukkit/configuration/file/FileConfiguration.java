package org.bukkit.configuration.file;

import java.util.Map;
import org.yaml.snakeyaml.Yaml;

/** Stand-in: the plugin's config.yml. */
public class FileConfiguration {
	private final Map<?, ?> values = new Yaml().load(getClass().getResourceAsStream("/config.yml"));

	public FileConfiguration options() {
		return this;
	}

	public void header(String header) {}

	public void copyHeader(boolean copy) {}

	public void copyDefaults(boolean copy) {}

	public String getString(String path) {
		// Casts instead of converting; Bukkit returns non-string values via toString.
		return (String) values.get(path);
	}
}
