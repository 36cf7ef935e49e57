/*
 * Drives LifecycleEventAdapter through its three constructor forms by feeding it lifecycle events
 * and comparing the shared calls list with the expected sequence. One form takes a kind number, a
 * lifecycle target and a second observer. Another takes a state listener. The last takes a plain
 * LifecycleObserver whose @OnLifecycleEvent methods are found by reflection. The calls list is
 * static and is cleared at each send, so every assertion sees only the events of the send just
 * before it.
 */
package unnamed;

import static org.junit.Assert.*;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("deprecation")
public class LifecycleEventAdapterTest {
    /**
     * Static so that the nested observer classes, which hold no reference to the test instance,
     * can record into it.
     */
    static final List<String> calls = new ArrayList<>();
    /**
     * Owner handed to every callback; its getLifecycle returns null.
     */
    final LifecycleOwner source = () -> null;

    void send(LifecycleEventObserver adapter, Event... events) {
        calls.clear();
        for (Event event : events) {
            adapter.onStateChanged(source, event);
        }
    }

    /**
     * Implements every interface the adapter forms call into and logs each callback by name, so
     * one object can serve as target, listener and observer.
     */
    static class Recorder implements Lifecycle, Disposable, StateListener, DefaultLifecycleObserver {
        public void removeObserver(LifecycleEventObserver observer) { calls.add("removed"); }
        public void dispose() { calls.add("disposed"); }
        public void setActive(boolean active) { calls.add("active " + active); }
        public void release() { calls.add("released"); }
        public void onStart(LifecycleOwner owner) { calls.add("start"); }
    }

    @Test
    public void typedOneShotAndStateListenerKinds() {
        Recorder r = new Recorder();
        // Kind 0 forwards ON_START to the DefaultLifecycleObserver's onStart and then to the
        // chained observer; the expected list shows that ON_ANY reaches neither.
        send(new LifecycleEventAdapter(0, r, (LifecycleEventObserver) (s, event) -> calls.add("chained " + event)),
                Event.ON_START, Event.ON_ANY, Event.ON_STOP);
        assertEquals(List.of("start", "chained ON_START", "chained ON_STOP"), calls);

        // Across two events, kind 1 yields one removeObserver followed by one dispose, not one
        // pair per event.
        send(new LifecycleEventAdapter(1, r, r), Event.ON_CREATE, Event.ON_START);
        assertEquals(List.of("removed", "disposed"), calls);

        // Over the full create-to-destroy sequence, the state-listener form calls setActive(true),
        // then setActive(false), then release, and finally removes its observer.
        send(new LifecycleEventAdapter(r, null, r), Event.ON_CREATE, Event.ON_START,
                Event.ON_RESUME, Event.ON_STOP, Event.ON_DESTROY);
        assertEquals(List.of("active true", "active false", "released", "removed"), calls);
    }

    static class Base implements LifecycleObserver {
        @OnLifecycleEvent(Event.ON_ANY)
        void any(LifecycleOwner s, Event event) {
            calls.add("any " + event);
        }

        @OnLifecycleEvent(Event.ON_CREATE)
        void created() {
            calls.add("created");
        }
    }

    /**
     * Adds a private ON_START method, so the reflective lookup must reach private methods of the
     * subclass as well as inherited package-private ones.
     */
    static class Annotated extends Base {
        @OnLifecycleEvent(Event.ON_START)
        private void start() {
            calls.add("start");
        }
    }

    /**
     * Overrides an annotated method and annotates it again, which checks that the call is not
     * repeated once per class in the hierarchy.
     */
    static class Overriding extends Annotated {
        @Override
        @OnLifecycleEvent(Event.ON_CREATE)
        void created() {
            calls.add("created (override)");
        }
    }

    @Test
    public void reflectiveMethodsExactEventThenAny() {
        send(new LifecycleEventAdapter(new Annotated()), Event.ON_START, Event.ON_PAUSE);
        // Exact-event methods run before the ON_ANY method, and ON_PAUSE, which has no method of
        // its own, reaches only the ON_ANY one.
        assertEquals(List.of("start", "any ON_START", "any ON_PAUSE"), calls);
        // An annotated override runs once.
        send(new LifecycleEventAdapter(new Overriding()), Event.ON_CREATE);
        assertEquals(List.of("created (override)", "any ON_CREATE"), calls);
    }
}
