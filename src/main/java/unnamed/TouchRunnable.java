package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * The delayed callbacks of a ForwardingTouchListener. Kind 0 runs after the tap timeout and keeps
 * ancestors from intercepting the gesture. Kind 1 runs after a medium press and starts forwarding.
 */
public final class TouchRunnable implements Runnable {
    public final ForwardingTouchListener listener;
    public final int kind;

    public TouchRunnable(ForwardingTouchListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void run() {
        View view = listener.view;
        ViewParent parent = view.getParent();
        if (kind == 0) {
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
            return;
        }
        listener.cancelPendingCallbacks();
        if (!view.isEnabled() || !listener.startForwarding()) {
            return;
        }
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        // The view's own press handling is cancelled, as when forwarding starts in onTouch.
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
        view.onTouchEvent(e);
        e.recycle();
        listener.handled = true;
    }
}
