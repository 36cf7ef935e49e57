/*
 * Receives a DisposableState; each implementer decides what to do with it.
 */
package unnamed;

public interface StateCallback {
    void accept(DisposableState state);
}
