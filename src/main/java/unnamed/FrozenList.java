/*
 * A fixed-size read-only list backed by an array; AbstractList supplies iteration and rejects add,
 * set and remove.
 */
package unnamed;

import java.util.AbstractList;

/** An unmodifiable copy of its elements. */
public final class FrozenList<E> extends AbstractList<E> {
    private final Object[] elements;

    private FrozenList(Object[] elements) {
        this.elements = elements;
    }

    @SafeVarargs
    public static <E> FrozenList<E> of(E... elements) {
        // Cloning keeps later changes to the caller's varargs array out of the list.
        return new FrozenList<>(elements.clone());
    }

    @Override
    public E get(int index) {
        return (E) elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
