package unnamed;

/** A listener kept in a view's ViewRegistry. */
public interface ViewObserver {
}
