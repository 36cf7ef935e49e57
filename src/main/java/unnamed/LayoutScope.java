/*
 * Marker interface with no methods; passed to several LayoutPolicy hooks.
 */
package unnamed;

public interface LayoutScope {
}
