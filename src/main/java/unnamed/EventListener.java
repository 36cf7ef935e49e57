/*
 * Declares one callback that receives an EventSource and an EventPayload.
 */
package unnamed;

public interface EventListener {
    void forward(EventSource eventSource, EventPayload eventPayload);
}
