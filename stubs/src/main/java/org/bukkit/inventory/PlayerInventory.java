// Stand-in for the Bukkit API, which no reachable registry serves.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.Material;

public class PlayerInventory extends Inventory {

	private ItemStack itemInHand = new ItemStack(Material.AIR);

	/** The 36 storage slots; the hand is held apart from them. */
	public PlayerInventory() {
		super(36, "Inventory");
	}

	public ItemStack getItemInHand() {
		return itemInHand;
	}

	public void setItemInHand(ItemStack item) {
		itemInHand = item;
	}

	/** Puts each item in the first empty slot; returns, by their index in the call, the items that did not fit. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			int empty = Arrays.asList(getContents()).indexOf(null);
			if (empty < 0) {
				left.put(i, items[i]);
			} else {
				setItem(empty, items[i]);
			}
		}
		return left;
	}
}
