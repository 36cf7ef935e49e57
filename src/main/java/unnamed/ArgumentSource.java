/*
 * Declares a lookup returning the int argument stored at an index.
 */
package unnamed;

public interface ArgumentSource {
    int argumentAt(int index);
}
