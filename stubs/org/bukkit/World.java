// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemStack;

public class World {
	public List<ItemStack> dropped = new ArrayList<ItemStack>();
	
	/**
	 * Records the item and returns nothing, unlike Bukkit, which spawns an Item entity and returns
	 * it.
	 */
	public void dropItemNaturally(Location location, ItemStack item){
		dropped.add(item);
	}
}
