/*
 * Exposes normal, start-side alignment as the shared default alignment.
 */
package unnamed;

import android.text.Layout;

/**
 * TextLayout default parameter values.
 */
public abstract class TextLayoutDefaults {
    public static final Layout.Alignment defaultAlignment = Layout.Alignment.ALIGN_NORMAL;
}
