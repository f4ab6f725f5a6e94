// Stand-in for the Bukkit API of CraftBukkit 1.14, which no registry here serves: only what the plug-in calls.
package org.bukkit.block;

import org.bukkit.Material;

public class Block
{
	private final Material type;

	/**
	 * Only a material; Bukkit's Block is an interface bound to a world and coordinates.
	 */
	public Block(Material type)
	{
		this.type = type;
	}

	public Material getType()
	{
		return type;
	}
}
