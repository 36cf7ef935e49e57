// Stand-in for Google Play services' task completion source: the side that completes a Task.
package unnamed;

import com.google.android.gms.tasks.Task;

public final class TaskSource {
    public final Task task = new Task();
}
