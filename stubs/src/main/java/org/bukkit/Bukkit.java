// Stand-in for the Bukkit API of CraftBukkit 1.14, which no registry here serves: only what the plug-in calls.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class Bukkit
{
	public static Server getServer()
	{
		return Server.current;
	}

	public static Inventory createInventory(Player owner, int size, String title)
	{
		// The owner is ignored, while Bukkit makes it the inventory's holder.
		return new Inventory(size, title);
	}

	public static Collection<? extends Player> getOnlinePlayers()
	{
		return Server.current.players.values();
	}

	/** The online player of that name, whatever its case, or null. */
	public static Player getPlayerExact(String name)
	{
		return Server.current.players.get(name.toLowerCase());
	}
}
