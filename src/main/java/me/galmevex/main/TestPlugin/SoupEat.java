/*
 * Right-clicking with mushroom soup in hand cancels the normal interaction and, while the player's
 * food level is below 20, adds 3 food and replaces the held soup with an empty bowl. At a food
 * level of 20 the soup stays in hand.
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

public class SoupEat implements Listener{

	public static Plugin plugin;

	public void setPlugin(Plugin plugin) {
		SoupEat.plugin = plugin;		
	}
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event){
		Player player = event.getPlayer();
		
		if(event.getAction() == Action.RIGHT_CLICK_AIR | event.getAction() == Action.RIGHT_CLICK_BLOCK){
			if(!(event.getMaterial().equals(Material.MUSHROOM_SOUP))) return;
			
			
			event.setCancelled(true);
			
			{		
			// Only below 20 is the soup consumed, for example a level of 15 becomes 18 and the
			// item turns into a bowl.
			if(player.getFoodLevel() < 20){					
					player.setFoodLevel(player.getFoodLevel() +3);
					player.getInventory().setItemInHand(new ItemStack(Material.BOWL));
				}
			}
		}
	}
}
