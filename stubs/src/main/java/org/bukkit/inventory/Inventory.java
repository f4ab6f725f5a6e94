// Stand-in for the Bukkit API of CraftBukkit 1.14, which no registry here serves: only what the plug-in calls.
package org.bukkit.inventory;

public class Inventory
{
	final String title;
	private final ItemStack[] items;

	public Inventory(int size, String title)
	{
		this.title = title;
		items = new ItemStack[size];
	}

	public void setContents(ItemStack[] contents)
	{
		for(int slot = 0; slot < items.length; slot++)
		{
			// Items past the size are dropped, while Bukkit throws IllegalArgumentException for
			// too many.
			items[slot] = slot < contents.length ? contents[slot] : null;
		}
	}

	public int getSize()
	{
		return items.length;
	}

	public void setItem(int slot, ItemStack item)
	{
		items[slot] = item;
	}

	public ItemStack getItem(int slot)
	{
		return items[slot];
	}

	/** The title, then a line for each slot that holds an item. */
	public String toString()
	{
		StringBuilder text = new StringBuilder("\"" + title + "\", " + items.length + " slots");
		for(int slot = 0; slot < items.length; slot++)
		{
			if(items[slot] != null) text.append("\n  slot ").append(slot).append(": ").append(items[slot]);
		}
		return text.toString();
	}
}
