package unnamed;

import androidx.lifecycle.LifecycleEventObserver;

public interface Lifecycle {
    /** Stops delivering events to observer. */
    void removeObserver(LifecycleEventObserver observer);
}
