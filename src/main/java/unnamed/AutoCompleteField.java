package unnamed;

import android.content.Context;
import android.widget.AutoCompleteTextView;

/** A text field whose drop-down popup completes its text with the clicked item. */
public class AutoCompleteField extends AutoCompleteTextView {
    public final ListPopup popup;

    public AutoCompleteField(Context context) {
        super(context);
        this.popup = new ListPopup(context);
        popup.list.setOnItemClickListener(new ItemClickDispatcher(1, this));
    }

    static CharSequence convertSelection(AutoCompleteField field, Object selection) {
        return field.convertSelectionToString(selection);
    }
}
