/*
 * Runnable whose behavior depends on kind; for kind 0 the target is an effect, and run logs a
 * verbose message when y.L(Log.VERBOSE) returns true, then walks the entries in its c.
 */
package unnamed;

import android.util.Log;

/** Kind 0 marks every operation of a transition effect (androidx.fragment.app.g) completed. */
public final class TransitionEndAction implements Runnable {
    public final int kind;
    public final Object target;

    public TransitionEndAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Any kind other than 0 skips every case, so run does nothing.
        switch (kind) {
            case 0:
                // The cast throws ClassCastException if a kind-0 action holds any other target.
                androidx.fragment.app.g effect = (androidx.fragment.app.g) target;
                if (androidx.fragment.app.y.L(Log.VERBOSE)) {
                    Log.v("FragmentManager", "Transition for all operations has completed");
                }
                for (TransitionEntry entry : effect.c) {
                    entry.operation.completed = true;
                }
                break;
        }
    }
}
