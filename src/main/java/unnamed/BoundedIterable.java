package unnamed;

import java.util.Iterator;

/**
 * Equal when capture matches, constructor is the same instance and localVariableAccesses are
 * equal; the attribution argument is never stored and plays no part.
 */
public final class BoundedIterable implements m91, Iterable, zt3 {
    public final os6 constructor;
    public final int capture;
    public final x26 localVariableAccesses;

    public BoundedIterable(os6 constructor, int capture, k63 attribution, x26 localVariableAccesses) {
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
        int hash = capture * 31;
        int combined = (constructor.hashCode() + hash) * 31;
        return localVariableAccesses.hashCode() + combined;
    }

    /**
     * Each call builds a new lw1 from the current fields.
     */
    @Override
    public final Iterator iterator() {
        x26 localVariableAccesses = this.localVariableAccesses;
        os6 constructor = this.constructor;
        int capture = this.capture;
        return new lw1(constructor, capture, null, localVariableAccesses);
    }
}
