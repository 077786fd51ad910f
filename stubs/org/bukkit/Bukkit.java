// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit{
	
	static StandInServer server;
	
	public static PluginManager getPluginManager() {
		// Returns the server object itself, unlike Bukkit, which returns
		// server.getPluginManager().
		return server;
	}
	
	public static BukkitScheduler getScheduler() {
		return server;
	}
}
