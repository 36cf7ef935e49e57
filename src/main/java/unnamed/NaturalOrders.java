package unnamed;

import java.util.Comparator;

/** The natural order of Comparable values and its reverse. */
public enum NaturalOrders implements Comparator {
    NATURAL,
    REVERSE;

    @Override
    public int compare(Object a, Object b) {
        return this == NATURAL ? ((Comparable) a).compareTo(b) : ((Comparable) b).compareTo(a);
    }
}
