/*
 * Marker interface with no methods; LayoutPolicy queries its minimum and maximum counts.
 */
package unnamed;

public interface LayoutItem {
}
