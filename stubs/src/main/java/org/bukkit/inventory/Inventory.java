// Stand-in for the Bukkit API, which no reachable registry serves.
package org.bukkit.inventory;

public class Inventory {

	private final ItemStack[] contents;
	private final String title;

	public Inventory(int size, String title) {
		contents = new ItemStack[size];
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	/** The slots themselves, null where empty. */
	public ItemStack[] getContents() {
		return contents;
	}

	public void setItem(int index, ItemStack item) {
		contents[index] = item;
	}
}
