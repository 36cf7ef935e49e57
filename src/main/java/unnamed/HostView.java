package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** A view that hosts other content and carries a ViewRegistry. */
public class HostView extends FrameLayout {
    public HostView(Context context) {
        super(context);
    }
}
