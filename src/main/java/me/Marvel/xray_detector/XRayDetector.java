/*
 * Plugin entry point: onEnable wires both commands and both listeners to this instance and writes
 * the default config.yml if it is missing. It then checks notify-type and disables the plugin when
 * the value is not 1 to 6. It also owns nonotify, the in-memory list of players who opted out of
 * alerts, shared by the notify subcommand and OreDetector.
 */
package me.Marvel.xray_detector;

import java.util.ArrayList;

import me.Marvel.xray_detector.Commands.XRayDetectorCommand;
import me.Marvel.xray_detector.Commands.XRayReportCommand;
import me.Marvel.xray_detector.Events.ConfigMenuClick;
import me.Marvel.xray_detector.Events.OreDetector;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class XRayDetector extends JavaPlugin
{
	
	/**
	 * Holds Player objects, not UUIDs; entries are removed only by the notify toggle, so they
	 * remain after a player leaves.
	 */
	public ArrayList<Player> nonotify = new ArrayList<Player>();

	public void onEnable()
	{
		getCommand("xraydetector").setExecutor(new XRayDetectorCommand(this));
		getCommand("xrayreport").setExecutor(new XRayReportCommand(this));
		getServer().getPluginManager().registerEvents(new OreDetector(this), this);
		getServer().getPluginManager().registerEvents(new ConfigMenuClick(this), this);
		System.out.println("------ X-Ray Detector plugin have been enabled ------");
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
		// A missing key reads as 0, which fails the check below; the commands and listeners are
		// already registered before this runs.
		Integer type = getConfig().getInt("notify-type");
		String prefix = getConfig().getString("prefix");
		
		Boolean correct = type == 1 | type == 2 | type == 3 | type == 4 | type == 5 | type == 6;
		
		if(!correct)
		{
			System.out.println(prefix + " >> " + "Found an error in config.yml: 'notify-type' is not 1-6. Shutting down the plugin!");
			for(Player staff : Bukkit.getOnlinePlayers())
			{
				if(staff.hasPermission("xraydetector.notify"))
				{
					staff.sendMessage(ChatColor.GOLD + prefix + " >> " + "Found an error in config.yml: 'notify-type' is not 1-6. The plugin have shutted down!");
				}
			}
			getServer().getPluginManager().disablePlugin(this);
			return;
		}
	}
	
	public void onDisable()
	{
		System.out.println("------ X-Ray Detector plugin have been disabled ------");
	}
}
