// Stand-in for the Bukkit API of CraftBukkit 1.14, which no registry here serves: only what the plug-in calls.
package org.bukkit.command;

/**
 * Empty here; Bukkit's Command has a name, aliases, usage and permission.
 */
public abstract class Command
{
}
