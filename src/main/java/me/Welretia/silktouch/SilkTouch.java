/*
 * Keeps two in-memory lists of player names, one for regular silk mode and one for super silk
 * mode; /silk and /supersilk toggle a player's entry and /silkstatus reports it. The plugin passes
 * itself to the listener it registers on enable, which gives that listener access to these public
 * lists. Each subcommand first needs its permission node or operator status. Turning one mode on
 * is refused while the other is on, so through these commands a name is in at most one list.
 * Nothing is saved in onDisable, so both lists start empty whenever a new plugin instance is
 * created.
 */
package me.Welretia.silktouch;

import java.util.ArrayList;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class SilkTouch extends JavaPlugin {
	
	public Logger log = Logger.getLogger("Minecraft");
	/**
	 * Names of players with regular mode on. ArrayList contains and remove use String.equals, so
	 * the match is exact and case-sensitive.
	 */
	public ArrayList<String> activePlayers = new ArrayList<String>();
	/**
	 * Names of players with super mode on. Only onCommand adds to this list, and it refuses to add
	 * a name that is already in activePlayers.
	 */
	public ArrayList<String> activeSuperPlayers = new ArrayList<String>();
	
	public void onEnable(){
		final PluginManager manager = getServer().getPluginManager();
		// The listener is built with this instance, so it can read the two lists above.
		manager.registerEvents(new SilkTouchListeners(this), this);
	}
	
	public void onDisable(){
	}
	
	/**
	 * Every handled case returns true, including permission denials, so Bukkit shows no usage
	 * text. False is returned only when a player's command or arguments match no branch, such as
	 * "/silk toggle" or "/silkstatus x", and then Bukkit prints the command's usage.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		if(sender instanceof Player){
			Player player = (Player) sender;
			String playerName = player.getName();
			if(cmd.getName().equalsIgnoreCase("silk")) {
				if(args.length == 1 && args[0].equalsIgnoreCase("on")){
					// Having either the permission node or operator status is enough.
					if(!player.hasPermission("machisilk.silktoggle") && !player.isOp()){
						player.sendMessage(ChatColor.RED + "You do not have permission for this command.");
						return true;
					} else {
						// The other mode is checked before the duplicate check, so a player in
						// super mode is told to leave it first.
						if(activeSuperPlayers.contains(playerName)){
							player.sendMessage(ChatColor.RED + "Please disable super silk touch mode first.");
							return true;
						}
						if(activePlayers.contains(playerName)){
							player.sendMessage(ChatColor.RED + "Silk Touch mode is already activated.");
							return true;
						} else {
							activePlayers.add(playerName);
							player.sendMessage(ChatColor.GREEN + "Silk Touch mode enabled. " + ChatColor.DARK_AQUA + "\nType " 
							+ ChatColor.YELLOW + "/silk off" + ChatColor.DARK_AQUA + " to disable silk touch mode.");
							return true;
						}
					}
				} else if(args.length == 1 && args[0].equalsIgnoreCase("off")){
					if(!player.hasPermission("machisilk.silktoggle") && !player.isOp()){
						player.sendMessage(ChatColor.RED + "You do not have permission for this command.");
						return true;
					} else {
						// The super list is not checked here. A player in super mode who runs
						// "/silk off" is told that regular mode isn't activated.
						if(!activePlayers.contains(playerName)){
							player.sendMessage(ChatColor.RED + "Silk Touch mode isn't activated.");
							return true;
						} else {
							activePlayers.remove(playerName);
							player.sendMessage(ChatColor.GREEN + "Silk Touch mode disabled.");
							return true;
						}
					}
				}
			}
			if(cmd.getName().equalsIgnoreCase("supersilk")) {
				if(args.length == 1 && args[0].equalsIgnoreCase("on")){
					if(!player.hasPermission("machisilk.supersilktoggle") && !player.isOp()){
						player.sendMessage(ChatColor.RED + "You do not have permission for this command.");
						return true;
					} else {
						if(activePlayers.contains(playerName)){
							player.sendMessage(ChatColor.RED + "Please disable regular silk touch mode first.");
							return true;
						}
						if(activeSuperPlayers.contains(playerName)){
							player.sendMessage(ChatColor.RED + "Super Silk Touch mode is already activated.");
							return true;
						} else {
							activeSuperPlayers.add(playerName);
							player.sendMessage(ChatColor.GREEN + "Super Silk Touch mode enabled. " + ChatColor.DARK_AQUA + "\nType " 
							+ ChatColor.YELLOW + "/supersilk off" + ChatColor.DARK_AQUA + " to disable super silk touch mode.");
							return true;
						}
					}
				} else if(args.length == 1 && args[0].equalsIgnoreCase("off")){
					if(!player.hasPermission("machisilk.supersilktoggle") && !player.isOp()){
						player.sendMessage(ChatColor.RED + "You do not have permission for this command.");
						return true;
					} else {
						if(!activeSuperPlayers.contains(playerName)){
							player.sendMessage(ChatColor.RED + "Super Silk Touch mode isn't activated.");
							return true;
						} else {
							activeSuperPlayers.remove(playerName);
							player.sendMessage(ChatColor.GREEN + "Super Silk Touch mode disabled.");
							return true;
						}
					}
				}
			}
			if(cmd.getName().equalsIgnoreCase("silkstatus")) {
				if(args.length == 0){
					if(!player.hasPermission("machisilk.silkstatus") && !player.isOp()){
						player.sendMessage(ChatColor.RED + "You do not have permission for this command.");
						return true;
					} else {
						if(activePlayers.contains(playerName)){
							player.sendMessage(ChatColor.DARK_GREEN + "=== " + ChatColor.AQUA + "Silk Status" + ChatColor.DARK_GREEN + " ===");
							player.sendMessage(ChatColor.DARK_AQUA + "Regular silk:" + ChatColor.GREEN + " Enabled");
							player.sendMessage(ChatColor.DARK_AQUA + "Super silk:" + ChatColor.RED + " Disabled");
							return true;
						} else if (activeSuperPlayers.contains(playerName)){
							player.sendMessage(ChatColor.DARK_GREEN + "=== " + ChatColor.AQUA + "Silk Status" + ChatColor.DARK_GREEN + " ===");
							player.sendMessage(ChatColor.DARK_AQUA + "Regular silk:" + ChatColor.RED + " Disabled");
							player.sendMessage(ChatColor.DARK_AQUA + "Super silk:" + ChatColor.GREEN + " Enabled");
							return true;
						} else if (!activeSuperPlayers.contains(playerName) || !activePlayers.contains(playerName)){
							player.sendMessage(ChatColor.DARK_GREEN + "=== " + ChatColor.AQUA + "Silk Status" + ChatColor.DARK_GREEN + " ===");
							player.sendMessage(ChatColor.DARK_AQUA + "Regular silk:" + ChatColor.RED + " Disabled");
							player.sendMessage(ChatColor.DARK_AQUA + "Super silk:" + ChatColor.RED + " Disabled");
							return true;
						}
					}
				}
			}
			return false;
		}
		// Non-player senders, such as the console, end up here. The message goes to the
		// "Minecraft" logger, and true is returned so no usage text is printed.
		log.info("This command is only executable in-game");
		return true;
	}
	
}
