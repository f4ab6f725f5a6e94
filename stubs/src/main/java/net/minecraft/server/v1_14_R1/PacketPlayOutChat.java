// Stand-in for the CraftBukkit 1.14 server classes, which no registry here serves: only what the plug-in calls.
package net.minecraft.server.v1_14_R1;

public class PacketPlayOutChat
{
	final IChatBaseComponent message;

	/**
	 * Keeps only the message; the server's one-argument constructor also sets the system chat
	 * type.
	 */
	public PacketPlayOutChat(IChatBaseComponent message)
	{
		this.message = message;
	}
}
