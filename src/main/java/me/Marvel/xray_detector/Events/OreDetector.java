/*
 * Reports breaks of listed blocks. On each block break, the broken material's name is compared,
 * ignoring case, with each entry of the config list block. On a match, notify-type picks who is
 * told. Chat recipients get a plain text line plus a clickable line that runs /tp to the breaker,
 * while the console gets the text line only. Anyone in the plugin's nonotify list is skipped, and
 * type 4 has no branch, so it sends nothing.
 */
package me.Marvel.xray_detector.Events;

import me.Marvel.xray_detector.XRayDetector;

import net.minecraft.server.v1_14_R1.IChatBaseComponent;
import net.minecraft.server.v1_14_R1.PacketPlayOutChat;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_14_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class OreDetector implements Listener
{

	XRayDetector plugin;
	
	public OreDetector(XRayDetector xrayDetector)
	{
		plugin = xrayDetector;
	}
	
	@EventHandler
	public void onBlockBreak(BlockBreakEvent e)
	{
		// Both values are reread on each break, so changes made through the config menu apply at
		// once.
		String prefix = plugin.getConfig().getString("prefix");
		Integer type = plugin.getConfig().getInt("notify-type");
		
		Player p = e.getPlayer();
		// This is the Material enum name, for example DIAMOND_ORE, which a config entry
		// diamond_ore would also match.
		String mat = e.getBlock().getType().toString();

	
		// Entries are not de-duplicated: a material listed twice matches twice, and each recipient
		// is notified twice.
		for(String mats : plugin.getConfig().getStringList("block"))
		{
			if(mat.equalsIgnoreCase(mats))
			{
				// Chat JSON with a run_command click event. Clicking runs /tp with the breaker's
				// name, so the clicking player's own permissions decide whether the teleport
				// works.
				String raw = "{"
						+ "\"text\":\"Click to teleport\","
						+ "\"color\":\"green\","
						+ "\"clickEvent\":{"
						+ "\"action\":\"run_command\","
						+ "\"value\":\"/tp " + p.getName() + "\""
						+ "}"
						+ "}";
				// Types 1, 3, 5 and 6 reach chat; types 2, 5 and 6 print to the console.
				if(type == 1)
				{
					for(Player staff : Bukkit.getOnlinePlayers())
					{
						if(staff.hasPermission("xraydetector.notify"))
						{
							if(!plugin.nonotify.contains(staff))
							{
								// The coordinates are the breaking player's position as raw
								// doubles, not the block's.
								staff.sendMessage(ChatColor.GOLD + prefix + " >> " + p.getName() + " found " + mat + " at location " + p.getLocation().getX() + ", " + p.getLocation().getY() + ", " + p.getLocation().getZ());
								// The JSON goes through ChatSerializer.a, and the result is sent
								// as a PacketPlayOutChat directly on the player's connection. This
								// ties the class to the v1_14_R1 server classes.
								IChatBaseComponent message = IChatBaseComponent.ChatSerializer.a(raw);
								
								PacketPlayOutChat packet = new PacketPlayOutChat(message);
								((CraftPlayer) staff).getHandle().playerConnection.sendPacket(packet);
							}
						}
					}
				} else if(type == 2)
				{
					System.out.println(prefix + " >> " + p.getName() + " found " + mat + " at location " + p.getLocation().getX() + ", " + p.getLocation().getY() + ", " + p.getLocation().getZ());
				} else if(type == 3)
				{	for(Player all : Bukkit.getOnlinePlayers())
					{
						// Types 3 and 6 ignore the notify permission and reach every online player
						// not in nonotify, the breaker included.
						if(!plugin.nonotify.contains(all))
						{
							all.sendMessage(ChatColor.GOLD + prefix + " >> " + p.getName() + " found " + mat + " at location " + p.getLocation().getX() + ", " + p.getLocation().getY() + ", " + p.getLocation().getZ());
							IChatBaseComponent message = IChatBaseComponent.ChatSerializer.a(raw);
							
							PacketPlayOutChat packet = new PacketPlayOutChat(message);
							((CraftPlayer) all).getHandle().playerConnection.sendPacket(packet);
						}
					}
				} else if(type == 5)
				{
					System.out.println(prefix + " >> " + p.getName() + " found " + mat + " at location " + p.getLocation().getX() + ", " + p.getLocation().getY() + ", " + p.getLocation().getZ());
					for(Player staff : Bukkit.getOnlinePlayers())
					{
						if(staff.hasPermission("xraydetector.notify"))
						{
							if(!plugin.nonotify.contains(staff))
							{
								staff.sendMessage(ChatColor.GOLD + prefix + " >> " + p.getName() + " found " + mat + " at location " + p.getLocation().getX() + ", " + p.getLocation().getY() + ", " + p.getLocation().getZ());
								IChatBaseComponent message = IChatBaseComponent.ChatSerializer.a(raw);
								
								PacketPlayOutChat packet = new PacketPlayOutChat(message);
								((CraftPlayer) staff).getHandle().playerConnection.sendPacket(packet);
							}
						}
					}
				} else if(type == 6)
				{
					System.out.println(prefix + " >> " + p.getName() + " found " + mat + " at location " + p.getLocation().getX() + ", " + p.getLocation().getY() + ", " + p.getLocation().getZ());
					for(Player all : Bukkit.getOnlinePlayers())
					{
						if(!plugin.nonotify.contains(all))
						{
							all.sendMessage(ChatColor.GOLD + prefix + " >> " + p.getName() + " found " + mat + " at location " + p.getLocation().getX() + ", " + p.getLocation().getY() + ", " + p.getLocation().getZ());
							IChatBaseComponent message = IChatBaseComponent.ChatSerializer.a(raw);
							
							PacketPlayOutChat packet = new PacketPlayOutChat(message);
							((CraftPlayer) all).getHandle().playerConnection.sendPacket(packet);
						}
					}
				}	
			}
		}
	}
}
