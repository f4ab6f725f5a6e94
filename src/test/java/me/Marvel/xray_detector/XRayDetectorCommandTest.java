/*
 * Checks /xraydetector and its subcommands. Steve joins with xraydetector.cmd and Alex with no
 * permission, so each test can compare what the two are sent. Chat lines starting with a slash run
 * as commands, while a console line with no slash runs with the console as sender.
 */
package me.Marvel.xray_detector;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class XRayDetectorCommandTest extends ServerTest
{
	@BeforeEach
	void join() throws Exception
	{
		console("join Steve 0 64 0 xraydetector.cmd", "join Alex 0 64 0");
	}

	@Test
	void configMenuForHoldersOfCmdOnly() throws Exception
	{
		String menu = console("chat Steve /xraydetector config");
		assertTrue(menu.startsWith("[Steve opens] \"\u00a7aLimited X-Ray Detector configuration\", 27 slots\n  slot 0: BLACK_STAINED_GLASS_PANE \" \""), menu);
		assertTrue(menu.contains("slot 12: OAK_SIGN \"\u00a76Notify Type\" [\u00a7aAll Staff]"));
		assertTrue(menu.contains("slot 14: OAK_SIGN \"\u00a76Plugin's prefix\" [\u00a76X-Ray Detector]"));
		assertTrue(menu.contains("slot 21: PAPER \"\u00a76This is limited!\""));
		// Without xraydetector.cmd, Alex gets no menu and not even a message.
		assertEquals("", console("chat Alex /xraydetector"));
		assertEquals("This command can only be executed from players!\n", console("xraydetector"));
	}

	@Test
	void help() throws Exception
	{
		String help = console("chat Alex /xraydetector HELP");
		// HELP in capitals still gives the help text: three printed lines.
		assertEquals(3, help.split("\n").length);
		assertTrue(help.contains("[to Alex] \u00a76/xraydetector notify = Toggles notify message"));
	}

	@Test
	void notifyToggles() throws Exception
	{
		assertTrue(console("chat Alex /xraydetector notify").contains("[to Alex] \u00a76X-Ray Detector >> You are no longer notified!"));
		assertTrue(console("chat Alex /xraydetector notify").contains("[to Alex] \u00a76X-Ray Detector >> You are now notified!"));
	}

	@Test
	void otherArgumentIsInvalid() throws Exception
	{
		// reload is no subcommand here, so it counts as invalid arguments.
		assertTrue(console("chat Alex /xraydetector reload").contains("[to Alex] \u00a7cX-Ray Detector >> Invalid arguments."));
	}
}
