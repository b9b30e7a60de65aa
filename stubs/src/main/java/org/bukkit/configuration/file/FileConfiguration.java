// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.Map;

public record FileConfiguration(Object root) {

	private Object get(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			value = ((Map<?, ?>) value).get(key);
		}
		return value;
	}

	public String getString(String path) {
		return String.valueOf(get(path));
	}

	public double getDouble(String path) {
		// A value that does not parse as a number throws here; Bukkit's getDouble falls back to a
		// default, 0 unless one is set.
		return Double.valueOf(getString(path));
	}
}
