/*
 * Checks the sign listener: a first line of [vote] in any case gets a colored header and the
 * underlined server name below it, other signs keep their lines, and a right click on a rewritten
 * sign shows the vote lines.
 */
package me.CyroLin.VoteLink;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.junit.jupiter.api.Test;

/** [vote] signs. */
class SignListenerTest extends StandInServerTest {

	static final String HEADER = "§b[§aVOTE§b]";

	/**
	 * Calls the change event as placing a sign would and returns the lines the listeners leave.
	 */
	String[] write(String... lines) {
		SignChangeEvent event = new SignChangeEvent(lines);
		server.getPluginManager().callEvent(event);
		return event.getLines();
	}

	@Test
	void aVoteSignGetsTheHeaderAndTheServerName() throws Exception {
		start("Test Server");

		assertArrayEquals(new String[] { HEADER, "", "§nTest Server", "" }, write("[VoTe]", "", "", ""));
		assertArrayEquals(new String[] { "[votes]", "a", "b", "c" }, write("[votes]", "a", "b", "c"));
	}

	@Test
	void longServerNamesAreSplitOntoTheLastLine() throws Exception {
		start("Fourteen chars");
		assertArrayEquals(new String[] { HEADER, "", "§nFourteen chars", "" }, write("[vote]", "", "", ""));

		// Up to 14 characters fit on line three; a longer name is cut after 13 with the next 13 on
		// line four, so 15 chars give Fifteen chars and !!, and of 31 the last five are lost.
		start("Fifteen chars!!");
		assertArrayEquals(new String[] { HEADER, "", "§nFifteen chars", "§n!!" }, write("[vote]", "", "", ""));

		start("A server name of thirty-one chs");
		assertArrayEquals(new String[] { HEADER, "", "§nA server name", "§n of thirty-on" }, write("[vote]", "", "", ""));
	}

	@Test
	void rightClickingARewrittenSignRunsVote() throws Exception {
		writeConfig("votemessage:\n- 'Vote for {servername}'\n");
		start("Test Server");

		assertEquals(List.of("Steve placed a sign: " + HEADER + " |  | §nTest Server | ", "[Steve] Vote for Test Server"), run("join Steve", "sign Steve [vote]", "click Steve"));

		Block plain = new Block(new Sign(new String[] { "[vote]", "", "", "" }));
		server.getPluginManager().callEvent(new PlayerInteractEvent(server.getPlayer("Steve"), Action.RIGHT_CLICK_BLOCK, plain));
		// A [vote] sign the listener never rewrote does nothing on a right click.
		assertEquals(List.of(), run());
	}
}
