/*
 * Makes each joining player's hunger bar rise and fall in a repeating wave. Enabling the plugin
 * registers this same instance as its event listener, and each join starts a main-thread task that
 * runs every tick from the next tick on. The task keeps its own step counter and writes the
 * matching food level to the captured player, setting walk speed to 0.2 before and after each
 * write.
 */
package apply.studio.food;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	
	
	@Override
	public void onEnable() {
		// Without this registration onJoin is never called, because this class is both the plugin
		// and the listener.
		Bukkit.getPluginManager().registerEvents(this, this);
	}
	
	
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		// Declared final so the anonymous Runnable can keep using this player on every later run.
		final Player p = e.getPlayer();
		// every tick, step the food level down from 20 to 0 and back up, a 42-tick cycle
		Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
			
			// Step in the cycle, 0 through 41. Each join creates its own task and counter, so
			// players' waves run independently.
			int v = 0;
			@SuppressWarnings("deprecation")
			@Override
			public void run() {
				p.setWalkSpeed(0.2f);
				if(v == 0) {
					p.setFoodLevel(20);
				}else if(v == 1) {
					p.setFoodLevel(19);
				}else if(v == 2) {
					p.setFoodLevel(18);
				}else if(v == 3) {
					p.setFoodLevel(17);
				}else if(v == 4) {
					p.setFoodLevel(16);
				}else if(v == 5) {
					p.setFoodLevel(15);
				}else if(v == 6) {
					p.setFoodLevel(14);
				}else if(v == 7) {
					p.setFoodLevel(13);
				}else if(v == 8) {
					p.setFoodLevel(12);
				}else if(v == 9) {
					p.setFoodLevel(11);
				}else if(v == 10) {
					p.setFoodLevel(10);
				}else if(v == 11) {
					p.setFoodLevel(9);
				}else if(v == 12) {
					p.setFoodLevel(8);
				}else if(v == 13) {
					p.setFoodLevel(7);
				}else if(v == 14) {
					p.setFoodLevel(6);
				}else if(v == 15) {
					p.setFoodLevel(5);
				}else if(v == 16) {
					p.setFoodLevel(4);
				}else if(v == 17) {
					p.setFoodLevel(3);
				}else if(v == 18) {
					p.setFoodLevel(2);
				}else if(v == 19) {
					p.setFoodLevel(1);
				}else if(v == 20) {
					// Steps 20 and 21 both write 0, so the empty bar lasts two ticks, as full does
					// across steps 41 and 0.
					p.setFoodLevel(0);
				}else if(v == 21) {
					p.setFoodLevel(0);
				}else if(v == 22) {
					p.setFoodLevel(1);
				}else if(v == 23) {
					p.setFoodLevel(2);
				}else if(v == 24) {
					p.setFoodLevel(3);
				}else if(v == 25) {
					p.setFoodLevel(4);
				}else if(v == 26) {
					p.setFoodLevel(5);
				}else if(v == 27) {
					p.setFoodLevel(6);
				}else if(v == 28) {
					p.setFoodLevel(7);
				}else if(v == 29) {
					p.setFoodLevel(8);
				}else if(v == 30) {
					p.setFoodLevel(9);
				}else if(v == 31) {
					p.setFoodLevel(10);
				}else if(v == 32) {
					p.setFoodLevel(11);
				}else if(v == 33) {
					p.setFoodLevel(12);
				}else if(v == 34) {
					p.setFoodLevel(13);
				}else if(v == 35) {
					p.setFoodLevel(14);
				}else if(v == 36) {
					p.setFoodLevel(15);
				}else if(v == 37) {
					p.setFoodLevel(16);
				}else if(v == 38) {
					p.setFoodLevel(17);
				}else if(v == 39) {
					p.setFoodLevel(18);
				}else if(v == 40) {
					p.setFoodLevel(19);
				}else if(v == 41) {
					p.setFoodLevel(20);
				}
				p.setWalkSpeed(0.2f);
				v++;
				// At step 41 the increment gives 42, which wraps to 0, so the next run writes 20
				// again.
				if(v == 42) {
					v = 0;
				}
			}
		}, 1L, 1L);
	}

}
