package unnamed;

import android.graphics.Rect;

/** A view that takes directional focus by its own rules; View's requestFocus satisfies it. */
public interface FocusableHostView {
    boolean requestFocus(int direction, Rect previouslyFocusedRect);
}
