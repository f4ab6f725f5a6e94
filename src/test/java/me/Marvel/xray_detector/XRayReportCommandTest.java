/*
 * Checks /xrayreport. Steve holds xraydetector.notify and receives reports, Alex has no
 * permission, and Bo holds xraydetector.bypass. A report by Alex starts a cooldown that ends after
 * 3600 ticks with a message to him. Names are matched in any case but echoed as typed.
 */
package me.Marvel.xray_detector;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class XRayReportCommandTest extends ServerTest
{
	@BeforeEach
	void join() throws Exception
	{
		console("join Steve 0 64 0 xraydetector.notify", "join Alex 0 64 0", "join Bo 0 64 0 xraydetector.bypass");
	}

	@Test
	void reportThenCooldownUntilExpiry() throws Exception
	{
		String report = console("chat Alex /xrayreport steve");
		assertTrue(report.contains("[to Alex] \u00a76X-Ray Detector >> Thanks for your report! We will be watching steve"));
		assertTrue(report.contains("[to Steve] \u00a76X-Ray Detector >> Alex reported steve for xraying!"));
		// After 3599 of the 3600 ticks Alex is still in the cooldown, and the 3600th tick sends
		// him the expiry message on its own.
		assertEquals("[to Alex] \u00a76X-Ray Detector >> You are still in the cooldown\n", console("tick 3599", "chat Alex /xrayreport Steve"));
		assertEquals("[to Alex] \u00a76X-Ray Detector >> The cooldown for reporting is now expired!\n", console("tick 1"));
		assertTrue(console("chat Alex /xrayreport Steve").contains("Thanks for your report!"));
	}

	@Test
	void bypassHoldersGetNoCooldown() throws Exception
	{
		assertTrue(console("chat Bo /xrayreport Alex").contains("[to Bo] \u00a76X-Ray Detector >> You bypasses the cooldown!"));
		assertTrue(console("chat Bo /xrayreport Alex").contains("[to Steve] \u00a76X-Ray Detector >> Bo reported Alex"));
		// Bo's reports start no cooldown, so 3600 ticks later he gets no expiry message.
		assertEquals("", console("tick 3600"));
	}

	@Test
	void selfReportAlertsStaffWithoutCooldown() throws Exception
	{
		String report = console("chat Alex /xrayreport ALEX");
		assertTrue(report.contains("[to Alex] \u00a7cX-Ray Detector >> Thanks for your report! We will be watching you"));
		assertTrue(report.contains("[to Steve] \u00a76X-Ray Detector >> Alex reported himself for xraying!"));
		// A report on himself leaves Alex free to report again at once.
		assertTrue(console("chat Alex /xrayreport Steve").contains("Thanks for your report!"));
	}

	@Test
	void noNameOfflineNameAndConsole() throws Exception
	{
		assertEquals("[to Alex] \u00a7cX-Ray Detector >> Please input a player name!\n", console("chat Alex /xrayreport"));
		assertEquals("[to Alex] \u00a7cX-Ray Detector >> Player Bob is not found!\n", console("chat Alex /xrayreport Bob"));
		assertEquals("You must be a player to do this!\n", console("xrayreport Steve"));
	}
}
