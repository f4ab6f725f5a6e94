// Stand-in for the Bukkit API of CraftBukkit 1.14, which no registry here serves: only what the plug-in calls.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent
{
	private final Player who;
	private final InventoryView view;
	private final int slot;
	private boolean cancelled;

	/**
	 * Bukkit's event also carries the click type and action; here only the raw slot.
	 */
	public InventoryClickEvent(Player who, InventoryView view, int slot)
	{
		this.who = who;
		this.view = view;
		this.slot = slot;
	}

	public Player getWhoClicked() { return who; }
	public InventoryView getView() { return view; }
	public int getSlot() { return view.convertSlot(slot); }
	public int getRawSlot() { return slot; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }

	public ItemStack getCurrentItem()
	{
		return view.getInventory(slot).getItem(getSlot());
	}
}
