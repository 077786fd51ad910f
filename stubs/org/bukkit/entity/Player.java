// Stand-in for the Bukkit API.
package org.bukkit.entity;

public interface Player{
	
	void setFoodLevel(int level);
	
	void setWalkSpeed(float speed);
}
