// Stand-in for the Bukkit API of CraftBukkit 1.14, which no registry here serves: only what the plug-in calls.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Takes JavaPlugin where Bukkit takes Plugin.
 */
public interface BukkitScheduler
{
	/** Runs the task once, when delay ticks have passed. */
	int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay);
}
