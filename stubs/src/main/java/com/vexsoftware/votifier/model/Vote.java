/*
 * Stand-in for Votifier's Vote: a vote that a server list sent for a username.
 */
package com.vexsoftware.votifier.model;

public class Vote {

	private final String username;

	public Vote(String username) {
		this.username = username;
	}

	public String getUsername() {
		return username;
	}
}
