/*
 * Checks the vote reminder: with Broadcaster set to 2, every online player gets it again each
 * period in the locale he joined with, and with 0 nobody ever gets it.
 */
package me.CyroLin.VoteLink;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

/** The reminder to vote, every Broadcaster seconds. */
class BroadcasterTest extends StandInServerTest {

	List<String> ticks(int count) {
		for (int i = 0; i < count; i++) {
			server.tick();
		}
		return run();
	}

	@Test
	void everyPlayerIsRemindedInHisLanguageEachPeriod() throws Exception {
		writeConfig("Broadcaster: 2\n");
		start("Test Server");
		run("join Hans de_DE", "join Steve");

		List<String> reminders = List.of("[Hans] " + CommandsTest.PREFIX + "Vergiss nicht, mit §4/vote§e abzustimmen!",
				"[Steve] " + CommandsTest.PREFIX + "Don't forget to §4/vote§e!");
		// Two seconds at 20 ticks a second is 40 ticks, so the 40th tick brings the reminders and
		// the 39 before it print nothing.
		assertEquals(List.of(), ticks(39));
		assertEquals(reminders, ticks(1));
		assertEquals(List.of(), ticks(39));
		assertEquals(reminders, ticks(1));
	}

	@Test
	void broadcasterZeroRemindsNobody() throws Exception {
		writeConfig("Broadcaster: 0\n");
		start("Test Server");
		run("join Steve");

		assertEquals(List.of(), ticks(7000));
	}
}
