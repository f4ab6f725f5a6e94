/*
 * Base of all plug-in tests. JUnit gives each test a new instance with its own temporary folder.
 * The first console call starts a Server there that loads the compiled plug-in from
 * target/classes, so later calls in the same test share its players, ticks and plug-in state.
 */
package me.Marvel.xray_detector;

import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.jupiter.api.io.TempDir;

/** Drives the plug-in as the stand-in server loads it, through its plugin.yml. */
abstract class ServerTest
{
	@TempDir
	File folder;
	private Server server;

	/** Starts the server at the first call, carries out the console lines and returns what they printed. */
	String console(String... lines) throws Exception
	{
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try
		{
			if(server == null) server = new Server(folder, new File("target/classes"));
			for(String line : lines) server.console(line);
		} finally
		{
			System.setOut(out);
		}
		String text = printed.toString("UTF-8");
		// The server prints Error: for a failing line instead of throwing, so this check is what
		// makes such a failure fail the test.
		assertFalse(text.contains("Error: "), text);
		return text;
	}

	File config()
	{
		return new File(folder, "plugins/XRayDetector/config.yml");
	}
}
