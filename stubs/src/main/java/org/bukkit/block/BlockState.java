/*
 * Stand-in for Bukkit's BlockState: what a block holds, such as a sign's text.
 */
package org.bukkit.block;

public interface BlockState {
}
