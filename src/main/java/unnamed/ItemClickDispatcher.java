package unnamed;

import android.view.View;
import android.widget.AdapterView;

/**
 * Kind 0 handles a spinner popup. Every other kind handles an autocomplete field.
 */
public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object target;

    public ItemClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (kind) {
            case 0: {
                SpinnerPopup popup = (SpinnerPopup) target;
                AdapterView spinner = popup.spinner;
                spinner.setSelection(position);
                // performItemClick runs only when a listener is set. setSelection has already
                // moved the spinner either way.
                if (spinner.getOnItemClickListener() != null) {
                    spinner.performItemClick(view, position, popup.adapter.getItemId(position));
                }
                popup.dismiss();
                break;
            }

            default: {
                AutoCompleteField field = (AutoCompleteField) target;
                ListPopup popup = field.popup;
                // A negative position means no concrete row was clicked. The popup's selected item
                // is then used if the popup is showing, otherwise null.
                field.setText(AutoCompleteField.convertSelection(field,
                        position < 0 ? !popup.window.isShowing() ? null : popup.list.getSelectedItem() : field.getAdapter().getItem(position)),
                        false);
                AdapterView.OnItemClickListener listener = field.getOnItemClickListener();
                if (listener != null) {
                    // Fall back to the popup's current selection when no concrete item was clicked.
                    if (view == null || position < 0) {
                        if (!popup.window.isShowing()) {
                            view = null;
                        } else {
                            view = popup.list.getSelectedView();
                        }
                        // With the popup hidden, the listener receives a null view, position -1
                        // and id Long.MIN_VALUE.
                        position = !popup.window.isShowing() ? -1 : popup.list.getSelectedItemPosition();
                        if (!popup.window.isShowing()) {
                            id = Long.MIN_VALUE;
                        } else {
                            id = popup.list.getSelectedItemId();
                        }
                    }
                    listener.onItemClick(popup.list, view, position, id);
                }
                // The popup is dismissed only after the listener has read its current selection.
                popup.dismiss();
                break;
            }
        }
    }
}
