// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

	/**
	 * Bukkit's Player has no balance; here it holds the money that the Economy stub reads and
	 * withdraws.
	 */
	public double balance;

	public Player(String name, String permissions, double balance) {
		super(name, permissions);
		this.balance = balance;
	}
}
