/*
 * Kind 0 yields a FragmentManagerViewModel built with true; every other kind yields
 * DefaultViewModel. modelClass is ignored.
 */
package unnamed;

public final class ViewModelFactory implements ViewModelCreator {
	public final int kind;

	@Override
	public final ViewModelBase create(Class modelClass) {
		switch (kind) {
			case 0:
				return new androidx.fragment.app.FragmentManagerViewModel(true);
		}
		return new DefaultViewModel();
	}

	public ViewModelFactory(int kind) {
		this.kind = kind;
	}
}
