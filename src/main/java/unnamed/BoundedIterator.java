package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class BoundedIterator implements Iterator, KMappedMarker {
    public final IterationSource source;
    public final int capture;
    public final Attribution attribution;
    public final AccessPath path;

    public BoundedIterator(IterationSource source, int capture, Attribution attribution, AccessPath path) {
        this.source = source;
        this.capture = capture;
        this.attribution = attribution;
        this.path = path;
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
