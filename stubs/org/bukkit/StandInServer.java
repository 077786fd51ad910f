// Stand-in for a Minecraft server: loads the plugin, fires joins, runs ticks.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class StandInServer implements PluginManager, BukkitScheduler{
	
	public static class StandInPlayer implements Player{
		
		public final String name;
		public int food;
		public float speed;
		
		StandInPlayer(String name) {
			this.name = name;
		}
		
		public void setFoodLevel(int level) {
			food = level;
		}
		
		/**
		 * Stores any value, unlike Bukkit, which throws IllegalArgumentException for speeds
		 * outside -1 to 1.
		 */
		public void setWalkSpeed(float speed) {
			this.speed = speed;
		}
	}
	
	public long tick;
	public final List<StandInPlayer> players = new ArrayList<>();
	List<Listener> listeners = new ArrayList<>();
	List<Runnable> tasks = new ArrayList<>();
	
	public StandInServer() {
		Bukkit.server = this;
	}
	
	public void load() throws Exception {
		Properties yml = new Properties();
		yml.load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		((JavaPlugin)Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance()).onEnable();
	}
	
	/**
	 * Ignores the plugin, unlike Bukkit, which rejects a plugin that is not enabled.
	 */
	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}
	
	/**
	 * Ignores the plugin, unlike Bukkit, which checks it; the returned id is just the task count.
	 */
	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		long start = tick + delay;
		tasks.add(() -> {
			if(tick >= start && (tick - start) % period == 0) {
				task.run();
			}
		});
		return tasks.size();
	}
	
	public void join(String name) throws Exception {
		StandInPlayer p = new StandInPlayer(name);
		players.add(p);
		PlayerJoinEvent e = new PlayerJoinEvent(p);
		for(Listener l : listeners) {
			for(Method m : l.getClass().getMethods()) {
				if(m.isAnnotationPresent(EventHandler.class) && m.getParameterCount() == 1 && m.getParameterTypes()[0].isInstance(e)) {
					m.invoke(l, e);
				}
			}
		}
	}
	
	public void tick() {
		tick++;
		for(Runnable t : tasks) {
			t.run();
		}
	}
	
	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer();
		server.load();
		for(int i = 1; i < args.length; i++) {
			server.join(args[i]);
		}
		for(int i = 0; i < Integer.parseInt(args[0]); i++) {
			server.tick();
			for(StandInPlayer p : server.players) {
				System.out.println("tick " + server.tick + " " + p.name + " food " + p.food + " speed " + p.speed);
			}
		}
	}
}
