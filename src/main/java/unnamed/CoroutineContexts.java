package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public final class CoroutineContexts {
    private CoroutineContexts() {
    }

    /** The context's Job; IllegalStateException when it has none. */
    public static Object jobOf(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    /** The default converter, of density 1. */
    public static ValueConverter createDefault() {
        return value -> value;
    }
}
