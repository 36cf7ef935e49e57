/*
 * Holds an IterationSource, an int and an AccessPath and hands all three to a new BoundedIterator
 * on each iterator() call, passing null for its third argument. The Attribution constructor
 * argument is not stored. equals compares the int and the AccessPath by value but the source by
 * reference, so two instances over equal but distinct sources are unequal.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class BoundedIterable implements GroupView, Iterable, KMappedMarker {
    public final IterationSource constructor;
    public final int capture;
    public final AccessPath localVariableAccesses;

    public BoundedIterable(IterationSource constructor, int capture, Attribution attribution, AccessPath localVariableAccesses) {
        this.constructor = constructor;
        this.capture = capture;
        this.localVariableAccesses = localVariableAccesses;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof BoundedIterable) {
            BoundedIterable other = (BoundedIterable) o;
            if (other.capture == capture && other.constructor == constructor
                    && other.localVariableAccesses.equals(localVariableAccesses)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the three fields as ((capture * 31) + sourceHash) * 31 + pathHash; for example
        // capture 2, source hash 5 and path hash 7 give (62 + 5) * 31 + 7 = 2084.
        int hash = capture * 31;
        int combined = (constructor.hashCode() + hash) * 31;
        return localVariableAccesses.hashCode() + combined;
    }

    /**
     * Each call builds a new BoundedIterator from the current fields.
     */
    @Override
    public final Iterator iterator() {
        AccessPath localVariableAccesses = this.localVariableAccesses;
        IterationSource constructor = this.constructor;
        int capture = this.capture;
        return new BoundedIterator(constructor, capture, null, localVariableAccesses);
    }
}
