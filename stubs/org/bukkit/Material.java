// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
	STONE, GRASS_BLOCK, DIAMOND_ORE, SPAWNER
}
