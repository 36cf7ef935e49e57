package unnamed;

/** An object whose methods annotated with androidx.lifecycle.OnLifecycleEvent take the events. */
public interface LifecycleOwner extends androidx.lifecycle.LifecycleObserver {
}
