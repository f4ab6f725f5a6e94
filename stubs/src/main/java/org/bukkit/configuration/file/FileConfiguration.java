// Stand-in for the Bukkit API of CraftBukkit 1.14, which no registry here serves: only what the plug-in calls.
package org.bukkit.configuration.file;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Top-level keys of config.yml, with the jar's config.yml as defaults for what the file lacks. */
public class FileConfiguration
{
	private final Map<String, Object> values, defaults;
	private final Options options = new Options();

	public FileConfiguration(Map<String, Object> values, Map<String, Object> defaults)
	{
		this.values = values;
		this.defaults = defaults;
	}

	private Object get(String path)
	{
		return values.containsKey(path) ? values.get(path) : defaults.get(path);
	}

	public String getString(String path)
	{
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public int getInt(String path)
	{
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public List<String> getStringList(String path)
	{
		List<String> list = new ArrayList<>();
		Object value = get(path);
		if(value instanceof List)
		{
			for(Object item : (List<?>) value) list.add(String.valueOf(item));
		}
		return list;
	}

	public void set(String path, Object value)
	{
		// A null is stored and hides the default, whereas Bukkit removes the key so the default
		// shows again.
		values.put(path, value);
	}

	public Options options()
	{
		return options;
	}

	public static class Options
	{
		/** Whether saving would write the defaults too; nothing here saves, so it has no effect. */
		public Options copyDefaults(boolean value)
		{
			return this;
		}
	}
}
