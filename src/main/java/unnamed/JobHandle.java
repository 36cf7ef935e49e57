/*
 * Wraps a coroutine Job so callers can check whether it has completed or cancel it with a given
 * cause; only code in this package can build one.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public final class JobHandle {
    private final Job job;

    JobHandle(Job job) {
        this.job = job;
    }

    public boolean isFinished() {
        return job.isCompleted();
    }

    public void cancel(CancellationException cause) {
        job.cancel(cause);
    }
}
