// Stand-in for the Bukkit API, which no reachable registry serves.
package org.bukkit.entity;

import java.util.function.Consumer;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {

	private final Consumer<String> chat;
	private final PlayerInventory inventory = new PlayerInventory();
	private double health = 20;
	private int foodLevel = 20;
	private Inventory openInventory;

	/** A new player; what the player is sent goes to chat. */
	public Player(Consumer<String> chat) {
		this.chat = chat;
	}

	public double getHealth() {
		return health;
	}

	/** As on a server, health outside 0 to the maximum is refused. */
	public void setHealth(double health) {
		if (health < 0 || health > getMaxHealth()) {
			throw new IllegalArgumentException("Health must be between 0 and " + getMaxHealth());
		}
		this.health = health;
	}

	public double getMaxHealth() {
		return 20;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
	}

	/** Resends the inventory to the game client; the stand-in has none, so there is nothing to do. */
	public void updateInventory() {
	}

	@Override
	public void sendMessage(String message) {
		chat.accept(message);
	}
}
