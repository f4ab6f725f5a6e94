// Stand-in for the Bukkit API of CraftBukkit 1.14, which no registry here serves: only what the plug-in calls.
package org.bukkit.inventory;

/** The inventory open in front of a player, above the player's own: raw slots go on from the top one into it. */
public class InventoryView
{
	private final Inventory top, bottom;

	public InventoryView(Inventory top, Inventory bottom)
	{
		this.top = top;
		this.bottom = bottom;
	}

	/** The inventory that holds the raw slot. */
	public Inventory getInventory(int rawSlot)
	{
		return rawSlot < top.getSize() ? top : bottom;
	}

	/** The raw slot's index in its own inventory. */
	public int convertSlot(int rawSlot)
	{
		return rawSlot < top.getSize() ? rawSlot : rawSlot - top.getSize();
	}

	public String getTitle()
	{
		return top.title;
	}
}
