// Stand-in for the fragment library's transition effect over a set of operations (class g): only
// the state that FragmentTransitionTask, TransitionEndAction and DeferredAction read.
package androidx.fragment.app;

import java.util.ArrayList;

import unnamed.TransitionEntry;
import unnamed.TransitionHelper;

public class g {
    /** The entries ready to transition. */
    public final ArrayList<TransitionEntry> c;
    public final TransitionHelper f;
    /** The seek controller, or null. */
    public Object q;

    public g(ArrayList<TransitionEntry> entries, TransitionHelper transitionHelper) {
        this.c = entries;
        this.f = transitionHelper;
    }
}
