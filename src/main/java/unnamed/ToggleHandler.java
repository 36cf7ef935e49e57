/*
 * Turned on or off through the single boolean given to setActive.
 */
package unnamed;

public interface ToggleHandler {
    void setActive(boolean active);
}
