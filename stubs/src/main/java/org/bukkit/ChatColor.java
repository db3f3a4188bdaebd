// Stand-in for the Bukkit API, which no reachable registry serves.
package org.bukkit;

public enum ChatColor {
	AQUA('b'), GRAY('7'), GREEN('a'), RED('c'), WHITE('f');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
