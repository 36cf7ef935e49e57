// Stand-in for the Google Play services wallet callback binder: the remote service would call it
// back to complete source's task.
package unnamed;

import android.os.Binder;

public final class ResultCallbackBinder extends Binder {
    public final TaskSource source;

    public ResultCallbackBinder(int kind, TaskSource source) {
        this.source = source;
    }
}
