// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
	private final Material type;
	/**
	 * Always 1 here; Bukkit's ItemStack takes an amount.
	 */
	private final int amount = 1;
	
	public ItemStack(Material type){
		this.type = type;
	}
	
	public String toString(){
		return type + " x" + amount;
	}
}
