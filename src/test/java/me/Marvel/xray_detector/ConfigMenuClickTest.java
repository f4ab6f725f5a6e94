/*
 * Exercises the configuration menu that /xraydetector opens for a holder of xraydetector.cmd.
 * Before each test Steve joins with that permission and opens it. The tests then click raw slots,
 * chat and advance ticks through console, and compare the printed lines. A click that opens
 * another menu shows nothing until the next tick, so each such click is followed by tick 1 before
 * the menu is read.
 */
package me.Marvel.xray_detector;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ConfigMenuClickTest extends ServerTest
{
	@BeforeEach
	void openMenu() throws Exception
	{
		console("join Steve 0 64 0 xraydetector.cmd", "chat Steve /xraydetector");
	}

	@Test
	void notifyTypePickerOpensNextTick() throws Exception
	{
		assertEquals("", console("click Steve 0", "click Steve 12"));
		String picker = console("tick 1");
		assertTrue(picker.contains("[Steve opens] \"\u00a76Notify Type\", 27 slots\n"), picker);
		for(int slot : new int[] {3, 5, 12, 14, 21, 23}) assertTrue(picker.contains("slot " + slot + ": PAPER"));
		assertTrue(picker.endsWith("slot 26: ARROW \"\u00a76Go back\"\n"));
	}

	@Test
	void chosenNotifyTypeHoldsUntilReload() throws Exception
	{
		console("give Steve 5 dirt", "click Steve 12", "tick 1");
		// With the 27-slot picker on top, raw slot 32 is slot 32 - 27 = 5 of Steve's own
		// inventory, where the dirt was put, so clicking it must open nothing.
		assertEquals("", console("click Steve 32", "tick 1"), "slot 5 of Steve's own inventory is no picker item");
		console("click Steve 5");
		assertTrue(console("tick 1").contains("[\u00a72Console ONLY]"));
		assertTrue(console("break Steve diamond_ore").startsWith("X-Ray Detector >> Steve found DIAMOND_ORE"));
		assertTrue(console("click Steve 12", "tick 1", "click Steve 26", "tick 1").endsWith("slot 26: BLACK_STAINED_GLASS_PANE \" \"\n"));
		// After reload the menu shows All Staff again, so the chosen type does not survive a
		// reload.
		assertTrue(console("reload", "chat Steve /xraydetector").contains("[\u00a7aAll Staff]"));
	}

	@Test
	void prefixTypedInChat() throws Exception
	{
		String ask = console("click Steve 14");
		assertTrue(ask.contains("[Steve closes]") && ask.contains("[to Steve] \u00a76X-Ray Detector >> Type in the prefix"), ask);
		assertEquals("", console("chat Steve [XRD]"));
		assertTrue(console("tick 1").contains("slot 14: OAK_SIGN \"\u00a76Plugin's prefix\" [\u00a76[XRD]]"));
		assertTrue(console("chat Steve /xraydetector notify").contains("[XRD] >> You are no longer notified!"));
		assertEquals("<Steve> hello\n", console("chat Steve hello"));
	}
}
