// Stand-in for a Google Play services result callback binder: the remote service would call it
// back to complete source's task.
package unnamed;

import android.os.Binder;

public final class ResultBinder extends Binder {
    public final TaskSource source;

    public ResultBinder(int kind, TaskSource source) {
        this.source = source;
    }
}
