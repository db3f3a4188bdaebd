// Stand-in for the Bukkit API, which no reachable registry serves.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

	private static PluginManager pluginManager;

	/** Called by the stand-in server at its start. */
	public static void setServer(PluginManager manager) {
		pluginManager = manager;
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static Inventory createInventory(Object holder, int size) {
		return createInventory(holder, size, "Chest");
	}

	public static Inventory createInventory(Object holder, int size, String title) {
		return new Inventory(size, title);
	}
}
