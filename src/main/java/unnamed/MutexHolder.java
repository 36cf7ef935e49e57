/*
 * Owns one kotlinx coroutine Mutex, created in the unlocked state.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class MutexHolder {
    public final Mutex mutex = MutexKt.Mutex(false);
}
