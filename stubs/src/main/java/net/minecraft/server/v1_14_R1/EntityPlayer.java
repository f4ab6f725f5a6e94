// Stand-in for the CraftBukkit 1.14 server classes, which no registry here serves: only what the plug-in calls.
package net.minecraft.server.v1_14_R1;

import org.bukkit.entity.Player;

public class EntityPlayer
{
	public final PlayerConnection playerConnection;

	/**
	 * Built from a Bukkit player here; the server's EntityPlayer is built from server, world and
	 * profile.
	 */
	public EntityPlayer(Player player)
	{
		playerConnection = new PlayerConnection(player);
	}
}
