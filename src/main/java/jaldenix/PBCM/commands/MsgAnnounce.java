/*
 * Lets a player pay to broadcast a chat message to the whole server. The checks run in order: the
 * sender must be a player, must give arguments and must hold pbcm.msgannounce. The player's Vault
 * balance must then be at least the configured cost. Only after all checks pass is the cost
 * withdrawn and the joined arguments broadcast under the player's name.
 */
package jaldenix.PBCM.commands;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

import jaldenix.PBCM.PaidBroadCastMessages;

public class MsgAnnounce implements CommandExecutor {

	private PaidBroadCastMessages plugin;

	public MsgAnnounce(PaidBroadCastMessages plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (!(sender instanceof Player)) {
			// The refusal goes to the server console, not to the sender, and returning false makes
			// Bukkit show the usage text.
			Bukkit.getConsoleSender().sendMessage(this.plugin.name + ChatColor.DARK_RED + " This command only can be executed by players.");
			return false;
		}
		FileConfiguration config = plugin.getConfig();
		Player player = (Player) sender;
		if (args.length == 0) {
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("Config.Command-MsgAnnounce-Error")));
			return true;
		}
		if (player.hasPermission("pbcm.msgannounce")) {
			Economy econ = plugin.getEconomy();
			double money = econ.getBalance(player);

			// The comparison is inclusive, so a balance of 100 with a cost of 100 passes. A
			// missing key reads as 0.0, which lets everyone pass.
			if (money >= config.getDouble("Config.MsgAnnounce-Cost")) {
				econ.withdrawPlayer(player, config.getDouble("Config.MsgAnnounce-Cost"));
				String message = "";
				// Each word is followed by a space, so the arguments "hi" and "all" become "hi all
				// " with a trailing space.
				for (int i = 0; i <= args.length - 1; i++) {
					message = message + args[i] + " ";
				}
				player.sendMessage(this.plugin.name + ChatColor.GREEN + " You have used " + ChatColor.GRAY + config.getString("Config.MsgAnnounce-Cost") + ChatColor.GREEN + "$ to broadcast your message.");
				// Translating '&' codes lets players color their broadcast text.
				this.plugin.getServer().broadcastMessage(ChatColor.GOLD + "[" + ChatColor.GREEN + player.getName() + ChatColor.GOLD + "]" + ": " + ChatColor.translateAlternateColorCodes('&', message));
				return true;
			} else {
				player.sendMessage(this.plugin.name + ChatColor.translateAlternateColorCodes('&', (" " + config.getString("Config.Command-MsgAnnounce-NoMoney") + ChatColor.RED + " Costs: " + ChatColor.GREEN + config.getString("Config.MsgAnnounce-Cost") + ChatColor.GRAY + "$")));
				return true;
			}
		} else {
			player.sendMessage(this.plugin.name + ChatColor.translateAlternateColorCodes('&', (" " + config.getString("Config.NoPermission-Message"))));
			return true;
		}
	}
}
