/*
 * Stand-in for Bukkit's Action: how a player clicked.
 */
package org.bukkit.event.block;

public enum Action {
	RIGHT_CLICK_BLOCK
}
