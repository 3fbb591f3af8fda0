// Stand-in for a Bukkit server: loads the plugin from plugin.yml, plays lines from standard input.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's Server is an interface; this stub is a class with test helpers for players, typed
 * commands and block breaks.
 */
public class Server {
	private final PluginManager manager = new PluginManager();
	private final Map<String, Player> players = new HashMap<String, Player>();
	private Map<String, Map<String, String>> commands;
	private JavaPlugin plugin;
	
	public PluginManager getPluginManager(){
		return manager;
	}
	
	public Player player(String name){
		return players.computeIfAbsent(name, Player::new);
	}
	
	public void load() throws Exception {
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		commands = (Map<String, Map<String, String>>) yml.get("commands");
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.server = this;
		plugin.onEnable();
	}
	
	public void type(String name, String line){
		CommandSender sender = name.equals("console") ? System.out::println : player(name);
		String[] words = line.trim().split(" +");
		String label = words[0];
		// No command permission from plugin.yml is tested before onCommand, unlike Bukkit, which
		// tests it first.
		if(!commands.containsKey(label)){
			sender.sendMessage("Unknown command");
		} else if(!plugin.onCommand(sender, new Command(label), label, Arrays.copyOfRange(words, 1, words.length))){
			sender.sendMessage(commands.get(label).get("usage").replace("<command>", label));
		}
	}
	
	public List<ItemStack> breakBlock(String name, Material type) throws Exception {
		World world = new World();
		BlockBreakEvent event = new BlockBreakEvent(new Block(type, world), player(name));
		manager.callEvent(event);
		for(ItemStack item : world.dropped){
			System.out.println("dropped " + item);
		}
		if(event.isDropItems()){
			System.out.println("usual drops of " + type);
		}
		return world.dropped;
	}
	
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		for(String grant : args){
			String[] part = grant.split(":", 2);
			if(part[1].equals("op")){
				server.player(part[0]).op = true;
			} else {
				server.player(part[0]).permissions.add(part[1]);
			}
		}
		server.load();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()){
			String[] words = in.nextLine().trim().split(" +", 2);
			if(words.length > 1 && words[1].startsWith("/")){
				server.type(words[0], words[1].substring(1));
			} else if(words.length > 1 && words[1].startsWith("break ")){
				server.breakBlock(words[0], Material.valueOf(words[1].substring(6).trim()));
			}
		}
		server.plugin.onDisable();
	}
}
