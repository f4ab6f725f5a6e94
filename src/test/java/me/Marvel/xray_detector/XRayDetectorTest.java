/*
 * Checks the plug-in's start and stop. The first console call enables it and writes config.yml
 * into the temporary folder. A notify-type outside 1 to 6, in a config.yml written beforehand,
 * makes the plug-in shut itself down.
 */
package me.Marvel.xray_detector;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class XRayDetectorTest extends ServerTest
{
	@Test
	void enablesWritesConfigAndAnswersCommands() throws Exception
	{
		assertTrue(console().contains("------ X-Ray Detector plugin have been enabled ------"));
		assertTrue(new String(Files.readAllBytes(config().toPath())).contains("notify-type: 1"));
		assertTrue(console("join Steve 0 64 0", "chat Steve /xraydetector help").contains("/xraydetector help = Shows this!"));
		assertTrue(console("stop").contains("------ X-Ray Detector plugin have been disabled ------"));
	}

	@Test
	void notifyTypeOutOfRangeDisables() throws Exception
	{
		config().getParentFile().mkdirs();
		Files.write(config().toPath(), "notify-type: 9\n".getBytes());
		// The plug-in disables itself while starting, so /xraydetector help then answers as an
		// unknown command and the break prints nothing.
		String start = console("join Steve 0 64 0 xraydetector.notify", "chat Steve /xraydetector help", "break Steve diamond_ore");
		assertTrue(start.contains("X-Ray Detector >> Found an error in config.yml: 'notify-type' is not 1-6. Shutting down the plugin!"));
		assertTrue(start.endsWith("------ X-Ray Detector plugin have been disabled ------\n[to Steve] Unknown command. Type \"/help\" for help.\n"));
		// On reload, the same check also tells the online player Steve.
		assertTrue(console("reload").contains("[to Steve] \u00a76X-Ray Detector >> Found an error in config.yml: 'notify-type' is not 1-6. The plugin have shutted down!"));
	}
}
