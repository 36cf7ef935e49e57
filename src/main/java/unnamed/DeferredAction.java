package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Kind 5 puts the views of a transition effect's (androidx.fragment.app.g) operations back to their
 * final visibility in the container, adding a visible view that has no parent.
 */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public DeferredAction(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 5:
                ViewGroup container = (ViewGroup) arg;
                for (TransitionEntry entry : ((androidx.fragment.app.g) target).c) {
                    View view = entry.operation.fragment.view;
                    if (view == null) {
                        continue;
                    }
                    int visibility = entry.operation.finalVisibility;
                    if (visibility == View.VISIBLE && view.getParent() == null) {
                        container.addView(view);
                    }
                    view.setVisibility(visibility);
                }
                break;
        }
    }
}
