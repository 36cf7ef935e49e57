/*
 * Forwards every event payload to delegate together with the key fixed at construction; the event
 * source is ignored.
 */
package unnamed;

public final class DelegatingListener implements EventListener {
    public final ListenerDelegate delegate;
    public final Object key;

    public DelegatingListener(ListenerDelegate listenerDelegate, Object object) {
        this.delegate = listenerDelegate;
        this.key = object;
    }

    @Override
    public final void forward(EventSource eventSource, EventPayload eventPayload) {
        this.delegate.dispatch(this.key, eventPayload);
    }
}
