/*
 * Optional prepare and reset callbacks; both default to doing nothing.
 */
package unnamed;

public interface PrepareResetHooks {
    default void onPrepare() {
    }

    default void onReset() {
    }
}
