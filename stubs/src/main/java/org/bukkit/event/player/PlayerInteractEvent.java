// Stand-in for the Bukkit API, which no reachable registry serves.
package org.bukkit.event.player;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractEvent {

	private final Player player;
	private final Action action;
	private final Material material;
	private final Block clickedBlock;
	private boolean cancelled;

	/** The item is the one the player held when acting; the block is null for an action in the air. */
	public PlayerInteractEvent(Player player, Action action, ItemStack item, Block clickedBlock) {
		this.player = player;
		this.action = action;
		this.material = item.getType();
		this.clickedBlock = clickedBlock;
	}

	public Player getPlayer() {
		return player;
	}

	public Action getAction() {
		return action;
	}

	public Material getMaterial() {
		return material;
	}

	public Block getClickedBlock() {
		return clickedBlock;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
