/*
 * Handles /xraydetector for players. With no arguments it builds a 27-slot chest menu that shows
 * the current notify type and prefix. With an argument it shows help, toggles the sender in the
 * plugin's shared nonotify list, or reopens the menu. The menu only displays values:
 * ConfigMenuClick recognises it by its exact title and by the raw slots of the two signs. The
 * title text and the positions in the contents array must therefore stay in step with that
 * listener.
 */
package me.Marvel.xray_detector.Commands;

import java.util.ArrayList;

import me.Marvel.xray_detector.XRayDetector;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class XRayDetectorCommand implements CommandExecutor
{
	
	XRayDetector plugin;
	
	public XRayDetectorCommand(XRayDetector xrayDetector)
	{
		plugin = xrayDetector;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if(sender instanceof Player)
		{
			// The prefix is read fresh on each command, so a change made through the menu shows at
			// once.
			String prefix = plugin.getConfig().getString("prefix");
			if(args.length == 0)
			{
				Player p = (Player) sender;
				// Only the bare command checks xraydetector.cmd; a player without it gets no reply
				// and true is still returned. The config subcommand reaches this check by
				// rerunning the bare command.
				if(p.hasPermission("xraydetector.cmd"))
				{
					// This title, colour code included, is the key that ConfigMenuClick matches
					// with equalsIgnoreCase.
					Inventory inv = Bukkit.createInventory(p, 27, ChatColor.GREEN + "Limited X-Ray Detector configuration");
					
					ItemStack paper = new ItemStack(Material.PAPER);
					ItemMeta papermeta = paper.getItemMeta();
					papermeta.setDisplayName(ChatColor.GOLD + "This is limited!");
					ArrayList<String> paperlore = new ArrayList<>();
					
					paperlore.add(ChatColor.GOLD + "All configuration in here will be reset");
					paperlore.add(ChatColor.GOLD + "to the ones in config.yml");
					paperlore.add(ChatColor.GOLD + "If you want it not to be limited");
					paperlore.add(ChatColor.GOLD + "Change it in config.yml");
					paperlore.add(ChatColor.GOLD + "There is a block list to put in");
					paperlore.add(ChatColor.GOLD + "config.yml");
					
					papermeta.setLore(paperlore);
					paper.setItemMeta(papermeta);
					
					
					ItemStack pane = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);
					ItemMeta panemeta = pane.getItemMeta();
					panemeta.setDisplayName(" ");
					pane.setItemMeta(panemeta);
					
					ItemStack sign = new ItemStack(Material.OAK_SIGN);
					ItemMeta signmeta = sign.getItemMeta();
					signmeta.setDisplayName(ChatColor.GOLD + "Notify Type");
					ArrayList<String> signlore = new ArrayList<>();
					
					// The lore states the current value as text; a missing key reads as 0 and
					// falls through to the error branch.
					int type = plugin.getConfig().getInt("notify-type");

					if(type == 1) 
					{
						signlore.add(ChatColor.GREEN + "All Staff");
					} else if(type == 2)
					{
						signlore.add(ChatColor.DARK_GREEN + "Console ONLY");
					} else if(type == 3)
					{
						signlore.add(ChatColor.GOLD + "All players including non-staff");
					} else if(type == 4)
					{
						signlore.add(ChatColor.RED + "No Notify");
					} else if(type == 5)
					{
						signlore.add(ChatColor.GREEN + "Console and All Staff");
					} else if(type == 6)
					{
						signlore.add(ChatColor.GREEN + "Console and All players");
					} else 
					{
						// Any value outside 1 to 6 disables the whole plugin and skips opening the
						// menu, the same check onEnable makes at startup.
						System.out.println(prefix + " >> " + "Found an error in config.yml: 'notify-type' is not 1-6. Shutting down the plugin!");
						for(Player staff : Bukkit.getOnlinePlayers())
						{
							if(staff.hasPermission("xraydetector.notify"))
							{
								staff.sendMessage(ChatColor.GOLD + prefix + " >> " + "Found an error in config.yml: 'notify-type' is not 1-6. The plugin have shutted down!");
							}
						}
						plugin.getServer().getPluginManager().disablePlugin(plugin);
						return true;
					}
					
					signmeta.setLore(signlore);
					sign.setItemMeta(signmeta);
					
					ItemStack sign2 = new ItemStack(Material.OAK_SIGN);
					ItemMeta sign2meta = sign2.getItemMeta();
					sign2meta.setDisplayName(ChatColor.GOLD + "Plugin's prefix");
					ArrayList<String> sign2lore = new ArrayList<>();
					
					sign2lore.add(ChatColor.GOLD + prefix);
					
					sign2meta.setLore(sign2lore);
					sign2.setItemMeta(sign2meta);
										
					// An index in this array equals the raw slot in the top inventory. The second
					// row starts at 9, so sign sits at 12 and sign2 at 14, the two slots
					// ConfigMenuClick reacts to; paper at 21 does nothing when clicked.
					ItemStack[] contents = {
							
							pane, pane, pane, pane, pane, pane, pane, pane, pane,
							pane, pane, pane, sign, pane, sign2, pane, pane, pane,
							pane, pane, pane, paper, pane, pane, pane, pane, pane
					};
					
					inv.setContents(contents);
					
					p.openInventory(inv);
				}
			} else 
			{
				Player p = (Player) sender;
				if(args[0].equalsIgnoreCase("config"))
				{
					// Reruns the bare command as the player, so the permission check and the menu
					// building stay in one place; ConfigMenuClick reopens the menu through this
					// path.
					p.performCommand("xraydetector");
				} else if(args[0].equalsIgnoreCase("help"))
				{
					p.sendMessage(ChatColor.GOLD + "/xraydetector config, /xraydetector = Changes the config (Resets when the server reloads / restarts");
					p.sendMessage(ChatColor.GOLD + "/xraydetector notify = Toggles notify message if you don't want to be notified!");
					p.sendMessage(ChatColor.GOLD + "/xraydetector help = Shows this!");
				} else if(args[0].equalsIgnoreCase("notify"))
				{
					// nonotify holds Player objects in memory only, so the opt-out is lost on
					// restart; OreDetector skips anyone in it.
					if(plugin.nonotify.contains(p))
					{
						plugin.nonotify.remove(p);
						p.sendMessage(ChatColor.GOLD + prefix + " >> " + "You are now notified!");
					} else 
					{
						plugin.nonotify.add(p);
						p.sendMessage(ChatColor.GOLD + prefix + " >> " + "You are no longer notified!");
					}
				} else 
				{
					// Unknown first arguments land here; arguments after the first are ignored in
					// every branch.
					p.sendMessage(ChatColor.RED + prefix + " >> " + "Invalid arguments. Type \"/xraydetector help\" to get a list of arguments!");
				}
			}
			
		} else 
		{
			// Non-player senders only get a console line; returning true stops Bukkit from showing
			// a usage message.
			System.out.println("This command can only be executed from players!");
		}
		
		return true;
	}

}
