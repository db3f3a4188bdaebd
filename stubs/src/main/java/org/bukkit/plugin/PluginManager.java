// Stand-in for the Bukkit API, which no reachable registry serves.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {

	private final List<Listener> listeners = new ArrayList<>();

	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	/**
	 * Calls every @EventHandler method that takes the event's type, of every listener in the order of
	 * registration, whether an earlier one cancelled the event or not.
	 */
	public void callEvent(Object event) {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
						&& method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(listener, event);
					} catch (ReflectiveOperationException e) {
						throw new IllegalStateException("Could not pass event to " + listener, e);
					}
				}
			}
		}
	}
}
