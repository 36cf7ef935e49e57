// Stand-in for Google Play services' helper that completes a task from a call's Status.
package unnamed;

import com.google.android.gms.common.api.Status;

public final class TaskResults {
    private TaskResults() {
    }

    /** Status code 0 completes the task; any other fails it. */
    public static void setResultOrFail(Status status, Object result, TaskSource source) {
        if (status.statusCode == 0) {
            source.task.complete();
        } else {
            source.task.fail(new IllegalStateException("status " + status.statusCode));
        }
    }
}
