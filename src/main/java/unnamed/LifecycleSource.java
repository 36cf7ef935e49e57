package unnamed;

/** The owner whose lifecycle sends the events; it is what DefaultLifecycleObserver's calls receive. */
public interface LifecycleSource extends androidx.lifecycle.LifecycleOwner {
}
