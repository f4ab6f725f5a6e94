// Stand-in for the Bukkit API of CraftBukkit 1.14, which no registry here serves: only what the plug-in calls.
package org.bukkit.command;

/** A command named in plugin.yml, run through the executor the plug-in sets. */
public class PluginCommand extends Command
{
	private CommandExecutor executor;

	public void setExecutor(CommandExecutor executor)
	{
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String label, String[] args)
	{
		// Bukkit first checks that the plug-in is enabled and the permission, and shows usage on
		// false.
		return executor.onCommand(sender, this, label, args);
	}
}
