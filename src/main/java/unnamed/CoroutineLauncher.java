/*
 * Starts a coroutine through kotlinx launch, after replacing the arguments named by the mask with
 * their defaults, and wraps the Job it returns.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** Launches block in scope; defaultMask bit 1 gives no extra context, bit 2 starts at once. */
    public static JobHandle launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaultMask) {
        // With mask 3, both the passed context and the passed start are discarded.
        if ((defaultMask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaultMask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return new JobHandle(BuildersKt.launch(scope, context, start, block));
    }
}
