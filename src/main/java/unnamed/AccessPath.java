/*
 * Declares a member-less interface; implementing it requires defining nothing.
 */
package unnamed;

public interface AccessPath {
}
