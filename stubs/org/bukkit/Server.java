/*
 * Stand-in for the Bukkit server, and its start: loads the plugin that plugin.yml names, enables
 * it, runs console lines until "stop" or the end of input, then disables it. The lines:
 * "join NAME", "as NAME /command args", or a console command.
 */
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import java.util.logging.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server implements PluginManager, ConsoleCommandSender {
	private final PrintStream out;
	private final Map<Method, Listener> handlers = new LinkedHashMap<>();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private JavaPlugin plugin;
	private final Logger logger = new Logger(null, null) {
		public void log(LogRecord record) {
			out.println("[" + record.getLevel() + "] " + record.getMessage());
		}
	};

	public Server(PrintStream out) {
		this.out = out;
	}

	/** Runs with plugins/ under the working directory, or under the folder given. */
	public static void main(String[] args) throws Exception {
		new Server(System.out).run(new BufferedReader(new InputStreamReader(System.in)),
				new File(args.length > 0 ? args[0] : "."));
	}

	public void run(BufferedReader in, File folder) throws Exception {
		Bukkit.setServer(this);
		PluginDescriptionFile description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(description, new File(folder, "plugins/" + description.getName()));
		plugin.onEnable();
		for (String line; (line = in.readLine()) != null && !line.equals("stop");) {
			String[] words = line.split(" ", 3);
			if (words[0].equals("join") && words.length == 2) {
				Player player = new Player() {
					public String getName() {
						return words[1];
					}

					public String getDisplayName() {
						return words[1];
					}

					public void sendMessage(String message) {
						out.println("[" + words[1] + "] " + message);
					}

					// Joined players here fail every permission check, unlike Bukkit, where ops
					// and granted permissions pass.
					public boolean hasPermission(String permission) {
						return false;
					}
				};
				players.put(words[1], player);
				fire(new PlayerJoinEvent(player));
			} else if (words[0].equals("as") && words.length == 3 && players.containsKey(words[1])) {
				PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(players.get(words[1]), words[2]);
				fire(event);
				if (!event.isCancelled()) {
					dispatch(event.getPlayer(), words[2].substring(1));
				}
			} else {
				dispatch(this, line);
			}
		}
		plugin.onDisable();
	}

	private void fire(Object event) throws Exception {
		for (Map.Entry<Method, Listener> handler : handlers.entrySet()) {
			// Handlers run in registration order, and their priority is ignored, unlike Bukkit,
			// which calls handlers in priority order.
			if (handler.getKey().getParameterTypes()[0].isInstance(event)) {
				handler.getKey().invoke(handler.getValue(), event);
			}
		}
	}

	private void dispatch(CommandSender sender, String line) {
		String[] words = line.split(" ");
		String label = words[0].toLowerCase();
		PluginCommand command = plugin.getCommand(label);
		if (command != null) {
			command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
		} else if (label.equals("plugins") || label.equals("pl")) {
			sender.sendMessage("Plugins (1): " + plugin.getDescription().getName());
		} else {
			sender.sendMessage("Unknown command.");
		}
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.put(method, listener);
			}
		}
	}

	public Logger getLogger() {
		return logger;
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public ConsoleCommandSender getConsoleSender() {
		return this;
	}

	public void broadcastMessage(String message) {
		sendMessage(message);
		players.values().forEach(player -> player.sendMessage(message));
	}

	public void sendMessage(String message) {
		out.println(message);
	}

	public boolean hasPermission(String permission) {
		return true;
	}
}
