/*
 * Handles the /pbcm subcommands version, reload and help, matching the first argument without
 * regard to case. Replies start with the plugin's name field, and the permission-denied text comes
 * from the plugin's config. Only version and reload are permission-gated; help is open to any
 * sender. Every path returns true, so Bukkit never prints the command's usage line.
 */
package jaldenix.PBCM.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

import jaldenix.PBCM.PaidBroadCastMessages;

public class Comand implements CommandExecutor {

	private PaidBroadCastMessages plugin;

	public Comand(PaidBroadCastMessages plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (args.length > 0) {
			// The config is fetched once, before any branch runs.
			FileConfiguration config = plugin.getConfig();
			if (args[0].equalsIgnoreCase("version")) {
				if (sender.hasPermission("pbcm.version")) {
					sender.sendMessage(this.plugin.name + ChatColor.GREEN + " The plugin version is: " + ChatColor.BLUE + plugin.version);
					return true;
				} else {
					// The '&' codes in the configured text become colors, and the leading space
					// separates the message from the name prefix.
					sender.sendMessage(this.plugin.name + ChatColor.translateAlternateColorCodes('&', (" " + config.getString("Config.NoPermission-Message"))));
					return true;
				}
			}
			if (args[0].equalsIgnoreCase("reload")) {
				if (sender.hasPermission("pbcm.reload")) {
					plugin.reloadConfig();
					sender.sendMessage(this.plugin.name + ChatColor.GREEN + " The config has been reloaded.");
					return true;
				} else {
					sender.sendMessage(this.plugin.name + ChatColor.translateAlternateColorCodes('&', (" " + config.getString("Config.NoPermission-Message"))));
					return true;
				}
			}
			if (args[0].equalsIgnoreCase("help")) {
				sender.sendMessage(this.plugin.name + ChatColor.GREEN + " Commands:");
				sender.sendMessage(ChatColor.BLUE + "/pbcm version " + ChatColor.BLACK + "-" + ChatColor.GREEN + " Use it to see the plugin version.");
				sender.sendMessage(ChatColor.BLUE + "/pbcm reload " + ChatColor.BLACK + "-" + ChatColor.GREEN + " Use it to reload the config.");
				// The cost is read as a string, so it is shown exactly as written in the config,
				// followed by "$".
				sender.sendMessage(ChatColor.BLUE + "/msgannounce " + ChatColor.BLACK + "-" + ChatColor.GREEN + " Use it to announce custom message for " + config.getString("Config.MsgAnnounce-Cost") + ChatColor.GREEN + "$");
				return true;
			}
			// An unknown subcommand gets no reply at all.
			return true;
		} else {
			sender.sendMessage(this.plugin.name + ChatColor.RED + " Use /pbcm help to see all commands");
			return true;
		}
	}
}
