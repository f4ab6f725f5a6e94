// Stand-in for the Bukkit API of CraftBukkit 1.14, which no registry here serves: only what the plug-in calls.
// Beside the menu items, the ores of config.yml and some plain blocks to break from the console.
package org.bukkit;

public enum Material
{
	ARROW, BLACK_STAINED_GLASS_PANE, OAK_SIGN, PAPER,
	COAL_ORE, DIAMOND_ORE, EMERALD_ORE, GOLD_ORE, IRON_ORE, LAPIS_ORE, NETHER_QUARTZ_ORE, REDSTONE_ORE,
	DIRT, STONE
}
