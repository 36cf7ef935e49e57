/*
 * Holds, per lifecycle event, the annotated handler methods of one observer class and calls them
 * reflectively on a target. LifecycleReflection.createInfo fills eventHandlers through add and
 * copies them into subclass entries. invokeCallbacks takes the list for a single event and calls
 * each handler in list order. Each handler's parameter count picks the arguments it receives.
 */
package unnamed;

import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The lifecycle methods of one observer class, by event. */
public final class ObserverInfo {
    public final HashMap<Event, List<Handler>> eventHandlers = new HashMap<>();

    /** callType is the method's parameter count. */
    record Handler(int callType, Method method) {
    }

    void add(Event event, int callType, Method method) {
        // Creates the list for an event on first use, so an event with no handlers has no key at
        // all.
        eventHandlers.computeIfAbsent(event, e -> new ArrayList<>()).add(new Handler(callType, method));
    }

    /**
     * A null list, meaning no handlers for that event, does nothing; a failing handler stops the
     * loop, and later handlers in the list are skipped.
     */
    static void invokeCallbacks(List handlers, LifecycleOwner source, Event event, LifecycleObserver target) {
        if (handlers == null) {
            return;
        }
        for (Object handler : handlers) {
            Handler h = (Handler) handler;
            try {
                switch (h.callType) {
                    case 0 -> h.method.invoke(target);
                    case 1 -> h.method.invoke(target, source);
                    // A callType of 2 passes source and event; createInfo admits two parameters
                    // only for ON_ANY handlers.
                    default -> h.method.invoke(target, source, event);
                }
            } catch (InvocationTargetException e) {
                // The handler's own exception becomes the cause, not the reflection wrapper.
                throw new RuntimeException("Failed to call observer method", e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
