// Stand-in for Google Play services' listener told when a Task completes.
package unnamed;

import com.google.android.gms.tasks.Task;

public interface CompletionCallback {
    void onComplete(Task task);
}
