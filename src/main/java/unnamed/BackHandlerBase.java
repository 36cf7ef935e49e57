package unnamed;

/** A back handler: enabled from the start, active while enabled. */
public abstract class BackHandlerBase {
    public final ViewEnabler enabledView = new ViewEnabler();
    public ToggleHandler toggle = active -> {
    };

    public BackHandlerBase(CoroutineContextHolder info) {
    }

    public final boolean isActive() {
        return enabledView.isEnabled();
    }

    public abstract void cancelCallback();

    public abstract void startCollecting();

    public abstract void dispatchEvent(BackEvent backEvent);

    public abstract void restartCollecting();
}
