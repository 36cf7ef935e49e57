package unnamed;

public interface LifecycleObserver {
    void onStateChanged(LifecycleSource source, LifecycleEvent event);
}
