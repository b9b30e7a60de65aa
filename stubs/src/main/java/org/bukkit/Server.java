// Stand-in for a Minecraft server, run from standard input.
package org.bukkit;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	static final CommandSender console = new CommandSender("console", null);
	public final Map<String, Command> commands = new LinkedHashMap<>();
	private final Map<String, CommandSender> senders = new LinkedHashMap<>();

	public static void main(String[] args) throws Exception {
		new Scanner(System.in).useDelimiter("\n").forEachRemaining(new Server(args)::dispatch);
	}

	public Server(String... players) throws Exception {
		for (String player : players) {
			String[] parts = (player + "=").split("=", -1);
			senders.put(parts[0], new Player(parts[0], parts[2], Double.parseDouble(parts[1])));
		}
		senders.put("console", console);
		JavaPlugin.enable(this);
	}

	public void dispatch(String line) {
		String[] words = line.split(" ");
		CommandSender sender = senders.get(words[0]);
		Command command = commands.get(words[1]);
		if (!command.executor.onCommand(sender, command, words[1], Arrays.copyOfRange(words, 2, words.length))) {
			sender.sendMessage(command.usage.replace("<command>", words[1]));
		}
	}

	public Server getServicesManager() {
		return this;
	}

	/**
	 * Bukkit's load returns the registered provider, or null when none is registered; this stub
	 * builds a new Economy on every call.
	 */
	public Economy load(Class<Economy> service) {
		return new Economy();
	}

	public void broadcastMessage(String message) {
		senders.values().forEach(sender -> sender.sendMessage(message));
	}
}
