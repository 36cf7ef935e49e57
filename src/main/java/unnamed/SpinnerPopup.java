package unnamed;

import android.content.Context;
import android.widget.ListAdapter;
import android.widget.Spinner;

/** The drop-down of a spinner: a click on one of its rows selects that row in the spinner. */
public class SpinnerPopup extends ListPopup {
    public final Spinner spinner;
    public final ListAdapter adapter;

    public SpinnerPopup(Context context, Spinner spinner, ListAdapter adapter) {
        super(context);
        this.spinner = spinner;
        this.adapter = adapter;
        list.setAdapter(adapter);
        list.setOnItemClickListener(new ItemClickDispatcher(0, this));
    }
}
