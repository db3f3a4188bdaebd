/*
 * Main plugin class: on enable it prints a load message and registers the four soup-related
 * listeners with the server. onCommand answers the "refill" command by adding 36 named mushroom
 * soups to the sender's own inventory. onClick follows the same shape for "refillchest" but opens
 * a full 54-slot soup inventory instead. Both command methods reject non-player senders with a
 * message and return true on every path.
 */
package me.galmevex.main.TestPlugin;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class TestPlugin extends JavaPlugin {

	@Override
	public void onEnable() {
		super.onEnable();
		System.out.println(ChatColor.RED + "Plugin geladen");
		
		// Events receives the plugin through its constructor; the other three listeners are
		// created with their no-argument constructors.
		Bukkit.getPluginManager().registerEvents(new Events(this), this);
		
		Bukkit.getPluginManager().registerEvents(new Refillchest(), this);
	
		Bukkit.getPluginManager().registerEvents(new SoupEat(), this);
		
		Bukkit.getPluginManager().registerEvents(new Refillchestchest(), this);
	}

	@Override	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		// player stays null for console and other non-player senders, which the null check below
		// turns into an error message.
		Player player = null;
		if(sender instanceof Player){
			player = (Player) sender;
		}
		
		// Any other command name skips this block and reaches the final return true.
		if(command.getName().equalsIgnoreCase("refill")){
			
			if(player == null){
				sender.sendMessage(ChatColor.RED + "Only Players are allowed to use this Command.");
				return true;
			}
	
		{
			// A single named soup stack is built and passed to each addItem call below.
			ItemStack soup = new ItemStack(Material.MUSHROOM_SOUP);
			ItemMeta soupmeta = soup.getItemMeta();
			soupmeta.setDisplayName(ChatColor.GREEN + "Mushroom Soup");
			soup.setItemMeta(soupmeta);
			{
				player.updateInventory();
				// The success message is sent before any soup is added.
				player.sendMessage(ChatColor.WHITE + "Your Inventory was succesfully " + ChatColor.GREEN + "refilled.");
				// The 36 calls below each add one soup; addItem returns what did not fit and that
				// result is not used, so a fuller inventory simply receives fewer soups.
				player.getInventory().addItem(soup);
				player.getInventory().addItem(soup);
				player.getInventory().addItem(soup);
				player.getInventory().addItem(soup);
				player.getInventory().addItem(soup);
				player.getInventory().addItem(soup);
				player.getInventory().addItem(soup);
				player.getInventory().addItem(soup);
				player.getInventory().addItem(soup);
				player.getInventory().addItem(soup);
				player.getInventory().addItem(soup);
				player.getInventory().addItem(soup);
				player.getInventory().addItem(soup);
				player.getInventory().addItem(soup);
				player.getInventory().addItem(soup);
				player.getInventory().addItem(soup);
				player.getInventory().addItem(soup);
				player.getInventory().addItem(soup);
				player.getInventory().addItem(soup);
				player.getInventory().addItem(soup);
				player.getInventory().addItem(soup);
				player.getInventory().addItem(soup);
				player.getInventory().addItem(soup);
				player.getInventory().addItem(soup);
				player.getInventory().addItem(soup);
				player.getInventory().addItem(soup);
				player.getInventory().addItem(soup);
				player.getInventory().addItem(soup);
				player.getInventory().addItem(soup);
				player.getInventory().addItem(soup);
				player.getInventory().addItem(soup);
				player.getInventory().addItem(soup);
				player.getInventory().addItem(soup);
				player.getInventory().addItem(soup);
				player.getInventory().addItem(soup);
				player.getInventory().addItem(soup);
			}		

					return true;
			}
		}
		// Returning true on every path means Bukkit never shows the command's usage text.
		return true;
	}
	/**
	 * Same sender check as onCommand, but for the "refillchest" name, and it opens a soup
	 * inventory instead of adding items.
	 */
	public boolean onClick(CommandSender sender, Command command, String label, String[] args) {
			
			Player player = null;
			if(sender instanceof Player){
				player = (Player) sender;
			}
			
			if(command.getName().equalsIgnoreCase("refillchest")){
				
				if(player == null){
					sender.sendMessage(ChatColor.RED + "Only Players are allowed to use this Command.");
					return true;
				}
		
			{
			// Holderless, untitled 54-slot inventory, rebuilt on every call.
			Inventory inv = Bukkit.createInventory(null, 54);
			{
				ItemStack soup = new ItemStack(Material.MUSHROOM_SOUP);
				ItemMeta soupmeta = soup.getItemMeta();
				soupmeta.setDisplayName(ChatColor.GREEN + "Mushroom Soup");
				soup.setItemMeta(soupmeta);
				
				// Slots 0 through 53 fill every slot of the inventory.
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
				// The inventory opens only after all 54 slots are set, so the player sees it full.
				player.openInventory(inv);
					 	
				}		
 				return true;			
			}
		}
 		return true;		
	}				
}
