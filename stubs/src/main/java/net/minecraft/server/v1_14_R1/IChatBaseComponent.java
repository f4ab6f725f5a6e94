// Stand-in for the CraftBukkit 1.14 server classes, which no registry here serves: only what the plug-in calls.
package net.minecraft.server.v1_14_R1;

import com.google.gson.Gson;

/** A chat text with its click action, read from JSON text. */
public class IChatBaseComponent
{
	private String text;
	private ClickEvent clickEvent;

	private static class ClickEvent
	{
		private String action, value;
	}

	public static class ChatSerializer
	{
		/**
		 * Gson fills only text and clickEvent, so extra parts and colors are lost, unlike the
		 * server's serializer.
		 */
		public static IChatBaseComponent a(String json)
		{
			return new Gson().fromJson(json, IChatBaseComponent.class);
		}
	}

	public String toString()
	{
		return text + (clickEvent == null ? "" : " (click: " + clickEvent.action + " " + clickEvent.value + ")");
	}
}
