/*
 * Holds one Deferred, which CoroutineSupport.awaitResult suspends on.
 */
package unnamed;

import kotlinx.coroutines.Deferred;

public final class CoroutineOwner {
    public final Deferred<?> deferred;

    public CoroutineOwner(Deferred<?> deferred) {
        this.deferred = deferred;
    }
}
