/*
 * Runs VoteLink's commands as console and chat lines on a new test server and checks what is
 * printed and what config.yml holds: the first start writes defaults, a later start keeps an
 * edited file, /vote fills in names, /vl shows help, and reload and add change the vote lines.
 */
package me.CyroLin.VoteLink;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

/** Start, /vote, /vl, /vl reload and /vl add. */
class CommandsTest extends StandInServerTest {

	/**
	 * Plug-in messages begin with this, their & codes already turned into section signs.
	 */
	static final String PREFIX = "§c[§eVoteLink§c] §e";

	@Test
	void startWritesTheDefaultConfigOnceAndKeepsItAfterwards() throws Exception {
		List<String> output = start("Test Server");

		assertTrue(output.contains(PREFIX + "Where is the §aconfig.yml§e? Creating a new one..."));
		YamlConfiguration config = YamlConfiguration.loadConfiguration(CONFIG);
		assertEquals(3, config.getStringList("votemessage").size());
		// The default thank-you reads voting for, not the for voting of the message classes, and
		// VoteListenerTest expects this wording when a vote is thanked.
		assertEquals("Thank you &a%player% &evoting for &c%server%&e!", config.getString("Broadcast-Message"));
		assertNotNull(plugin.economy);

		Files.writeString(CONFIG.toPath(), "votemessage:\n- own line\n");
		// This start finds the file, so it prints no config.yml notice and keeps the own line, yet
		// Broadcast-Message is still there afterwards.
		output = start("Test Server");

		assertFalse(output.stream().anyMatch(line -> line.contains("config.yml")));
		config = YamlConfiguration.loadConfiguration(CONFIG);
		assertEquals(List.of("own line"), config.getStringList("votemessage"));
		assertTrue(config.contains("Broadcast-Message"));
	}

	@Test
	void voteShowsTheVoteLinesToConsoleAndPlayer() throws Exception {
		writeConfig("votemessage:\n- '&6Vote for {servername}, {user}'\n");
		start("Test Server");

		// The console gets the & codes as written and a player gets them translated; {user}
		// becomes the sender's name, Console for the console.
		assertEquals(List.of("&6Vote for Test Server, Console"), run("vote"));
		assertEquals(List.of("[Steve] §6Vote for Test Server, Steve"), run("join Steve", "chat Steve /vote"));
	}

	@Test
	void vlShowsTheHelp() throws Exception {
		start("Test Server");

		List<String> help = run("vl");
		assertEquals("§6-----VoteLink-Help-----", help.get(0));
		assertEquals(PREFIX + "/vl reload    §6Reloads the plugin configuration", help.get(2));
		assertEquals(PREFIX + "Plugin by §c[CyroLin] §e(§ahttps://example.org/votelink§e)", help.get(6));
		assertEquals(8, help.size());
		assertEquals("[Steve] " + help.get(1), run("join Steve", "chat Steve /vl").get(1));
	}

	@Test
	void reloadReadsTheEditedConfigOnlyWithPermission() throws Exception {
		start("Test Server");
		Files.writeString(CONFIG.toPath(), "votemessage:\n- edited\n");

		assertEquals(List.of("[Steve] " + PREFIX + "You don't have permission to do that"),
				run("join Steve", "chat Steve /vl reload"));
		assertEquals(3, run("chat Steve /vote").size());

		// op prints its own line first, so the confirmation is the second line.
		assertEquals("[Steve] " + PREFIX + "Configuration reloaded", run("op Steve", "chat Steve /vl reload").get(1));
		assertEquals(List.of("[Steve] edited"), run("chat Steve /vote"));
	}

	@Test
	void addAppendsAVoteLineOfTwoOrMoreWordsAndSavesIt() throws Exception {
		start("Test Server");

		// A single word adds and prints nothing; more words are joined, each followed by a space,
		// so the fourth saved line and the unprefixed confirmation end in a space.
		assertEquals(List.of(), run("vl add single"));
		assertEquals(List.of("You added §cVote on our site "), run("vl add Vote on our site"));

		List<String> saved = YamlConfiguration.loadConfiguration(CONFIG).getStringList("votemessage");
		assertEquals(4, saved.size());
		assertEquals("Vote on our site ", saved.get(3));
		assertEquals("Vote on our site ", run("vote").get(3));
	}
}
