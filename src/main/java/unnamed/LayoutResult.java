/*
 * Marker interface with no methods; returned by LayoutPolicy.createRequest.
 */
package unnamed;

public interface LayoutResult {
}
