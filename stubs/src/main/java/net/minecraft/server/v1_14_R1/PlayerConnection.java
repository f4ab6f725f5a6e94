// Stand-in for the CraftBukkit 1.14 server classes, which no registry here serves: only what the plug-in calls.
package net.minecraft.server.v1_14_R1;

import org.bukkit.entity.Player;

/** Shows the player each chat packet: its text and click action. */
public class PlayerConnection
{
	private final Player player;

	PlayerConnection(Player player)
	{
		this.player = player;
	}

	/**
	 * Takes only chat packets and prints them, where the server's sendPacket takes any Packet and
	 * writes it to the client.
	 */
	public void sendPacket(PacketPlayOutChat packet)
	{
		System.out.println("[packet to " + player.getName() + "] " + packet.message);
	}
}
