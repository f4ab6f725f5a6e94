// Stand-in for the CraftBukkit 1.14 server classes, which no registry here serves: only what the plug-in calls.
package org.bukkit.craftbukkit.v1_14_R1.entity;

import java.util.List;
import java.util.UUID;

import net.minecraft.server.v1_14_R1.EntityPlayer;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

/** A player joined at the console: what it receives is printed. */
public class CraftPlayer implements Player
{
	private final String name;
	private final UUID id = UUID.randomUUID();
	private final Location location;
	private final List<String> permissions;
	private final EntityPlayer handle = new EntityPlayer(this);
	private InventoryView view;
	/** The player's own 36 slots, below whatever inventory is open. */
	public final Inventory inventory = new Inventory(36, "inventory");

	public CraftPlayer(String name, Location location, List<String> permissions)
	{
		this.name = name;
		this.location = location;
		this.permissions = permissions;
	}

	public String getName() { return name; }
	public UUID getUniqueId() { return id; }
	public Location getLocation() { return location; }
	public InventoryView getOpenInventory() { return view; }
	public EntityPlayer getHandle() { return handle; }

	public boolean hasPermission(String permission)
	{
		// Only names given at join count; Bukkit also grants permissions by default and to
		// operators.
		return permissions.contains(permission);
	}

	public void sendMessage(String message)
	{
		System.out.println("[to " + name + "] " + message);
	}

	public InventoryView openInventory(Inventory inventory)
	{
		closeInventory();
		System.out.println("[" + name + " opens] " + inventory);
		return view = new InventoryView(inventory, this.inventory);
	}

	/**
	 * No InventoryCloseEvent is fired here, unlike Bukkit.
	 */
	public void closeInventory()
	{
		if(view != null) System.out.println("[" + name + " closes] \"" + view.getTitle() + "\"");
		view = null;
	}

	public boolean performCommand(String command)
	{
		return Bukkit.getServer().dispatch(this, command);
	}
}
