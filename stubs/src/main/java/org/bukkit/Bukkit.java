// Stand-in for the Bukkit API, which no reachable registry serves.
package org.bukkit;

import java.util.Collection;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

	private static PluginManager pluginManager;
	private static List<Player> onlinePlayers;

	/** Called by the stand-in server at its start. */
	public static void setServer(PluginManager manager, List<Player> players) {
		pluginManager = manager;
		onlinePlayers = players;
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static Collection<? extends Player> getOnlinePlayers() {
		return onlinePlayers;
	}

	public static Inventory createInventory(Object holder, int size) {
		return createInventory(holder, size, "Chest");
	}

	public static Inventory createInventory(Object holder, int size, String title) {
		return new Inventory(size, title);
	}
}
