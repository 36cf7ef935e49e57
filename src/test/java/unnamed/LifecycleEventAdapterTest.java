package unnamed;

import static org.junit.Assert.*;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.OnLifecycleEvent;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("deprecation")
public class LifecycleEventAdapterTest {
    static final List<String> calls = new ArrayList<>();
    final LifecycleSource source = () -> null;

    void send(LifecycleObserver adapter, LifecycleEvent... events) {
        calls.clear();
        for (LifecycleEvent event : events) {
            adapter.onStateChanged(source, event);
        }
    }

    static class Recorder implements Lifecycle, Disposable, StateListener, DefaultLifecycleObserver {
        public void removeObserver(LifecycleObserver observer) { calls.add("removed"); }
        public void dispose() { calls.add("disposed"); }
        public void setActive(boolean active) { calls.add("active " + active); }
        public void release() { calls.add("released"); }
        public void onStart(androidx.lifecycle.LifecycleOwner owner) { calls.add("start"); }
    }

    @Test
    public void typedOneShotAndStateListenerKinds() {
        Recorder r = new Recorder();
        send(new LifecycleEventAdapter(0, r, (LifecycleObserver) (s, event) -> calls.add("chained " + event)),
                LifecycleEvent.ON_START, LifecycleEvent.ON_ANY, LifecycleEvent.ON_STOP);
        assertEquals(List.of("start", "chained ON_START", "chained ON_STOP"), calls);

        send(new LifecycleEventAdapter(1, r, r), LifecycleEvent.ON_CREATE, LifecycleEvent.ON_START);
        assertEquals(List.of("removed", "disposed"), calls);

        send(new LifecycleEventAdapter(r, null, r), LifecycleEvent.ON_CREATE, LifecycleEvent.ON_START,
                LifecycleEvent.ON_RESUME, LifecycleEvent.ON_STOP, LifecycleEvent.ON_DESTROY);
        assertEquals(List.of("active true", "active false", "released", "removed"), calls);
    }

    static class Base implements LifecycleOwner {
        @OnLifecycleEvent(Event.ON_ANY)
        void any(LifecycleSource s, LifecycleEvent event) {
            calls.add("any " + event);
        }

        @OnLifecycleEvent(Event.ON_CREATE)
        void created() {
            calls.add("created");
        }
    }

    static class Annotated extends Base {
        @OnLifecycleEvent(Event.ON_START)
        private void start() {
            calls.add("start");
        }
    }

    static class Overriding extends Annotated {
        @Override
        @OnLifecycleEvent(Event.ON_CREATE)
        void created() {
            calls.add("created (override)");
        }
    }

    @Test
    public void reflectiveMethodsExactEventThenAny() {
        send(new LifecycleEventAdapter(new Annotated()), LifecycleEvent.ON_START, LifecycleEvent.ON_PAUSE);
        assertEquals(List.of("start", "any ON_START", "any ON_PAUSE"), calls);
        // An annotated override runs once.
        send(new LifecycleEventAdapter(new Overriding()), LifecycleEvent.ON_CREATE);
        assertEquals(List.of("created (override)", "any ON_CREATE"), calls);
    }
}
