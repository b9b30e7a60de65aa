// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
	BLACK, DARK_RED, GOLD, GRAY, BLUE, GREEN, RED;

	@Override
	public String toString() {
		return "§" + "04679ac".charAt(ordinal());
	}

	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		// Only lowercase codes match here; Bukkit's version also translates uppercase codes and
		// lowercases them.
		return textToTranslate.replaceAll(altColorChar + "(?=[0-9a-fk-or])", "§");
	}
}
