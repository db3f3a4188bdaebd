/*
 * Turns signs into refill points and serves soup from them. When a sign is written with "[Refill]"
 * on its first line in any letter case, that line is rewritten to a gray and aqua colored tag.
 * Right-clicking a sign whose first line matches that exact colored tag opens a new 54-slot
 * inventory titled "Refillchest" in which every slot holds green-named mushroom soup. Because the
 * click check compares against the colored form, a sign only works once the sign-change handler
 * has rewritten its text, and the two color strings must be kept identical.
 */
package me.galmevex.main.TestPlugin;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

public class Refillchestchest implements Listener {

    public static Plugin plugin;

    public void setPlugin(Plugin plugin) {
        Refillchestchest.plugin = plugin;
    }
    
    @EventHandler
    public void onSignChange(SignChangeEvent event) {
        // equalsIgnoreCase lets "[refill]" or "[REFILL]" trigger the rewrite as well.
        if(event.getLine(0).equalsIgnoreCase("[Refill]")) {
            event.setLine(0, ChatColor.GRAY + "[" + ChatColor.AQUA + "Refill" + ChatColor.GRAY + "]");
        }
    }

    @EventHandler
    public void onPlayerOpenEvent(PlayerInteractEvent event) {
        Player player = event.getPlayer();

        // The && stops evaluation for other actions, so getClickedBlock is only read when a block
        // was actually clicked.
        if(event.getAction() == Action.RIGHT_CLICK_BLOCK && event.getClickedBlock().getState() instanceof Sign) {
            Sign s = (Sign) event.getClickedBlock().getState();

            // This must match the string built in onSignChange character for character, color
            // codes included; changing one without the other stops every existing sign from
            // opening the chest.
            if (s.getLine(0).equalsIgnoreCase(ChatColor.GRAY + "[" + ChatColor.AQUA + "Refill" + ChatColor.GRAY + "]")) {
                // Unlike the emerald inventory, this one carries a green title; it still has no
                // holder and is created fresh on every click.
                Inventory inv = Bukkit.createInventory(null, 54, ChatColor.GREEN + "Refillchest");
                {
                    // One named soup stack is built and handed to all 54 slots.
                    ItemStack soup = new ItemStack(Material.MUSHROOM_SOUP);
                    ItemMeta soupmeta = soup.getItemMeta();
                    soupmeta.setDisplayName(ChatColor.GREEN + "Mushroom Soup");
                    soup.setItemMeta(soupmeta);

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
                    // Opening happens after all 54 slots are set, so the player sees a full
                    // inventory; contents are not stored anywhere and the next click builds a new
                    // full one.
                    player.openInventory(inv);
                }
            }
        }
    }
}
