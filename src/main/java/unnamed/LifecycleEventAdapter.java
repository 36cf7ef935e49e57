package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.List;

/**
 * Kind 0 forwards to a DefaultLifecycleObserver. Kind 1 fires once on ON_START. Kind 2 drives a
 * StateListener. Any other kind calls callbacks found by reflection.
 */
public final class LifecycleEventAdapter implements LifecycleEventObserver {
    public final int kind;
    public final Object target;
    public final Object info;

    public LifecycleEventAdapter(LifecycleObserver observer) {
        this.kind = 3;
        this.target = observer;
        LifecycleReflection lRef = LifecycleReflection.INSTANCE;
        Class cls = observer.getClass();
        // Callback info is looked up per owner class, and createInfo is called only when the map
        // has no entry.
        ObserverInfo localCallback = (ObserverInfo) lRef.callbackMap.get(cls);
        if (localCallback == null) {
            localCallback = lRef.createInfo(cls, null);
        }

        this.info = localCallback;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Event event) {
        switch (kind) {
            case 0:
                DefaultLifecycleObserver observer = (DefaultLifecycleObserver) target;
                switch (event) {
                    case ON_CREATE -> observer.onCreate(source);
                    case ON_START -> observer.onStart(source);
                    case ON_RESUME -> observer.onResume(source);
                    case ON_PAUSE -> observer.onPause(source);
                    case ON_STOP -> observer.onStop(source);
                    case ON_DESTROY -> observer.onDestroy(source);
                    case ON_ANY -> {
                        // ON_ANY is rejected here, and the chained observer is not called for it.
                        Logger.illegalArgument("ON_ANY must not been send by anybody");
                        return;
                    }
                    default -> {
                        Logger.unhandledCase();
                        return;
                    }
                }

                // The chained observer runs after the typed callback, and only for the six
                // concrete events.
                LifecycleEventObserver next = (LifecycleEventObserver) info;
                if (next != null) {
                    next.onStateChanged(source, event);
                }
                break;

            case 1:
                // The adapter unregisters itself before disposing, so this runs on the first
                // ON_START only. All other events are ignored.
                if (event == Event.ON_START) {
                    ((Lifecycle) target).removeObserver(this);
                    ((Disposable) info).dispose();
                }
                break;

            case 2:
                StateListener listener = (StateListener) target;
                switch (event) {
                    case ON_START -> listener.setActive(true);
                    case ON_STOP -> listener.setActive(false);
                    // The listener is released before the adapter leaves the lifecycle held in
                    // info. Events other than start, stop and destroy are ignored.
                    case ON_DESTROY -> {
                        listener.release();
                        ((Lifecycle) info).removeObserver(this);
                    }
                }
                break;

            default:
                ObserverInfo hookInfo = (ObserverInfo) info;
                LifecycleObserver reflectiveObserver = (LifecycleObserver) target;
                HashMap map = hookInfo.eventHandlers;
                // Handlers registered for the exact event run first, then those registered for
                // ON_ANY. Either list may be missing from the map.
                ObserverInfo.invokeCallbacks((List) map.get(event), source, event, reflectiveObserver);
                ObserverInfo.invokeCallbacks((List) map.get(Event.ON_ANY), source, event, reflectiveObserver);
                break;
        }
    }

    public LifecycleEventAdapter(int k, Object obj, Object type) {
        this.kind = k;
        this.target = obj;
        this.info = type;
    }

    public LifecycleEventAdapter(StateListener listener, LifecycleHelper lifecycleHelper, Lifecycle lifecycle) {
        this.kind = 2;
        this.target = listener;
        this.info = lifecycle;
    }
}
