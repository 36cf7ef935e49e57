package unnamed;

import android.view.View;

public interface AttachListener extends View.OnAttachStateChangeListener {
}
