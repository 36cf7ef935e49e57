/*
 * An iterator that is always empty: hasNext answers false, next throws NoSuchElementException, and
 * the constructor keeps none of its arguments.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class BoundedIterator implements Iterator, KMappedMarker {
    public BoundedIterator(IterationSource source, int capture, Attribution attribution, AccessPath path) {
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
