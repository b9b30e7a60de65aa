/*
 * Plugin entry point: on enable it copies the bundled config.yml if none exists, reads the plugin
 * version, and hands the pbcm and msgannounce commands to executors that are given this instance.
 */
package jaldenix.PBCM;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

import jaldenix.PBCM.commands.Comand;
import jaldenix.PBCM.commands.MsgAnnounce;

/**
 * Saves the default config and registers the commands.
 */
public class PaidBroadCastMessages extends JavaPlugin {

	public String name = ChatColor.GOLD + "[PBCM]";
	public String version;

	@Override
	public void onEnable() {
		saveDefaultConfig();
		version = getDescription().getVersion();
		getCommand("pbcm").setExecutor(new Comand(this));
		getCommand("msgannounce").setExecutor(new MsgAnnounce(this));
	}

	public Economy getEconomy() {
		// The provider is looked up again on each call, and Bukkit's load returns null when no
		// economy plugin has registered one.
		return getServer().getServicesManager().load(Economy.class);
	}
}
