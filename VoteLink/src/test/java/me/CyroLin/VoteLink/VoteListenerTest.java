/*
 * Checks how Votifier votes are handled: an online voter is paid at once and every online player
 * sees the thanks, an offline voter is paid and thanked on his next join only, and with
 * EnableListener false votes do nothing.
 */
package me.CyroLin.VoteLink;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

/** Votes that arrive through Votifier. */
class VoteListenerTest extends StandInServerTest {

	static final String PREFIX = CommandsTest.PREFIX;
	/**
	 * What a vote pays with the default config, the amount printed as a double with the economy's
	 * plural currency name.
	 */
	static final String REWARD = PREFIX + "You received a reward of §a10.0 §cCoins";

	static String thanks(String player) {
		return PREFIX + "Thank you §a" + player + " §evoting for §cTest Server§e!";
	}

	@Test
	void anOnlineVoterIsPaidAndEveryoneIsTold() throws Exception {
		start("Test Server");

		assertEquals(List.of("[Steve] " + REWARD, "[Steve] " + thanks("Steve"), "[Bob] " + thanks("Steve")),
				run("join Steve", "join Bob", "votifier Steve"));
		assertEquals(List.of("Steve: 10.0 Coins"), run("balance Steve"));
	}

	@Test
	void anOfflineVoterIsPaidOnceWhenHeJoins() throws Exception {
		start("Test Server");

		assertEquals(List.of("[Bob] " + thanks("Alex")), run("join Bob", "votifier Alex"));
		assertEquals(List.of("Alex: 0.0 Coins"), run("balance Alex"));

		// On joining, Alex gets the reward first, then the thanks goes to Bob and Alex in join
		// order; joining again brings nothing, so a pending vote pays only once.
		assertEquals(List.of("[Alex] " + REWARD, "[Bob] " + thanks("Alex"), "[Alex] " + thanks("Alex")),
				run("join Alex"));
		assertEquals(List.of(), run("leave Alex", "join Alex"));
		assertEquals(List.of("Alex: 10.0 Coins"), run("balance Alex"));
	}

	@Test
	void nothingHappensWhenTheListenerIsOff() throws Exception {
		writeConfig("EnableListener: false\n");
		start("Test Server");

		assertEquals(List.of(), run("join Steve", "votifier Steve", "votifier Alex", "join Alex"));
		assertEquals(List.of("Steve: 0.0 Coins"), run("balance Steve"));
	}
}
