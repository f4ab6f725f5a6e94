// Stand-in for the Bukkit API of CraftBukkit 1.14, which no registry here serves: only what the plug-in calls.
package org.bukkit.plugin;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Takes JavaPlugin where Bukkit takes Plugin.
 */
public interface PluginManager
{
	void registerEvents(Listener listener, JavaPlugin plugin);

	void disablePlugin(JavaPlugin plugin);
}
