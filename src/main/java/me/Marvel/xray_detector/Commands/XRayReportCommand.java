/*
 * Handles /xrayreport: a player names an online suspect, and every online holder of
 * xraydetector.notify is messaged. The reporter is then put on a cooldown, kept in this executor's
 * own list, until a scheduled task removes them. Self-reports and holders of xraydetector.bypass
 * skip the cooldown.
 */
package me.Marvel.xray_detector.Commands;

import java.util.ArrayList;

import me.Marvel.xray_detector.XRayDetector;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class XRayReportCommand implements CommandExecutor
{
	
	/**
	 * Players currently barred from reporting; entries are added only after a successful report
	 * and removed by the delayed task.
	 */
	ArrayList<Player> cooldown = new ArrayList<>();
	XRayDetector plugin;
	
	public XRayReportCommand(XRayDetector xrayDetector)
	{
		plugin = xrayDetector;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if(sender instanceof Player)
		{
			
			Player p = (Player) sender;
			if(cooldown.contains(p))
			{
				String prefix = plugin.getConfig().getString("prefix");
				p.sendMessage(ChatColor.GOLD + prefix + " >> " + "You are still in the cooldown");
			} else
			{
				String prefix = plugin.getConfig().getString("prefix");
				if(args.length == 0)
				{
					p.sendMessage(ChatColor.RED + prefix + " >> " + "Please input a player name!");
				} else 
				{
					// getPlayerExact matches only an online player with exactly this name; a miss
					// gives null, which fails the instanceof test below.
					Player suspect = Bukkit.getPlayerExact(args[0]);
					if(suspect instanceof Player)
					{
						// A self-report still alerts staff but returns before any cooldown is
						// applied.
						if(suspect.getUniqueId() == p.getUniqueId())
						{
							p.sendMessage(ChatColor.RED + prefix + " >> " + "Thanks for your report! We will be watching you if you are xraying! If you wondering if this is real, this is fake. (No cooldown on reporting)");
							for(Player staff : Bukkit.getOnlinePlayers())
							{
								if(staff.hasPermission("xraydetector.notify"))
								{
									staff.sendMessage(ChatColor.GOLD + prefix + " >> " + p.getName() + " reported himself for xraying! Go check them out!");
								}
							}
							return true;
						}
						p.sendMessage(ChatColor.GOLD + prefix + " >> " + "Thanks for your report! We will be watching " + args[0] + " if he/she's xraying! (There is a 3 minute cooldown when reporting)");
						for(Player staff : Bukkit.getOnlinePlayers())
						{
							if(staff.hasPermission("xraydetector.notify"))
							{
								staff.sendMessage(ChatColor.GOLD + prefix + " >> " + p.getName() + " reported " + args[0] + " for xraying! Go check them out!");
							}
						}
						// Bypass holders still send the report and the staff alert; they just
						// never enter the cooldown list.
						if(p.hasPermission("xraydetector.bypass"))
						{
							if(cooldown.contains(p)) cooldown.remove(p);
							p.sendMessage(ChatColor.GOLD + prefix + " >> " + "You bypasses the cooldown!");
							return true;
						}
						cooldown.add(p);
						// The delay is in server ticks: 3600 ticks at 20 per second is 180
						// seconds, the 3 minutes promised in the message. The task runs on the
						// main thread.
						plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable()
						{

							public void run()
							{
								cooldown.remove(p);
								p.sendMessage(ChatColor.GOLD + prefix + " >> " + "The cooldown for reporting is now expired!");
							}
							
						}, 3600);
					} else 
					{
						p.sendMessage(ChatColor.RED + prefix + " >> " + "Player " + args[0] + " is not found!");
					}
				}
			}
			
		} else 
		{
			System.out.println("You must be a player to do this!");
		}
		return true;
	}

}
