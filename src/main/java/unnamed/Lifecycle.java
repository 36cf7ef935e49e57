package unnamed;

public interface Lifecycle {
    /** Stops delivering events to observer. */
    void removeObserver(LifecycleObserver observer);
}
