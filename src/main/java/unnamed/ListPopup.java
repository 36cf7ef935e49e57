/*
 * Builds a PopupListView and a PopupWindow that shows it, then answers ShowablePopup calls by
 * delegating to them. isShowing and dismiss go to the window, and getListView hands back the same
 * list that the window displays.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/** A popup window whose content is a PopupListView. */
public class ListPopup implements ShowablePopup {
    public final PopupListView list;
    public final PopupWindow window;

    public ListPopup(Context context) {
        this.list = new PopupListView(context);
        // The window takes the list as its content view and wraps its size to that content in both
        // directions.
        this.window = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isShowing() {
        return window.isShowing();
    }

    @Override
    public void dismiss() {
        window.dismiss();
    }

    @Override
    public PopupListView getListView() {
        return list;
    }
}
