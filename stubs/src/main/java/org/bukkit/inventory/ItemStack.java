// Stand-in for the Bukkit API of CraftBukkit 1.14, which no registry here serves: only what the plug-in calls.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack
{
	private final Material type;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type)
	{
		this.type = type;
	}

	public ItemMeta getItemMeta()
	{
		// The stack's own meta; Bukkit returns a copy.
		return meta;
	}

	public boolean setItemMeta(ItemMeta meta)
	{
		this.meta = meta;
		return true;
	}

	public String toString()
	{
		return type + " " + meta;
	}
}
