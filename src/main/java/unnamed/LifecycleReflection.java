package unnamed;

import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

/** Finds a class's OnLifecycleEvent methods, cached per class. */
public final class LifecycleReflection {
    public static final LifecycleReflection INSTANCE = new LifecycleReflection();

    public final HashMap<Class<?>, ObserverInfo> callbackMap = new HashMap<>();

    private LifecycleReflection() {
    }

    /**
     * Takes the superclass's methods, then adds cls's own annotated ones, an override in place of the
     * method it overrides. A null declaredMethods means cls.getDeclaredMethods(). A method takes no
     * parameter, the source, or the source and the event (ON_ANY only).
     */
    @SuppressWarnings("deprecation")
    public ObserverInfo createInfo(Class<?> cls, Method[] declaredMethods) {
        ObserverInfo info = new ObserverInfo();
        Class<?> superclass = cls.getSuperclass();
        if (superclass != null) {
            ObserverInfo superInfo = callbackMap.get(superclass);
            if (superInfo == null) {
                superInfo = createInfo(superclass, null);
            }
            superInfo.eventHandlers.forEach((event, handlers) -> info.eventHandlers.put(event, new ArrayList<>(handlers)));
        }
        for (Method method : declaredMethods != null ? declaredMethods : cls.getDeclaredMethods()) {
            OnLifecycleEvent annotation = method.getAnnotation(OnLifecycleEvent.class);
            if (annotation == null) {
                continue;
            }
            Event event = annotation.value();
            Class<?>[] params = method.getParameterTypes();
            if (params.length > 2
                    || params.length > 0 && !params[0].isAssignableFrom(LifecycleOwner.class)
                    || params.length == 2 && (!params[1].isAssignableFrom(Event.class) || event != Event.ON_ANY)) {
                throw new IllegalArgumentException("Invalid parameters of observer method " + method.getName());
            }
            method.setAccessible(true);
            // An override replaces the superclass's handler of the same name and parameter count.
            info.eventHandlers.values().forEach(handlers -> handlers.removeIf(
                    h -> h.callType() == params.length && h.method().getName().equals(method.getName())));
            info.add(event, params.length, method);
        }
        callbackMap.put(cls, info);
        return info;
    }
}
