/*
 * Drives the chest menus opened by /xraydetector. A click in the main menu either opens a second
 * Notify Type menu or starts a prefix prompt. A click in the Notify Type menu writes the chosen
 * value into the plugin's loaded config, and a chat listener takes a prompted player's next
 * message as the new prefix. Menus are recognised only by title, and each follow-up menu is opened
 * one tick later through the scheduler. After a change the player is sent back to the main menu
 * via /xraydetector config, which rebuilds it from the updated config; nothing here saves
 * config.yml.
 */
package me.Marvel.xray_detector.Events;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.Marvel.xray_detector.XRayDetector;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ConfigMenuClick implements Listener
{
	
	XRayDetector plugin;
	
	public ConfigMenuClick(XRayDetector xrayDetector)
	{
		plugin = xrayDetector;
	}
	
	/**
	 * Players whose next chat message becomes the new prefix; chat reads it off the main thread.
	 */
	List<Player> typePrefix = Collections.synchronizedList(new ArrayList<>());

	@EventHandler
	public void configMenu(InventoryClickEvent e)
	{
		if(e.getWhoClicked() instanceof Player)
		{
			String prefix = plugin.getConfig().getString("prefix");
			Player p = (Player) e.getWhoClicked();
			
			// The title must match the string built in XRayDetectorCommand, colour code included.
			if(e.getView().getTitle().equalsIgnoreCase(ChatColor.GREEN + "Limited X-Ray Detector configuration"))
			{
				// Clicks on empty slots are not cancelled. A click on an item anywhere in this
				// view, including the player's own inventory below, is cancelled so items cannot
				// be taken.
				if(e.getCurrentItem() != null)
				{
					e.setCancelled(true);
					// Raw slot 12 is the Notify Type sign and 14 the prefix sign in the main
					// menu's contents array.
					if(e.getRawSlot() == 12)
					{
						// Opening the submenu waits one tick so it does not happen while this
						// click event is still being processed.
						plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable()
						{

							public void run()
							{
								Inventory inv = Bukkit.createInventory(p, 27, ChatColor.GOLD + "Notify Type");
								
								
								ItemStack paper = new ItemStack(Material.PAPER);
								ItemMeta papermeta = paper.getItemMeta();
								papermeta.setDisplayName(ChatColor.GREEN + "All staff");
								paper.setItemMeta(papermeta);
								
								ItemStack paper2 = new ItemStack(Material.PAPER);
								ItemMeta paper2meta = paper2.getItemMeta();
								paper2meta.setDisplayName(ChatColor.DARK_GREEN + "Console ONLY");
								paper2.setItemMeta(paper2meta);
								
								ItemStack paper3 = new ItemStack(Material.PAPER);
								ItemMeta paper3meta = paper3.getItemMeta();
								paper3meta.setDisplayName(ChatColor.GOLD + "All players including non-staff");
								paper3.setItemMeta(paper3meta);
								
								ItemStack paper4 = new ItemStack(Material.PAPER);
								ItemMeta paper4meta = paper4.getItemMeta();
								paper4meta.setDisplayName(ChatColor.RED + "No Notify");
								paper4.setItemMeta(paper4meta);
								
								ItemStack paper5 = new ItemStack(Material.PAPER);
								ItemMeta paper5meta = paper5.getItemMeta();
								paper5meta.setDisplayName(ChatColor.GREEN + "Console and All Staff");
								paper5.setItemMeta(paper5meta);

								ItemStack paper6 = new ItemStack(Material.PAPER);
								ItemMeta paper6meta = paper6.getItemMeta();
								paper6meta.setDisplayName(ChatColor.GREEN + "Console and All players");
								paper6.setItemMeta(paper6meta);
								
								ItemStack back = new ItemStack(Material.ARROW);
								ItemMeta backmeta = back.getItemMeta();
								backmeta.setDisplayName(ChatColor.GOLD + "Go back");
								back.setItemMeta(backmeta);
								
								// Each slot maps to one notify-type value in notifyTypeClick: 3 to
								// 1, 5 to 2, 12 to 3, 14 to 4, 21 to 5, 23 to 6; 26 goes back.
								inv.setItem(3, paper);
								inv.setItem(5, paper2);
								inv.setItem(12, paper3);
								inv.setItem(14, paper4);
								inv.setItem(21, paper5);
								inv.setItem(23, paper6);
								inv.setItem(26, back);
								
								p.openInventory(inv);
								
							}
							
						}, 1);
					} else if(e.getRawSlot() == 14)
					{
						// The menu is closed so the player can type; the prompt stays pending
						// until their next chat message, with no timeout.
						p.closeInventory();
						typePrefix.add(p);
						p.sendMessage(ChatColor.GOLD + prefix + " >> " + "Type in the prefix");
					}
				}
			}
		} 
	}

	@EventHandler
	public void notifyTypeClick(InventoryClickEvent e)
	{
		// Both click handlers receive every click, and each acts only on its own menu title.
		if(e.getWhoClicked() instanceof Player && e.getView().getTitle().equalsIgnoreCase(ChatColor.GOLD + "Notify Type"))
		{
			Player p = (Player) e.getWhoClicked();
			if(e.getCurrentItem() != null)
			{
				int slot = e.getRawSlot();
				e.setCancelled(true);
				
				
				// Filled slots other than those listed are cancelled but do nothing.
				if(slot == 26)
				{
					plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() 
					{

						public void run()
						{
							openInv(p);
						}
						
					}, 1);
				}else if(slot == 3)
				{
					// set changes only the loaded configuration, so the choice holds until the
					// config is reloaded from disk; OreDetector reads it on its next block break.
					plugin.getConfig().set("notify-type", 1);
					plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() 
					{

						public void run()
						{
							openInv(p);
						}
						
					}, 1);
				} else if(slot == 5)
				{
					plugin.getConfig().set("notify-type", 2);
					plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() 
					{

						public void run()
						{
							openInv(p);
						}
						
					}, 1);
				} else if(slot == 12)
				{
					plugin.getConfig().set("notify-type", 3);
					plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() 
					{

						public void run()
						{
							openInv(p);
						}
						
					}, 1);
				} else if(slot == 14)
				{
					plugin.getConfig().set("notify-type", 4);
					plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() 
					{

						public void run()
						{
							openInv(p);
						}
						
					}, 1);
				} else if(slot == 21)
				{
					plugin.getConfig().set("notify-type", 5);
					plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() 
					{

						public void run()
						{
							openInv(p);
						}
						
					}, 1);
				} else if(slot == 23)
				{
					plugin.getConfig().set("notify-type", 6);
					plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() 
					{

						public void run()
						{
							openInv(p);
						}
						
					}, 1);
				}
			}
		} 
	}
	
	/**
	 * The player is removed from the list at once, so only one message is captured, and cancelling
	 * keeps that message out of public chat.
	 */
	@EventHandler
	public void typePrefixs(AsyncPlayerChatEvent e)
	{
		Player p = e.getPlayer();
		// Chat events arrive off the main thread, so the prefix change and the menu reopen are
		// scheduled onto it. The whole message becomes the prefix as typed.
		if(typePrefix.contains(p))
		{
			typePrefix.remove(p);
			String message = e.getMessage();
			e.setCancelled(true);
			plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() 
			{

				public void run()
				{
					plugin.getConfig().set("prefix", message);
					openInv(p);
				}
			}, 1);
		}
	}
	/**
	 * Goes through the command rather than building the menu here, so the main menu is always
	 * rebuilt from the current config and still requires xraydetector.cmd.
	 */
	private void openInv(Player p) 
	{
		p.performCommand("xraydetector config");
	}
	
}
