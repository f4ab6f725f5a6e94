/*
 * Checks the alerts sent when a player breaks a block. Steve holds xraydetector.notify, and Alex
 * breaks blocks at 1.5, 12, -3. ALERT is what Steve should get for Alex's diamond ore: a colored
 * message, then a chat packet that teleports to Alex on click. The break command accepts block
 * names in any case.
 */
package me.Marvel.xray_detector;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class OreDetectorTest extends ServerTest
{
	static final String ALERT = "[to Steve] \u00a76X-Ray Detector >> Alex found DIAMOND_ORE at location 1.5, 12.0, -3.0\n"
			+ "[packet to Steve] Click to teleport (click: run_command /tp Alex)\n";

	@BeforeEach
	void join() throws Exception
	{
		console("join Steve 0 64 0 xraydetector.notify", "join Alex 1.5 12 -3");
	}

	@Test
	void listedBlockAlertsWithTeleportPacket() throws Exception
	{
		assertEquals(ALERT, console("break Alex Diamond_Ore"));
		assertEquals("", console("break Alex stone"));
	}

	@Test
	void mutedUntilUnmuted() throws Exception
	{
		console("chat Steve /xraydetector notify");
		assertEquals("", console("break Alex diamond_ore"));
		console("chat Steve /xraydetector notify");
		assertEquals(ALERT, console("break Alex diamond_ore"));
	}

	@Test
	void routedByNotifyTypeSkippingMuted() throws Exception
	{
		console("join Mia 0 64 0 xraydetector.notify");
		// receivers[type - 1] lists who must get the alert under that notify-type; for example,
		// type 5 reaches the console and Steve but not Alex, who breaks the block. Mia holds the
		// permission but toggles herself off after every reload, so she must never be alerted.
		String[] receivers = {"Steve", "console", "Steve Alex", "", "console Steve", "console Steve Alex"};
		for(int type = 1; type <= 6; type++)
		{
			Files.write(config().toPath(), ("notify-type: " + type + "\n").getBytes());
			console("reload", "chat Mia /xraydetector notify");
			String alerts = console("break Alex diamond_ore");
			String expected = receivers[type - 1];
			assertEquals(expected.contains("console"), alerts.startsWith("X-Ray Detector >> Alex found DIAMOND_ORE"), alerts);
			assertEquals(expected.contains("Steve"), alerts.contains("[to Steve] \u00a76X-Ray Detector >> Alex found"), alerts);
			assertEquals(expected.contains("Alex"), alerts.contains("[to Alex] \u00a76X-Ray Detector >> Alex found"), alerts);
			assertEquals(false, alerts.contains("Mia"), alerts);
		}
	}
}
