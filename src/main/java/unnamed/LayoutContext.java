/*
 * Marker interface with no methods; passed to LayoutSpec.applyLayout.
 */
package unnamed;

public interface LayoutContext {
}
