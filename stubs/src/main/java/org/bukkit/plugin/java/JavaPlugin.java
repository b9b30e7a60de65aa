// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {

	private Server server;
	private FileConfiguration description;
	private Path configFile;
	private FileConfiguration config;

	public static void enable(Server server) throws Exception {
		FileConfiguration description = new FileConfiguration(new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml")));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).getConstructor().newInstance();
		plugin.server = server;
		plugin.description = description;
		plugin.configFile = Path.of("plugins", description.getString("name"), "config.yml");
		plugin.onEnable();
	}

	public void onEnable() {
	}

	public Server getServer() {
		return server;
	}

	public Command getCommand(String name) {
		// A name missing from plugin.yml throws here; Bukkit's getCommand returns null.
		return server.commands.computeIfAbsent(name, key -> new Command(description.getString("commands." + key + ".usage")));
	}

	public PluginDescriptionFile getDescription() {
		return new PluginDescriptionFile(description.getString("version"));
	}

	public void saveDefaultConfig() {
		try {
			if (Files.notExists(configFile)) {
				Files.createDirectories(configFile.getParent());
				Files.copy(getClass().getResourceAsStream("/config.yml"), configFile);
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		try {
			// A missing or malformed file throws here; Bukkit logs the problem and loads an empty
			// config, with the jar's config.yml as defaults.
			config = new FileConfiguration(new Yaml().load(Files.readString(configFile)));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
