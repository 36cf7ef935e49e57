/*
 * Makes isEnabled default to false for every implementing BooleanCheck.
 */
package unnamed;

public interface NonSuspendingCheck extends BooleanCheck {
    @Override
    default boolean isEnabled() {
        return false;
    }
}
