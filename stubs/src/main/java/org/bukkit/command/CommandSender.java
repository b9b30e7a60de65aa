// Stand-in for Bukkit's CommandSender.
package org.bukkit.command;

public class CommandSender {

	private final String name;
	private final String permissions;

	public CommandSender(String name, String permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
	}

	public boolean hasPermission(String permission) {
		// Permissions here are only an exact comma list, or all of them when null; Bukkit also
		// grants permission defaults, such as those for operators.
		return permissions == null || ("," + permissions + ",").contains("," + permission + ",");
	}
}
