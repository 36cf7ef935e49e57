/*
 * Marker interface with no methods; implementers add no required behaviour.
 */
package unnamed;

public interface LifecycleHelper {
}
