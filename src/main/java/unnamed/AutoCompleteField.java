package unnamed;

import android.content.Context;
import android.widget.AutoCompleteTextView;
import android.widget.Filterable;
import android.widget.ListAdapter;

/** A text field whose drop-down popup completes its text with the clicked item. */
public class AutoCompleteField extends AutoCompleteTextView {
    public final ListPopup popup;

    public AutoCompleteField(Context context) {
        super(context);
        this.popup = new ListPopup(context);
        popup.list.setOnItemClickListener(new ItemClickDispatcher(1, this));
    }

    /** The adapter fills this field's own popup list too. */
    @Override
    public <T extends ListAdapter & Filterable> void setAdapter(T adapter) {
        super.setAdapter(adapter);
        popup.list.setAdapter(adapter);
    }

    /** Shows this field's own popup, anchored below the field. */
    @Override
    public void showDropDown() {
        popup.window.showAsDropDown(this);
    }

    static CharSequence convertSelection(AutoCompleteField field, Object selection) {
        return field.convertSelectionToString(selection);
    }
}
