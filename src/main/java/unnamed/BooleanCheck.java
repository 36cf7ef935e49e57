/*
 * Declares a single query answering whether something is enabled.
 */
package unnamed;

public interface BooleanCheck {
    boolean isEnabled();
}
