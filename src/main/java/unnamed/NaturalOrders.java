package unnamed;

/** The natural order of Comparable values and its reverse. */
public enum NaturalOrders implements Ranking {
    NATURAL,
    REVERSE;

    @Override
    public int compare(Object a, Object b) {
        return this == NATURAL ? ((Comparable) a).compareTo(b) : ((Comparable) b).compareTo(a);
    }
}
