/*
 * Drives the plugin through the stub Server. Before each test, a fresh server gets an op and a
 * player holding the toggle permission, then loads the plugin. Each test types commands and checks
 * the newest chat line, or checks the items a broken block drops. Standard output is captured so
 * console replies and the drop log can be checked.
 */
package me.Welretia.silktouch;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.Server;
import org.junit.*;

public class SilkTouchTest {
	
	Server server = new Server();
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	
	@Before
	public void load() throws Exception {
		// System.out is swapped before load, so console replies and breakBlock's drop log all land
		// in out.
		System.setOut(new PrintStream(out));
		server.player("op").op = true;
		server.player("bob").permissions.add("machisilk.silktoggle");
		server.load();
	}
	
	/**
	 * Checks only the newest message, so every line typed here must draw a reply; with no
	 * messages, get(-1) throws.
	 */
	void says(String name, String line, String words){
		server.type(name, line);
		List<String> messages = server.player(name).messages;
		assertTrue(messages.get(messages.size() - 1).contains(words));
	}
	
	@Test
	public void silkTogglesWithPermission(){
		says("eve", "silk on", "do not have permission");
		says("bob", "silk on", "enabled");
		says("bob", "silk on", "already activated");
		says("bob", "silk off", "disabled");
		says("bob", "silk off", "isn't activated");
	}
	
	@Test
	public void modesStatusUsageAndConsole(){
		says("op", "supersilk on", "Super Silk Touch mode enabled");
		says("op", "silk on", "disable super");
		says("op", "silkstatus", "Super silk:\u00A7a Enabled");
		says("bob", "silkstatus", "do not have permission");
		says("op", "supersilk off", "disabled");
		says("op", "silk on", "enabled");
		says("op", "supersilk on", "disable regular");
		says("op", "silk", "/silk <on|off>");
		says("op", "fly", "Unknown command");
		// Console replies print to standard output, so after this reset an empty buffer shows the
		// console's silk off sent no message.
		out.reset();
		server.type("console", "silk off");
		assertEquals("", out.toString());
		says("op", "silk on", "already activated");
	}
	
	@Test
	public void brokenBlockDropsItselfInEachMode() throws Exception {
		// Before silk is on, the plugin drops nothing and the block keeps its usual drops.
		assertEquals("[]", server.breakBlock("op", Material.STONE).toString());
		server.type("op", "silk on");
		out.reset();
		assertEquals("[STONE x1]", server.breakBlock("op", Material.STONE).toString());
		// In regular mode, a spawner keeps its usual drops and the plugin adds none.
		assertEquals("[]", server.breakBlock("op", Material.SPAWNER).toString());
		assertEquals("dropped STONE x1\nusual drops of SPAWNER\n", out.toString());
		server.type("op", "silk off");
		server.type("op", "supersilk on");
		assertEquals("[SPAWNER x1]", server.breakBlock("op", Material.SPAWNER).toString());
	}
	
}
