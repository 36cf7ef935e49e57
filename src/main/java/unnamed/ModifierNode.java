/*
 * Empty abstract base for the nodes that NodeSpec creates and updates.
 */
package unnamed;

public abstract class ModifierNode {
}
