/*
 * Stand-in for Bukkit's Listener: a class whose @EventHandler methods handle events.
 */
package org.bukkit.event;

public interface Listener {
}
