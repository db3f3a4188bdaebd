// Stand-in for the Bukkit API, which no reachable registry serves.
package org.bukkit.inventory.meta;

public class ItemMeta {

	private String displayName;

	/** Null when the item has no name of its own. */
	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}
}
