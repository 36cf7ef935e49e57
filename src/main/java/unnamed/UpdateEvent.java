/*
 * Declares no members; an instance carries nothing beyond its own type.
 */
package unnamed;

public final class UpdateEvent {
}
