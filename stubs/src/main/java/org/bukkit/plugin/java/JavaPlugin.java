// Stand-in for the Bukkit API of CraftBukkit 1.14, which no registry here serves: only what the plug-in calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads the plug-in's main class from its jar by plugin.yml, and serves its commands and
 * config.yml.
 */
public class JavaPlugin
{
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private Server server;
	private URLClassLoader loader;
	private File dataFolder;
	private FileConfiguration config;
	private boolean enabled;

	/** Loads a plug-in jar through its plugin.yml, with plugins/&lt;name&gt;/ as its data folder. */
	public static JavaPlugin load(Server server, File jar, File pluginsFolder) throws Exception
	{
		URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, JavaPlugin.class.getClassLoader());
		Map<String, Object> description = yaml(loader.findResource("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
		plugin.server = server;
		plugin.loader = loader;
		plugin.dataFolder = new File(pluginsFolder, (String) description.get("name"));
		for(Object name : ((Map<?, ?>) description.get("commands")).keySet())
		{
			plugin.commands.put(name.toString().toLowerCase(), new PluginCommand());
		}
		return plugin;
	}

	private static Map<String, Object> yaml(URL url)
	{
		try(InputStream in = url.openStream())
		{
			Map<String, Object> map = new Yaml().load(in);
			return map == null ? new HashMap<>() : map;
		} catch(IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public void onEnable()
	{
	}

	public void onDisable()
	{
	}

	public boolean isEnabled()
	{
		return enabled;
	}

	/** Calls onEnable or onDisable when the state changes. */
	public void setEnabled(boolean enabled)
	{
		if(this.enabled == enabled) return;
		this.enabled = enabled;
		if(enabled) onEnable(); else onDisable();
	}

	public Server getServer()
	{
		return server;
	}

	public PluginCommand getCommand(String name)
	{
		// Only the bare lower-cased name is looked up, unlike Bukkit, which also tries the name
		// prefixed with the plug-in's own name.
		return commands.get(name.toLowerCase());
	}

	/** Read once, from the data folder's config.yml over the jar's. */
	public FileConfiguration getConfig()
	{
		if(config == null)
		{
			File file = new File(dataFolder, "config.yml");
			try
			{
				// A jar without config.yml makes this throw, unlike Bukkit, which then just sets
				// no defaults.
				config = new FileConfiguration(file.exists() ? yaml(file.toURI().toURL()) : new HashMap<>(), yaml(loader.findResource("config.yml")));
			} catch(IOException e)
			{
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	/** Copies the jar's config.yml into the data folder unless one is there. */
	public void saveDefaultConfig()
	{
		File file = new File(dataFolder, "config.yml");
		if(file.exists()) return;
		file.getParentFile().mkdirs();
		try(InputStream in = loader.findResource("config.yml").openStream())
		{
			Files.copy(in, file.toPath());
		} catch(IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}
}
