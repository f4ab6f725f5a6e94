// Stand-in for the Bukkit API of CraftBukkit 1.14, which no registry here serves: only what the plug-in calls.
package org.bukkit.inventory;

/** The inventory open in front of a player. */
public class InventoryView
{
	private final Inventory top;

	public InventoryView(Inventory top)
	{
		this.top = top;
	}

	public Inventory getTopInventory()
	{
		return top;
	}

	public String getTitle()
	{
		return top.title;
	}
}
