/*
 * Builds a ViewModelBase for the given class, passed as a raw Class.
 */
package unnamed;

public interface ViewModelCreator {
    ViewModelBase create(Class modelClass);
}
