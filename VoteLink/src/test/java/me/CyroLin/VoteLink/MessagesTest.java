/*
 * Checks that Messages.msg chooses the text by the player's locale, translates its & codes and
 * gives English for a locale it has no texts for, here ja_JP.
 */
package me.CyroLin.VoteLink;

import static org.junit.jupiter.api.Assertions.assertEquals;

import me.CyroLin.VoteLink.Messages.Messages;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

/** Texts in the player's own language. */
class MessagesTest {

	String reward(String locale) {
		// The player is built with a null server, only a name and a locale.
		return Messages.msg(new Player(null, "Player", locale), "reward");
	}

	@Test
	void eachLocaleGetsItsTextsAndAnyOtherGetsEnglish() {
		assertEquals("You received a reward of §a%amount% §c%currency%", reward("en_US"));
		assertEquals("Du bekommst eine Belohnung von §a%amount% §c%currency%", reward("de_DE"));
		assertEquals("Vous avez une recompense de §a%amount%§c%currency%", reward("fr_FR"));
		assertEquals("You get a reward of §a%amount%§c%currency%", reward("ru_RU"));
		assertEquals(reward("en_US"), reward("ja_JP"));
	}
}
