// Stand-in for the fragment library's special-effects operation on one fragment: only the state
// that FragmentTransitionTask, TransitionEndAction and DeferredAction read and set.
package androidx.fragment.app;

public class Operation {
    public final Fragment fragment;
    public final int finalVisibility;
    public boolean seeking;
    public boolean completed;

    public Operation(Fragment fragment, int finalVisibility) {
        this.fragment = fragment;
        this.finalVisibility = finalVisibility;
    }
}
