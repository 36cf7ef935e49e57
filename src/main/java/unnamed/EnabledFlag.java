/*
 * A mutable boolean that starts true and changes only through setEnabled.
 */
package unnamed;

/** Enabled until set otherwise. */
public class EnabledFlag {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
