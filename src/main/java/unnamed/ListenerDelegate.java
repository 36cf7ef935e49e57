/*
 * Callback that receives an event payload together with a key.
 */
package unnamed;

public interface ListenerDelegate {
    void dispatch(Object key, EventPayload eventPayload);
}
