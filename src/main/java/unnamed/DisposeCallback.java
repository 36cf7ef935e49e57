/*
 * A StateCallback that disposes whatever DisposableState it receives.
 */
package unnamed;

public final class DisposeCallback implements StateCallback {
    @Override
    public final void accept(DisposableState disposableState) {
        disposableState.dispose();
    }
}
