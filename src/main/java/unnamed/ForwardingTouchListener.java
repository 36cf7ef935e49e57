package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * A class that acts as an {@link android.view.View.OnTouchListener}, and forwards
 * consecutive touch events to a popup.
 */
public abstract class ForwardingTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
  public final View view;

  public final float touchSlop;
  public final int tapTimeout;
  public final int longPressTimeout;
  /**
   * A reused buffer for getLocationOnScreen, so forwarding each event allocates no array.
   */
  public final int[] screenLocation = new int[2];

  public TouchRunnable longPressRunnable;
  public TouchRunnable showPressRunnable;

  public boolean handled;
  /**
   * -1 means no pointer is tracked; it is set from the first pointer on ACTION_DOWN.
   */
  public int activePointerId;

  /**
   * Creates a new instance.
   *
   * @param view The view to wrap.
   */
  public ForwardingTouchListener(View view) {
    this.view = view;
    this.view.setLongClickable(true);
    // Registered so that detaching the view resets the forwarding state.
    this.view.addOnAttachStateChangeListener(this);

    final ViewConfiguration vc = ViewConfiguration.get(view.getContext());
    this.touchSlop = vc.getScaledTouchSlop();
    this.tapTimeout = ViewConfiguration.getTapTimeout();
    // The midpoint of the tap and long-press timeouts, e.g. 100 ms and 400 ms give 250 ms.
    this.longPressTimeout =
        (this.tapTimeout + ViewConfiguration.getLongPressTimeout()) / 2;
  }

  /**
   * Returns a {@link ShowablePopup} that will be shown when forwarded
   * touch events appear valid and pass the tests in {@link #startForwarding()}.
   *
   * @return a {@link ShowablePopup} that will be shown as a result
   *     of a forwarded touch event
   */
  public abstract ShowablePopup getPopup();

  /**
   * Called when forwarding would like to start.
   *
   * @return {@code true} if forwarding should continue, {@code false} otherwise
   */
  public abstract boolean startForwarding();

  /**
   * Called when forwarding would like to stop.
   *
   * <p>By default, this will dismiss the popup returned from {@link #getPopup()}.
   * It may be overridden to perform some other action.
   *
   * @return {@code true} if forwarding should stop, {@code false} otherwise
   */
  public boolean dismissPopup() {
    final ShowablePopup popup = getPopup();
    if (popup != null && popup.isShowing()) {
      popup.dismiss();
    }
    return true;
  }

  /**
   * Either runnable may still be null, because both are created lazily on the first ACTION_DOWN.
   */
  public final void cancelPendingCallbacks() {
    if (longPressRunnable != null) {
      view.removeCallbacks(longPressRunnable);
    }
    if (showPressRunnable != null) {
      view.removeCallbacks(showPressRunnable);
    }
  }

  @Override
  public final void onViewAttachedToWindow(View v) {}

  @Override
  public final void onViewDetachedFromWindow(View v) {
    handled = false;
    activePointerId = -1;
    if (showPressRunnable != null) {
      view.removeCallbacks(showPressRunnable);
    }
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    boolean forwarding;
    // Returning wasForwarding keeps the event that ends forwarding consumed as well.
    final boolean wasForwarding = handled;
    if (wasForwarding) {
      forwarding = forwardEvents(event);

      if (!forwarding) {
        // Forwarding ended, so stop it and relinquish events.
        forwarding = !dismissPopup();
      }
    } else {
      final boolean handled = onTouchObserved(event)
          && startForwarding();
      if (handled) {
        // Make sure we cancel any ongoing touch events.
        final long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now,
            MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
        view.onTouchEvent(e);
        e.recycle();
      }

      forwarding = handled;
    }

    this.handled = forwarding;
    return forwarding || wasForwarding;
  }

  private boolean onTouchObserved(MotionEvent event) {
    final View src = view;
    // A disabled view never starts forwarding.
    if (!src.isEnabled()) {
      return false;
    }

    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        activePointerId = event.getPointerId(0);
        if (showPressRunnable == null) {
          showPressRunnable = new TouchRunnable(this, 0);
        }
        src.postDelayed(showPressRunnable, tapTimeout);
        if (longPressRunnable == null) {
          longPressRunnable = new TouchRunnable(this, 1);
        }
        src.postDelayed(longPressRunnable, longPressTimeout);
        // ACTION_DOWN only schedules callbacks and never starts forwarding by itself.
        return false;
      case MotionEvent.ACTION_MOVE:
        final int activePointerIndex = event.findPointerIndex(activePointerId);
        // A negative index means the tracked pointer is absent from this event, so the move is
        // ignored.
        if (activePointerIndex >= 0) {
          final float x = event.getX(activePointerIndex);
          final float y = event.getY(activePointerIndex);
          final float slop = touchSlop;
          // Bounds are view-local and widened by touchSlop on every side, e.g. width 100 with slop
          // 8 accepts x from -8 up to but not including 108.
          if (!(x >= -slop) || !(y >= -slop) || !(x < (src.getRight() - src.getLeft() + slop)) || !(y < (src.getBottom() - src.getTop() + slop))) {
            // Moved outside of the view.
            cancelPendingCallbacks();
            // This keeps ancestors such as scroll containers from taking over the gesture once it
            // leaves the view.
            src.getParent().requestDisallowInterceptTouchEvent(true);
            // onTouch calls startForwarding itself once this returns true.
            return true;
          }
          return false;
        }
        return false;
      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_UP:
        cancelPendingCallbacks();
        return false;
    }
    return false;
  }

  private boolean forwardEvents(MotionEvent srcEvent) {
    final View src = view;

    final ShowablePopup popup = getPopup();
    // With no popup showing, or with its list hidden, forwarding ends.
    if (popup == null || !popup.isShowing()) {
      return false;
    }

    final PopupListView dst = popup.getListView();
    if (dst == null || !dst.isShown()) {
      return false;
    }

    // Convert event to destination-local coordinates.
    final MotionEvent dstEvent = MotionEvent.obtainNoHistory(srcEvent);
    final int[] location = screenLocation;
    src.getLocationOnScreen(location);
    // Coordinates go from source-local to screen by adding the source origin, then to list-local
    // by subtracting the list's origin.
    dstEvent.offsetLocation(location[0], location[1]);
    dst.getLocationOnScreen(location);
    dstEvent.offsetLocation(-location[0], -location[1]);

    final boolean handled = dst.onForwardedEvent(dstEvent,
        activePointerId);

    dstEvent.recycle();

    // As long as we're handling events...
    final int action = srcEvent.getActionMasked();
    // UP and CANCEL end forwarding even when the list handled them.
    final boolean keepForwarding = handled
        && action != MotionEvent.ACTION_UP
        && action != MotionEvent.ACTION_CANCEL;

    return keepForwarding;
  }
}
