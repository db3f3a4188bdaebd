/*
 * Tests the plugin by loading it through ConsoleServer, which reads plugin.yml, enables the class
 * it names and routes its commands, then acting as the one player online. Before each test, load
 * builds a fresh server, player and message records. Events go through the plugin manager that the
 * server installs in Bukkit. Results are read back from the player, the event or the recorded
 * messages.
 */
package me.galmevex.main.TestPlugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.ConsoleServer;

/** Each test loads the plugin through plugin.yml, as the stand-in server does, and acts as its player. */
class TestPluginTest {

	private static final String SOUP = ChatColor.GREEN + "Mushroom Soup";
	private static final String REFUSAL = ChatColor.RED + "Only Players are allowed to use this Command.";

	private final List<String> chat = new ArrayList<>();
	private final List<String> console = new ArrayList<>();
	/**
	 * CommandSender has one method, so each message sent to this sender is added to console.
	 */
	private final CommandSender consoleSender = console::add;
	private ConsoleServer server;
	private TestPlugin plugin;
	private Player player;

	@BeforeEach
	void load() throws Exception {
		server = new ConsoleServer(chat::add);
		// The test's own class loader supplies plugin.yml and the plugin class.
		plugin = (TestPlugin) server.load(getClass().getClassLoader());
		player = server.player;
	}

	private PlayerInteractEvent click(Action action, Material held, Block block) {
		player.getInventory().setItemInHand(new ItemStack(held));
		// The event keeps only the material, so a separate stack of the same type is enough.
		PlayerInteractEvent event = new PlayerInteractEvent(player, action, new ItemStack(held), block);
		// Handlers run synchronously, so the returned event already shows any cancellation.
		Bukkit.getPluginManager().callEvent(event);
		return event;
	}

	private String[] writeSign(String firstLine) {
		// Handlers that call setLine write into this array, so getLines returns the edited lines.
		SignChangeEvent event = new SignChangeEvent(new String[] { firstLine, "", "", "" });
		Bukkit.getPluginManager().callEvent(event);
		return event.getLines();
	}

	/**
	 * An empty slot is null and would fail here, so every slot must hold a named soup.
	 */
	private static void assertSoups(int count, ItemStack[] items) {
		assertEquals(count, items.length);
		for (ItemStack item : items) {
			assertEquals(Material.MUSHROOM_SOUP, item.getType());
			assertEquals(SOUP, item.getItemMeta().getDisplayName());
		}
	}

	@Test
	void soupRightClickHealsFeedsAndLeavesABowl() {
		player.setHealth(10);
		player.setFoodLevel(10);
		assertTrue(click(Action.RIGHT_CLICK_AIR, Material.MUSHROOM_SOUP, null).isCancelled());
		// Health 10 is expected to rise by 5 to 15, and food 10 by 3 to 13.
		assertEquals(15, player.getHealth());
		assertEquals(13, player.getFoodLevel());
		assertEquals(Material.BOWL, player.getInventory().getItemInHand().getType());

		player.setFoodLevel(20);
		player.setHealth(18);
		// setHealth refuses anything above 20, so this click passes only if 18 plus the gain is
		// held at 20.
		click(Action.RIGHT_CLICK_AIR, Material.MUSHROOM_SOUP, null);
		assertEquals(20, player.getFoodLevel());
		assertEquals(20, player.getHealth());
		assertEquals(Material.BOWL, player.getInventory().getItemInHand().getType());

		// A left click with soup changes nothing.
		click(Action.LEFT_CLICK_AIR, Material.MUSHROOM_SOUP, null);
		assertEquals(20, player.getHealth());
	}

	@Test
	void emeraldRightClickOpensFiftyFourSoups() {
		click(Action.RIGHT_CLICK_AIR, Material.BOWL, null);
		assertNull(player.getOpenInventory());
		click(Action.RIGHT_CLICK_AIR, Material.EMERALD, null);
		assertSoups(54, player.getOpenInventory().getContents());
	}

	@Test
	void refillSignIsColouredAndOpensTheRefillchest() {
		// A first line other than refill text comes back unchanged.
		assertEquals("[Shop]", writeSign("[Shop]")[0]);
		// Only a sign with the coloured heading is expected to open the chest, so this plain one
		// opens nothing.
		click(Action.RIGHT_CLICK_BLOCK, Material.AIR, new Block(new Sign(new String[] { "[Refill]" })));
		assertNull(player.getOpenInventory());

		// Lower-case text is expected to be replaced by the coloured heading.
		String[] lines = writeSign("[refill]");
		assertEquals(ChatColor.GRAY + "[" + ChatColor.AQUA + "Refill" + ChatColor.GRAY + "]", lines[0]);
		click(Action.RIGHT_CLICK_BLOCK, Material.AIR, new Block(new Sign(lines)));
		Inventory open = player.getOpenInventory();
		assertEquals(ChatColor.GREEN + "Refillchest", open.getTitle());
		assertSoups(54, open.getContents());
	}

	@Test
	void refillCommandFillsAPlayersInventoryAndRefusesTheConsole() {
		// dispatch looks up the command name in lower case among those in plugin.yml.
		server.dispatch(consoleSender, "refill");
		assertEquals(List.of(REFUSAL), console);

		server.dispatch(player, "refill");
		assertEquals(List.of(ChatColor.WHITE + "Your Inventory was succesfully " + ChatColor.GREEN + "refilled."), chat);
		// All 36 storage slots are expected to hold soup.
		assertSoups(36, player.getInventory().getContents());
	}

	@Test
	void onClickOpensSoupsForAPlayerAndRefusesTheConsole() {
		Command refillchest = new Command("refillchest");
		// onClick is called directly, without going through dispatch.
		plugin.onClick(consoleSender, refillchest, "refillchest", new String[0]);
		assertEquals(List.of(REFUSAL), console);

		plugin.onClick(player, refillchest, "refillchest", new String[0]);
		assertSoups(54, player.getOpenInventory().getContents());
	}
}
