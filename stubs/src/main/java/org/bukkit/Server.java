// Stand-in for the CraftBukkit 1.14 server, which no registry here serves. It loads one plug-in jar
// through its plugin.yml, then carries out console lines, one action each (see README.md), and
// prints what the console and each player get.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_14_R1.entity.CraftPlayer;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server implements PluginManager, BukkitScheduler
{
	static Server current;
	final Map<String, CraftPlayer> players = new LinkedHashMap<>();
	private final List<Object[]> handlers = new ArrayList<>();
	private final Map<Runnable, Long> tasks = new LinkedHashMap<>();
	private final CommandSender console = message -> System.out.println(message);
	private final File pluginsFolder, jar;
	private JavaPlugin plugin;
	private long tick;
	private int taskIds;

	/** Loads and enables the plug-in in jar (a jar or a folder), with folder/plugins/ for its data. */
	public Server(File folder, File jar) throws Exception
	{
		current = this;
		pluginsFolder = new File(folder, "plugins");
		this.jar = jar;
		enable();
	}

	public static void main(String[] args) throws Exception
	{
		Server server = new Server(new File("."), new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		do line = in.readLine(); while(server.console(line == null ? "stop" : line));
	}

	private void enable() throws Exception
	{
		plugin = JavaPlugin.load(this, jar, pluginsFolder);
		plugin.setEnabled(true);
	}

	/** Carries out one console line; false once it is stop, which disables the plug-in. */
	public boolean console(String line)
	{
		String[] words = line.trim().split(" +", 3);
		try
		{
			switch(words[0])
			{
				case "join":
					String[] at = words[2].split(" +");
					Location location = new Location(Double.parseDouble(at[0]), Double.parseDouble(at[1]), Double.parseDouble(at[2]));
					players.put(words[1].toLowerCase(), new CraftPlayer(words[1], location, Arrays.asList(at).subList(3, at.length)));
					break;
				case "chat":
					chat(player(words[1]), words[2]);
					break;
				case "click":
					click(player(words[1]), Integer.parseInt(words[2]));
					break;
				case "give":
					String[] item = words[2].split(" +");
					player(words[1]).inventory.setItem(Integer.parseInt(item[0]), new ItemStack(Material.valueOf(item[1].toUpperCase())));
					break;
				case "break":
					callEvent(new BlockBreakEvent(new Block(Material.valueOf(words[2].toUpperCase())), player(words[1])));
					break;
				case "tick":
					for(int n = Integer.parseInt(words[1]); n > 0; n--) tick();
					break;
				case "reload":
					disablePlugin(plugin);
					enable();
					break;
				case "stop":
					disablePlugin(plugin);
					return false;
				default:
					dispatch(console, line);
			}
		} catch(Exception e)
		{
			System.out.println("Error: " + (e.getCause() != null ? e.getCause() : e));
		}
		return true;
	}

	private CraftPlayer player(String name)
	{
		CraftPlayer player = players.get(name.toLowerCase());
		if(player == null) throw new IllegalArgumentException("no player " + name + " is online");
		return player;
	}

	/** Runs a command line, with or without its slash, for the sender. */
	public boolean dispatch(CommandSender sender, String line)
	{
		String[] words = line.trim().replaceFirst("^/", "").split(" +");
		PluginCommand command = plugin.isEnabled() ? plugin.getCommand(words[0]) : null;
		if(command == null)
		{
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	/** A line starting with a slash is a command; other chat is broadcast unless a listener cancels it. */
	private void chat(CraftPlayer player, String message) throws Exception
	{
		if(message.startsWith("/"))
		{
			player.performCommand(message);
			return;
		}
		// The event is called on the console thread like every other line, whereas a real server
		// calls AsyncPlayerChatEvent off the main thread for chat from clients.
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, message);
		callEvent(event);
		if(!event.isCancelled()) System.out.println("<" + player.getName() + "> " + message);
	}

	/** A click on a raw slot of the open view; unless cancelled, the player takes the item. */
	private void click(CraftPlayer player, int slot) throws Exception
	{
		InventoryView view = player.getOpenInventory();
		if(view == null) throw new IllegalStateException(player.getName() + " has no inventory open");
		InventoryClickEvent event = new InventoryClickEvent(player, view, slot);
		callEvent(event);
		if(!event.isCancelled() && event.getCurrentItem() != null)
		{
			System.out.println(player.getName() + " takes " + event.getCurrentItem() + " from slot " + slot);
			view.getInventory(slot).setItem(event.getSlot(), null);
		}
	}

	/**
	 * Handlers run in the order they were registered, with no EventPriority or ignoreCancelled. An
	 * exception from one stops the call and shows as the line's Error, whereas Bukkit sorts
	 * handlers by priority and logs a failing one before going on.
	 */
	private void callEvent(Object event) throws Exception
	{
		for(Object[] handler : new ArrayList<>(handlers))
		{
			Method method = (Method) handler[1];
			if(handlers.contains(handler) && method.getParameterTypes()[0].isInstance(event)) method.invoke(handler[0], event);
		}
	}

	private void tick()
	{
		tick++;
		for(Map.Entry<Runnable, Long> task : new ArrayList<>(tasks.entrySet()))
		{
			if(task.getValue() <= tick && tasks.remove(task.getKey()) != null) task.getKey().run();
		}
	}

	public PluginManager getPluginManager()
	{
		return this;
	}

	public BukkitScheduler getScheduler()
	{
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin owner)
	{
		for(Method method : listener.getClass().getMethods())
		{
			if(method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) handlers.add(new Object[] {listener, method});
		}
	}

	/** Calls onDisable; the plug-in's listeners and pending tasks are dropped, its commands unknown. */
	public void disablePlugin(JavaPlugin owner)
	{
		handlers.clear();
		tasks.clear();
		owner.setEnabled(false);
	}

	public int scheduleSyncDelayedTask(JavaPlugin owner, Runnable task, long delay)
	{
		// Tasks are keyed by the Runnable, so scheduling the same one again only moves its time,
		// whereas Bukkit schedules a second run.
		tasks.put(task, tick + delay);
		return ++taskIds;
	}
}
