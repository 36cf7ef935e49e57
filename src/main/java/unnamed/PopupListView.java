package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/** The list of a popup. It takes touch events forwarded from the popup's anchor. */
public class PopupListView extends ListView {
    private View pressedRow;

    public PopupListView(Context context) {
        super(context);
    }

    /**
     * Presses the row under the pointer and clicks it on ACTION_UP. The event is in this list's
     * coordinates. Returns false when forwarding should end.
     */
    public boolean onForwardedEvent(MotionEvent event, int activePointerId) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_CANCEL) {
            setPressedRow(null);
            return false;
        }
        if (action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_UP) {
            return true;
        }
        int index = event.findPointerIndex(activePointerId);
        if (index < 0) {
            setPressedRow(null);
            return false;
        }
        int position = pointToPosition((int) event.getX(index), (int) event.getY(index));
        View row = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
        setPressedRow(action == MotionEvent.ACTION_MOVE ? row : null);
        if (row == null) {
            return action == MotionEvent.ACTION_MOVE;
        }
        if (action == MotionEvent.ACTION_UP) {
            performItemClick(row, position, getItemIdAtPosition(position));
        }
        return true;
    }

    private void setPressedRow(View row) {
        if (pressedRow != null && pressedRow != row) {
            pressedRow.setPressed(false);
        }
        if (row != null) {
            row.setPressed(true);
        }
        pressedRow = row;
    }
}
