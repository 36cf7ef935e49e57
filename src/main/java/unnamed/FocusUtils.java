/*
 * Helpers for moving Android view focus. They convert between View.FOCUS_* directions and
 * FocusMove codes, measure a view's focused rectangle relative to another view, and request focus
 * on a view or on the best child in a direction. getRectInOtherView writes into the static scratch
 * Rect and int array, so each call overwrites what the previous one left there.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

public abstract class FocusUtils {
    /**
     * Shared scratch buffers reused by every getRectInOtherView call instead of allocating per
     * call.
     */
    public static final Rect tmpRect = new Rect();
    public static final int[] tmpLocation = new int[2];

    /**
     * Maps FocusMove's codes to View.FOCUS_* values, the reverse of createFocusDirection. Any other
     * code gives null.
     */
    public static final Integer keyCodeToDirection(int keyCode) {
        if (keyCode == 5) return View.FOCUS_UP;
        if (keyCode == 6) return View.FOCUS_DOWN;
        if (keyCode == 3) return View.FOCUS_LEFT;
        if (keyCode == 4) return View.FOCUS_RIGHT;
        if (keyCode == 1) return View.FOCUS_FORWARD;
        if (keyCode == 2) return View.FOCUS_BACKWARD;
        return null;
    }

    /**
     * Reverse of keyCodeToDirection. Any value that is not one of the six View.FOCUS_* constants
     * gives null.
     */
    public static final FocusMove createFocusDirection(int directionAndroid) {
        if (directionAndroid == View.FOCUS_BACKWARD) return new FocusMove(2);
        if (directionAndroid == View.FOCUS_FORWARD) return new FocusMove(1);
        if (directionAndroid == View.FOCUS_LEFT) return new FocusMove(3);
        if (directionAndroid == View.FOCUS_UP) return new FocusMove(5);
        if (directionAndroid == View.FOCUS_RIGHT) return new FocusMove(4);
        if (directionAndroid == View.FOCUS_DOWN) return new FocusMove(6);
        return null;
    }

    public static final FloatRect getRectInOtherView(View view, View otherView) {
        view.getLocationInWindow(tmpLocation);

        // Both coordinates are copied out before the same array is filled again for otherView.
        int viewX = tmpLocation[0];
        int viewY = tmpLocation[1];

        otherView.getLocationInWindow(tmpLocation);

        int otherX = tmpLocation[0];
        int otherY = tmpLocation[1];
        float deltaY = viewY - otherY;

        Rect focusedRect = tmpRect;
        view.getFocusedRect(focusedRect);

        // The result is the focused rect shifted by the gap between window positions. A view at
        // (100,200), otherView at (40,50) and a focused rect of (0,0,30,20) give (60,150,90,170).
        float left = (float) (viewX - otherX) + focusedRect.left;
        float top = deltaY + focusedRect.top;

        float right = focusedRect.width() + left;
        float bottom = deltaY + focusedRect.top + focusedRect.height();

        return new FloatRect(left, top, right, bottom);
    }

    /**
     * Tries each case in turn: plain focus when direction is null, then directional focus on a
     * non-group, then success when the group is already focused, then the group itself when it is
     * focusable and nothing inside it has focus, then the host view's own requestFocus, and last a
     * FocusFinder search.
     */
    public static final boolean requestFocusOn(View view, Integer direction, Rect previouslyFocusedRect) {
        if (direction == null) {
            return view.requestFocus();
        }

        if (!(view instanceof ViewGroup)) {
            return view.requestFocus(direction.intValue(), previouslyFocusedRect);
        }
        ViewGroup group = (ViewGroup) view;

        if (group.isFocused()) return true;

        if (group.isFocusable() && !group.hasFocus()) {
            return group.requestFocus(
                    direction.intValue(),
                    previouslyFocusedRect
            );
        }

        if (view instanceof FocusableHostView) {
            return ((FocusableHostView) view).requestFocus(
                    direction.intValue(),
                    previouslyFocusedRect
            );
        }

        // With a previous rect the search starts from that rect. Otherwise it starts from the
        // currently focused child, or from null when nothing inside has focus. Either path falls
        // back to focusing the view itself.
        if (previouslyFocusedRect != null) {
            View nextFocus = FocusFinder
                    .getInstance()
                    .findNextFocusFromRect(
                            group,
                            previouslyFocusedRect,
                            direction
                    );

            if (nextFocus != null) {
                return nextFocus.requestFocus(
                        direction.intValue(),
                        previouslyFocusedRect
                );
            }

            return group.requestFocus(
                    direction.intValue(),
                    previouslyFocusedRect
            );
        }

        View previouslyFocusedChild = group.hasFocus() ? group.findFocus() : null;

        View nextFocus = FocusFinder
                .getInstance()
                .findNextFocus(
                        group,
                        previouslyFocusedChild,
                        direction
                );

        if (nextFocus != null) {
            return nextFocus.requestFocus(direction.intValue());
        }

        return view.requestFocus(direction.intValue());
    }
}
