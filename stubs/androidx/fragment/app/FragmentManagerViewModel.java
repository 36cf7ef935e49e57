// Stand-in for the fragment library's FragmentManagerViewModel: the view model that keeps a
// fragment manager's state; here it keeps none.
package androidx.fragment.app;

import unnamed.ViewModelBase;

public class FragmentManagerViewModel extends ViewModelBase {
    public FragmentManagerViewModel(boolean stateAutomaticallySaved) {
    }
}
