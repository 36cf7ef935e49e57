/*
 * Robolectric tests of view helpers: a touch listener that forwards a drag from an anchor into a
 * spinner's popup, an autocomplete field's row clicks, focus rectangles and directional focus, and
 * tasks that run fragment transitions or drop a view's listeners. Each test gets a fresh activity
 * whose root records the last requestDisallowInterceptTouchEvent call, and idle advances the main
 * looper's clock so posted work runs.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.transition.Fade;
import android.transition.TransitionValues;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.Operation;
import androidx.fragment.app.g;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewJobsTest {
    private Activity activity;
    private FrameLayout root;
    private boolean disallowed;
    private final List<Object> calls = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Recording the flag lets a test see that the listener asked the parent to stop
        // intercepting.
        root = new FrameLayout(activity) {
            public void requestDisallowInterceptTouchEvent(boolean disallow) { disallowed = disallow; }
        };
        activity.setContentView(root);
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private ArrayAdapter<String> adapter(String... items) {
        return new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, items);
    }

    /**
     * Down time and event time are both now, and meta state is 0.
     */
    private static MotionEvent event(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    @Test
    public void pressOutsideForwardsToTheSpinnerPopupUntilUp() {
        View anchor = new View(activity);
        root.addView(anchor, new FrameLayout.LayoutParams(100, 50));
        Spinner spinner = new Spinner(activity);
        ArrayAdapter<String> items = adapter("a", "b", "c");
        spinner.setAdapter(items);
        SpinnerPopup popup = new SpinnerPopup(activity, spinner, items);
        spinner.setOnItemClickListenerInt((p, v, pos, id) -> calls.add(pos));
        // startForwarding shows the popup below the anchor only when it is hidden and reports
        // success either way, and getPopup hands the listener the popup to forward into.
        ForwardingTouchListener listener = new ForwardingTouchListener(anchor) {
            public ShowablePopup getPopup() { return popup; }

            public boolean startForwarding() {
                if (!popup.isShowing()) popup.window.showAsDropDown(anchor);
                return true;
            }
        };
        // Let the activity lay out before any touch.
        idle(0);
        listener.onTouch(anchor, event(MotionEvent.ACTION_DOWN, 10, 10));
        // A drag to y 300, outside the 100 by 50 anchor, starts forwarding: the move is consumed,
        // the parent is told not to intercept and the popup shows.
        assertTrue(listener.onTouch(anchor, event(MotionEvent.ACTION_MOVE, 10, 300)));
        assertTrue(disallowed && popup.isShowing());
        // Let the popup's list lay out its rows before one is measured.
        idle(0);

        // Row 1's centre in the anchor's coordinates.
        View row = popup.list.getChildAt(1);
        int[] anchorAt = new int[2], listAt = new int[2];
        anchor.getLocationOnScreen(anchorAt);
        popup.list.getLocationOnScreen(listAt);
        // The list's screen offset from the anchor is added, plus 5 px in from the list's left
        // edge.
        float x = listAt[0] - anchorAt[0] + 5;
        float y = listAt[1] - anchorAt[1] + row.getTop() + row.getHeight() / 2f;
        assertTrue(listener.onTouch(anchor, event(MotionEvent.ACTION_MOVE, x, y)));
        // Moving over a row passes the press state on to it.
        assertTrue(row.isPressed());
        assertTrue(listener.onTouch(anchor, event(MotionEvent.ACTION_UP, x, y)));
        // Releasing on row 1 clicks it: the listener gets position 1, the spinner selects it, the
        // popup closes and handled clears.
        assertEquals(List.of(1, 1), List.of(calls.get(0), spinner.getSelectedItemPosition()));
        assertFalse(popup.isShowing() || listener.handled);

        anchor.setEnabled(false);
        listener.onTouch(anchor, event(MotionEvent.ACTION_DOWN, 10, 10));
        // A disabled anchor does not start forwarding: the move is not consumed and, even a second
        // later, the popup stays hidden.
        assertFalse(listener.onTouch(anchor, event(MotionEvent.ACTION_MOVE, 10, 300)));
        idle(1000);
        assertFalse(popup.isShowing());

        anchor.setEnabled(true);
        listener.onTouch(anchor, event(MotionEvent.ACTION_DOWN, 10, 10));
        // Held still for the long-press timeout, the press starts forwarding with no move at all.
        idle(listener.longPressTimeout);
        assertTrue(popup.isShowing() && listener.handled);
        // UP over no row ends forwarding too.
        assertTrue(listener.onTouch(anchor, event(MotionEvent.ACTION_UP, 10, 10)));
        assertFalse(popup.isShowing());
    }

    @Test
    public void rowClickCompletesTheField() {
        ArrayAdapter<String> items = adapter("apple", "banana", "cherry");
        AutoCompleteField field = new AutoCompleteField(activity);
        field.setAdapter(items);
        field.setOnItemClickListener((p, v, pos, id) -> calls.addAll(List.of(p, v == null ? "no view" : v, pos, id)));
        ListPopup popup = field.popup;
        View row = new View(activity);
        // Clicking row 1 puts its item in the field and passes the list, the row, position 1 and
        // id 1 to the listener.
        popup.list.performItemClick(row, 1, 1);
        assertEquals("banana", field.getText().toString());
        assertEquals(List.of(popup.list, row, 1, 1L), calls);

        calls.clear();
        popup.list.performItemClick(null, -1, 0);
        assertEquals("", field.getText().toString());
        // With the popup hidden and no row, position -1 sets the text to empty and the listener
        // gets a null view and Long.MIN_VALUE as id.
        assertEquals(List.of(popup.list, "no view", -1, Long.MIN_VALUE), calls);

        // Shown, the popup's own selection stands in for the missing row.
        root.addView(field);
        field.showDropDown();
        idle(0);
        popup.list.setSelection(2);
        // Idle so the selection of row 2 takes effect on the shown list.
        idle(0);
        calls.clear();
        popup.list.performItemClick(null, -1, 0);
        assertEquals("cherry", field.getText().toString());
        // The click falls back to the selected row, giving "cherry", its child view and position
        // and id 2, and the popup closes.
        assertEquals(List.of(popup.list, popup.list.getChildAt(2), 2, 2L), calls);
        assertFalse(popup.isShowing());
    }

    @Test
    public void focusRectAndDirectionalFocus() {
        View view = new View(activity);
        View other = new View(activity);
        root.addView(view);
        root.addView(other);
        idle(0);
        view.layout(100, 50, 120, 60);
        other.layout(20, 10, 60, 30);
        view.scrollTo(5, 5);
        FloatRect rect = FocusUtils.getRectInOtherView(view, other);
        // The view's box is shifted by the other view's origin and by its own scroll: left 100 -
        // 20 + 5 = 85, top 50 - 10 + 5 = 45, width 20 and height 10 kept.
        assertEquals(List.of(85f, 45f, 105f, 55f), List.of(rect.left, rect.top, rect.right, rect.bottom));

        LinearLayout row = new LinearLayout(activity);
        View left = new View(activity);
        View right = new View(activity);
        // Two focusable 50 by 50 views sit side by side in a horizontal row.
        for (View v : new View[] {left, right}) {
            v.setFocusable(true);
            row.addView(v, new LinearLayout.LayoutParams(50, 50));
        }
        root.addView(row);
        idle(0);
        left.requestFocus();
        // With left focused, a rightward search succeeds and lands on right.
        assertTrue(FocusUtils.requestFocusOn(row, View.FOCUS_RIGHT, null));
        assertTrue(right.isFocused());
    }

    /**
     * Taking both listener roles lets one object be checked as removed from the attach listeners
     * and from the observer registry.
     */
    static class Detached implements View.OnAttachStateChangeListener, ViewObserver {
        boolean attached;
        public void onViewAttachedToWindow(View v) { attached = true; }
        public void onViewDetachedFromWindow(View v) {}
    }

    @Test
    public void transitionStepsBeginSettleAndDetach() {
        Fade fade = new Fade() {
            // Recording only when start values are captured shows whether the transition began on
            // the container.
            public void captureStartValues(TransitionValues values) { calls.add("began"); }
        };
        FrameLayout container = new FrameLayout(activity);
        container.addView(new View(activity));
        // Laying the container out gives it a size before the transition runs.
        container.layout(0, 0, 10, 10);
        Operation seeking = new Operation(new Fragment(), View.VISIBLE);
        // A seeking operation bound for VISIBLE, with a view on its fragment.
        seeking.seeking = true;
        seeking.fragment.view = new View(activity);
        ArrayList<TransitionEntry> entries = new ArrayList<>(List.of(new TransitionEntry(seeking)));
        g effect = new g(entries, new TransitionHelper());
        // This form returns Unit after beginning the transition once on the container.
        assertSame(Unit.INSTANCE, new FragmentTransitionTask(effect, container, fade, 0).invoke());
        assertEquals(List.of("began"), calls);

        // All seeking: back to the start, with the views put back.
        effect.q = new Object();
        new FragmentTransitionTask(effect, fade, container).invoke();
        assertFalse(seeking.completed);
        assertSame(container, seeking.fragment.view.getParent());

        Operation settled = new Operation(new Fragment(), View.GONE);
        entries.add(new TransitionEntry(settled));
        // Once one entry is not seeking, the same call completes every operation, the seeking one
        // included.
        new FragmentTransitionTask(effect, fade, container).invoke();
        assertTrue(seeking.completed && settled.completed);

        HostView host = new HostView(activity);
        Detached detached = new Detached();
        host.addOnAttachStateChangeListener(detached);
        ViewRegistry.of(host).observers.add(detached);
        // Built with the host, the object in both roles and 2, the task removes the object from
        // both, so attaching the host afterwards calls nothing and the registry is empty.
        new FragmentTransitionTask(host, detached, detached, 2).invoke();
        root.addView(host);
        assertFalse(detached.attached);
        assertTrue(ViewRegistry.of(host).observers.isEmpty());
    }
}
