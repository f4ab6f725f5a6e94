// Stand-in for the Bukkit API of CraftBukkit 1.14, which no registry here serves: only what the plug-in calls.
package org.bukkit;

public enum ChatColor
{
	/**
	 * Only four of Bukkit's colors; Bukkit's ChatColor has all sixteen and the format codes.
	 */
	DARK_GREEN('2'), GOLD('6'), GREEN('a'), RED('c');

	private final char code;

	ChatColor(char code)
	{
		this.code = code;
	}

	public String toString()
	{
		return "\u00a7" + code;
	}
}
