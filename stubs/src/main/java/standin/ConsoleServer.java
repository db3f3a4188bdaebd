// Stand-in for a Minecraft server, which can't be had here: it loads plugins as a Bukkit server does and
// lets a user act, from standard input, as the one player online.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer {

	private static final String USAGE = "usage: /COMMAND ARGS | console COMMAND ARGS | hold MATERIAL | health N | food N"
			+ " | sign LINE|LINE... | click ACTION";

	public final Player player;
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, JavaPlugin> commands = new HashMap<>();
	private final CommandSender console = message -> System.out.println("[to console] " + message);
	private Block facing = new Block(new BlockState() {
	});

	/** Starts with one new player online, who is sent what goes to chat. */
	public ConsoleServer(Consumer<String> chat) {
		player = new Player(chat);
		Bukkit.setServer(pluginManager);
	}

	/** Reads plugin.yml from the loader, creates and enables the class that it names, and routes its commands to it. */
	@SuppressWarnings("unchecked")
	public JavaPlugin load(ClassLoader loader) throws Exception {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader)
				.getDeclaredConstructor().newInstance();
		plugin.onEnable();
		for (String name : ((Map<String, Object>) description.getOrDefault("commands", Map.of())).keySet()) {
			commands.put(name.toLowerCase(), plugin);
		}
		return plugin;
	}

	/** Sends a command line, without its slash, to the plugin whose plugin.yml names the command. */
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.trim().split(" +");
		String name = words[0].toLowerCase();
		JavaPlugin plugin = commands.get(name);
		if (plugin == null) {
			sender.sendMessage("Unknown command: " + words[0]);
		} else {
			plugin.onCommand(sender, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	/** Acts on one input line; false when it can't be read. */
	public boolean handle(String line) {
		String[] parts = line.trim().split(" ", 2);
		String argument = parts.length > 1 ? parts[1].trim() : "";
		try {
			switch (parts[0]) {
			case "console" -> dispatch(console, argument);
			case "hold" -> player.getInventory().setItemInHand(new ItemStack(Material.valueOf(argument)));
			case "health" -> player.setHealth(Double.parseDouble(argument));
			case "food" -> player.setFoodLevel(Integer.parseInt(argument));
			case "sign" -> {
				String[] lines = { "", "", "", "" };
				String[] written = argument.split("\\|", 4);
				System.arraycopy(written, 0, lines, 0, written.length);
				pluginManager.callEvent(new SignChangeEvent(lines));
				facing = new Block(new Sign(lines));
				System.out.println("sign: " + String.join(" | ", lines));
			}
			case "click" -> {
				Action action = Action.valueOf(argument);
				pluginManager.callEvent(new PlayerInteractEvent(player, action, player.getInventory().getItemInHand(),
						action.name().endsWith("AIR") ? null : facing));
			}
			default -> {
				if (!parts[0].startsWith("/")) {
					return false;
				}
				dispatch(player, line.trim().substring(1));
			}
			}
		} catch (IllegalArgumentException e) {
			return false;
		}
		return true;
	}

	/** One line of what the player has. */
	public String status() {
		Inventory open = player.getOpenInventory();
		return "health " + player.getHealth() + ", food " + player.getFoodLevel() + ", hand "
				+ player.getInventory().getItemInHand().getType() + ", inventory " + count(player.getInventory())
				+ (open == null ? ", nothing open" : ", open \"" + open.getTitle() + "\" " + count(open));
	}

	private static String count(Inventory inventory) {
		Map<String, Integer> names = new TreeMap<>();
		for (ItemStack item : inventory.getContents()) {
			if (item != null) {
				String name = item.getItemMeta().getDisplayName();
				names.merge(name == null ? item.getType().name() : name, 1, Integer::sum);
			}
		}
		return names.values().stream().mapToInt(Integer::intValue).sum() + "/" + inventory.getContents().length
				+ " slots " + names;
	}

	/** Loads each plugin jar named, then reads the user's lines until the input ends. */
	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
		ConsoleServer server = new ConsoleServer(message -> System.out.println("[to player] " + message));
		for (String jar : args) {
			URL url = new File(jar).toURI().toURL();
			server.load(new URLClassLoader(new URL[] { url }, ConsoleServer.class.getClassLoader()));
		}
		System.out.println(server.status());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			if (!line.isBlank()) {
				System.out.println(server.handle(line) ? server.status() : USAGE);
			}
		}
	}
}
