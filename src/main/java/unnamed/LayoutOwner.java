/*
 * Marker interface with no methods; LayoutTreeNode refers to it as its owner.
 */
package unnamed;

public interface LayoutOwner {
}
