// Stand-in for the fragment library's FragmentManager (class y): only its log-level check.
package androidx.fragment.app;

import android.util.Log;

public class y {
    public static boolean L(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
