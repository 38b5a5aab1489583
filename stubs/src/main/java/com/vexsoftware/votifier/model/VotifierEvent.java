/*
 * Stand-in for Votifier's VotifierEvent: called when a vote arrives. The stand-in server calls
 * it for its console line "votifier <username>".
 */
package com.vexsoftware.votifier.model;

import org.bukkit.event.Event;

public class VotifierEvent extends Event {

	private final Vote vote;

	public VotifierEvent(Vote vote) {
		this.vote = vote;
	}

	public Vote getVote() {
		return vote;
	}
}
