/*
 * Makes a broken block drop one item of its own type instead of its usual drops, for players whose
 * names are in the plugin's activePlayers or activeSuperPlayers sets; spawners are swapped only
 * for the super set.
 */
package me.Welretia.silktouch;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class SilkTouchListeners implements Listener {
	
	private final SilkTouch plugin;
	
	public SilkTouchListeners(SilkTouch plugin){
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onBlockBreak(BlockBreakEvent event){
		String playerName = event.getPlayer().getName();
		Block block = event.getBlock();
		if(plugin.activeSuperPlayers.contains(playerName)
				|| (plugin.activePlayers.contains(playerName) && block.getType() != Material.SPAWNER)){
			// Normal drops are switched off first so the block does not drop both its usual items
			// and the extra one.
			event.setDropItems(false);
			block.getWorld().dropItemNaturally(block.getLocation(), new ItemStack(block.getType()));
		}
	}
	
}
