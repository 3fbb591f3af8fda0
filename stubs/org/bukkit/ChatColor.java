// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only six colors exist in this stub, unlike Bukkit's full set.
	 */
	DARK_GREEN('2'), DARK_AQUA('3'), GREEN('a'), AQUA('b'), RED('c'), YELLOW('e');
	
	private final char code;
	
	ChatColor(char code){
		this.code = code;
	}
	
	public String toString(){
		return "\u00A7" + code;
	}
}
