/*
 * Loads the plugin named in plugin.yml, resets walk speed to 0.5 before each tick, and expects
 * speed 0.2 with food cycling every 42 ticks from each player's join.
 */
package apply.studio.food;

import static org.junit.Assert.assertEquals;

import org.bukkit.StandInServer;
import org.bukkit.StandInServer.StandInPlayer;
import org.junit.Test;

public class MainTest{
	
	@Test
	public void eachJoinedPlayerSweepsFoodFromItsOwnJoin() throws Exception {
		StandInServer server = new StandInServer();
		server.load();
		server.join("alice");
		for(int t = 1; t <= 100; t++) {
			if(t == 6) {
				server.join("bob");
			}
			for(StandInPlayer p : server.players) {
				p.setWalkSpeed(0.5f);
			}
			server.tick();
			for(StandInPlayer p : server.players) {
				// For example, bob at t=27 gives v=21 and food 0, and at t=47 gives v=41 and food
				// 20.
				int v = (t - (p.name.equals("bob") ? 6 : 1)) % 42;
				assertEquals(p.name + " " + t, v <= 20 ? 20 - v : v - 21, p.food);
				assertEquals(0.2f, p.speed, 0f);
			}
		}
	}
}
