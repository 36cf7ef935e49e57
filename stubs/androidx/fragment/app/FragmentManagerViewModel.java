// Stand-in for the fragment library's FragmentManagerViewModel: the view model that keeps a
// fragment manager's state; here only its flag.
package androidx.fragment.app;

import unnamed.ViewModelBase;

public class FragmentManagerViewModel extends ViewModelBase {
    public final boolean stateAutomaticallySaved;

    public FragmentManagerViewModel(boolean stateAutomaticallySaved) {
        this.stateAutomaticallySaved = stateAutomaticallySaved;
    }
}
