/*
 * Right-clicking with an emerald in hand opens a new 54-slot inventory in which every slot holds a
 * mushroom soup renamed in green. The inventory has no holder and no title and is built again on
 * each click, so soups taken from it are not remembered between clicks. setPlugin stores the
 * plugin in a static field shared by all instances.
 */
package me.galmevex.main.TestPlugin;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

public class Refillchest implements Listener{
	
	public static Plugin plugin;
	public void setPlugin(Plugin plugin) {
		Refillchest.plugin = plugin;		
	}
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event){
		Player player = event.getPlayer();
		
		if(event.getAction() == Action.RIGHT_CLICK_AIR | event.getAction() == Action.RIGHT_CLICK_BLOCK){
			// Non-emerald clicks return here before any inventory is built, so only emerald clicks
			// pay for the 54 slot writes.
			if(!(event.getMaterial().equals(Material.EMERALD))) return;
			
		// A null holder means the inventory belongs to no block or entity, and 54 is six rows of
		// nine slots.
		Inventory inv = Bukkit.createInventory(null, 54);
		{
			// One named soup stack is built once and then passed to every slot below.
			ItemStack soup = new ItemStack(Material.MUSHROOM_SOUP);
				ItemMeta soupmeta = soup.getItemMeta();
				soupmeta.setDisplayName(ChatColor.GREEN + "Mushroom Soup");
				soup.setItemMeta(soupmeta);
					
				// Slots 0 through 53 cover every slot of the 54-slot inventory, so it opens
				// completely full.
				inv.setItem(0, soup);
				inv.setItem(1, soup);
				inv.setItem(2, soup);
				inv.setItem(3, soup);
				inv.setItem(4, soup);
				inv.setItem(5, soup);
				inv.setItem(6, soup);
				inv.setItem(7, soup);
				inv.setItem(8, soup);
				inv.setItem(9, soup);
				inv.setItem(10, soup);
				inv.setItem(11, soup);
				inv.setItem(12, soup);
				inv.setItem(13, soup);
				inv.setItem(14, soup);
				inv.setItem(15, soup);
				inv.setItem(16, soup);
				inv.setItem(17, soup);
				inv.setItem(18, soup);
				inv.setItem(19, soup);
				inv.setItem(20, soup);
				inv.setItem(21, soup);
				inv.setItem(22, soup);
				inv.setItem(23, soup);
				inv.setItem(24, soup);
				inv.setItem(25, soup);
				inv.setItem(26, soup);
				inv.setItem(27, soup);
				inv.setItem(28, soup);
				inv.setItem(29, soup);
				inv.setItem(30, soup);
				inv.setItem(31, soup);
				inv.setItem(32, soup);
				inv.setItem(33, soup);
				inv.setItem(34, soup);
				inv.setItem(35, soup);
				inv.setItem(36, soup);
				inv.setItem(37, soup);
				inv.setItem(38, soup);
				inv.setItem(39, soup);
				inv.setItem(40, soup);
				inv.setItem(41, soup);
				inv.setItem(42, soup);
				inv.setItem(43, soup);
				inv.setItem(44, soup);
				inv.setItem(45, soup);
				inv.setItem(46, soup);
				inv.setItem(47, soup);
				inv.setItem(48, soup);
				inv.setItem(49, soup);
				inv.setItem(50, soup);
				inv.setItem(51, soup);
				inv.setItem(52, soup);
				inv.setItem(53, soup);
				
				player.openInventory(inv);
					}
						}
					}

				}
