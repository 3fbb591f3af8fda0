// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	public boolean op;
	public Set<String> permissions = new HashSet<String>();
	public List<String> messages = new ArrayList<String>();
	
	public Player(String name){
		this.name = name;
	}
	
	public String getName(){
		return name;
	}
	
	/**
	 * Ops get no permissions here, unlike Bukkit, where ops hold permissions that default to op.
	 */
	public boolean hasPermission(String permission){
		return permissions.contains(permission);
	}
	
	public boolean isOp(){
		return op;
	}
	
	public void sendMessage(String message){
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}
}
