package org.bukkit;

import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Stand-in server: main loads plugin.yml, then runs `NAME TEXT` lines; args name the ops. */
public class Bukkit {
	private static final List<Listener> listeners = new ArrayList<>();

	public static Bukkit getServer() {
		return new Bukkit();
	}

	public Bukkit getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public static void broadcastMessage(String message) {
		System.out.println(message);
	}

	public static void main(String[] args) throws Exception {
		Map<?, ?> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		var plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		listeners.clear();
		plugin.onEnable();
		var in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] line = in.nextLine().split(" ", 2);
			String name = line[0], text = line.length > 1 ? line[1] : "";
			CommandSender sender = name.equals("console") ? System.out::println : new Player(name, List.of(args).contains(name));
			if (text.startsWith("/")) {
				String[] words = text.substring(1).split(" ");
				if (((Map<?, ?>) yml.get("commands")).containsKey(words[0])) {
					// The result of onCommand is ignored; Bukkit shows the command's usage when it
					// is false.
					plugin.onCommand(sender, () -> words[0], words[0], Arrays.copyOfRange(words, 1, words.length));
				}
			} else if (sender instanceof Player p) {
				var event = new AsyncPlayerChatEvent(p);
				for (Listener listener : listeners) {
					// Every public @EventHandler method gets the event whatever its parameter type
					// or priority; Bukkit filters by type and orders by priority.
					for (var method : listener.getClass().getMethods()) {
						if (method.isAnnotationPresent(EventHandler.class)) {
							method.invoke(listener, event);
						}
					}
				}
				if (!event.isCancelled()) {
					broadcastMessage("<" + name + "> " + text);
				}
			}
		}
	}
}
