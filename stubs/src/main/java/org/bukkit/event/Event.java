/*
 * Stand-in for Bukkit's Event: something that happened on the server, handed to the listeners.
 */
package org.bukkit.event;

public abstract class Event {
}
