/*
 * Base class whose active state is read straight from an enabled flag that starts true; subclasses
 * supply the cancel, collecting and dispatch steps.
 */
package unnamed;

/** A back handler: enabled from the start, active while enabled. */
public abstract class BackHandlerBase {
    public final EnabledFlag enabledFlag = new EnabledFlag();
    public ToggleHandler toggle = active -> {
    };

    /**
     * The context holder argument is accepted but not stored.
     */
    public BackHandlerBase(CoroutineContextHolder info) {
    }

    public final boolean isActive() {
        return enabledFlag.isEnabled();
    }

    public abstract void cancelCallback();

    public abstract void startCollecting();

    public abstract void dispatchEvent(BackEvent backEvent);

    public abstract void restartCollecting();
}
