/*
 * Listens for right-clicks made with mushroom soup in hand, cancels the normal interaction, swaps
 * the held item for an empty bowl and heals the player by up to five points. The constructor keeps
 * the given plugin in a static field, so every instance shares the plugin stored by the most
 * recent construction.
 */
package me.galmevex.main.TestPlugin;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

public class Events implements Listener{
	
	public static Plugin plugin;

	public Events(Plugin plugin) {
		Events.plugin = plugin;		
	}
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event){
		Player player = event.getPlayer();
		
		if(event.getAction() == Action.RIGHT_CLICK_AIR | event.getAction() == Action.RIGHT_CLICK_BLOCK){
			if(!(event.getMaterial().equals(Material.MUSHROOM_SOUP))) return;
			
			
			event.setCancelled(true);
			
			// Each step adds one point and caps at maximum health, so a player at 18 of 20 goes
			// 19, 20, 20, 20, 20 over the five calls.
			player.setHealth(Math.min(player.getHealth() +1, player.getMaxHealth()));
			player.getInventory().setItemInHand(new ItemStack(Material.BOWL));
			player.setHealth(Math.min(player.getHealth() +1, player.getMaxHealth()));
			player.setHealth(Math.min(player.getHealth() +1, player.getMaxHealth()));
			player.setHealth(Math.min(player.getHealth() +1, player.getMaxHealth()));
			player.setHealth(Math.min(player.getHealth() +1, player.getMaxHealth()));
			}
		}
	}
