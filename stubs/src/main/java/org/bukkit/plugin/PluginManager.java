/*
 * Stand-in for Bukkit's PluginManager: the enabled plug-ins, their event handlers and the
 * permissions they declare. A plug-in named Votifier counts as enabled; the server calls its
 * VotifierEvent when a vote arrives.
 */
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final List<Handler> handlers = new ArrayList<>();

	private record Handler(Listener listener, Method method, EventHandler annotation) {
	}

	public List<JavaPlugin> getPlugins() {
		return plugins;
	}

	public void enablePlugin(JavaPlugin plugin) {
		plugins.add(plugin);
		plugin.onEnable();
	}

	public void disablePlugins() {
		for (JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
		plugins.clear();
	}

	public boolean isPluginEnabled(String name) {
		return name.equals("Votifier") || plugins.stream().anyMatch(p -> p.getDescription().getName().equals(name));
	}

	public boolean isDefaultPermission(String permission) {
		return plugins.stream().anyMatch(p -> p.getDescription().isDefaultPermission(permission));
	}

	/** Each public @EventHandler method with one event parameter handles that kind of event. */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			EventHandler annotation = method.getAnnotation(EventHandler.class);
			if (annotation != null && method.getParameterCount() == 1
					&& Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
				handlers.add(new Handler(listener, method, annotation));
			}
		}
	}

	/** Runs the handlers of this event in priority order, lowest first. */
	public void callEvent(Event event) {
		List<Handler> matching = new ArrayList<>();
		for (Handler handler : handlers) {
			if (handler.method().getParameterTypes()[0].isInstance(event)) {
				matching.add(handler);
			}
		}
		matching.sort(Comparator.comparing(handler -> handler.annotation().priority()));
		for (Handler handler : matching) {
			try {
				handler.method().invoke(handler.listener(), event);
			} catch (InvocationTargetException e) {
				throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName()
						+ " to " + handler.listener().getClass().getName(), e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
