/*
 * Chains comparisons through three shared instances, START at 0 and two fixed results; once a
 * chain leaves 0, every later compare returns that same instance.
 */
package unnamed;

import java.util.Comparator;

/** Compares key by key; the first comparison that is not equal decides. */
public final class CompareChain {
    public static final CompareChain START = new CompareChain(0);
    private static final CompareChain LESS = new CompareChain(-1);
    private static final CompareChain GREATER = new CompareChain(1);
    private final int result;

    private CompareChain(int result) {
        this.result = result;
    }

    public CompareChain compareWith(Object a, Object b, Comparator comparator) {
        // A chain that is already decided never calls the comparator, so later keys are not
        // compared at all.
        if (result != 0) {
            return this;
        }
        int c = comparator.compare(a, b);
        // Only the sign of the comparator's answer is kept; for example a return of 7 gives
        // GREATER, whose result is 1.
        return c < 0 ? LESS : c > 0 ? GREATER : this;
    }

    public CompareChain compareInts(int a, int b) {
        return compareWith(a, b, NaturalOrders.NATURAL);
    }

    /** false orders before true. */
    public CompareChain compareFalseFirst(boolean a, boolean b) {
        return compareWith(a, b, NaturalOrders.NATURAL);
    }

    public CompareChain compareTrueFirst(boolean a, boolean b) {
        // Swapping the arguments orders true first: for (true, false) the comparison is false
        // against true, which gives LESS.
        return compareWith(b, a, NaturalOrders.NATURAL);
    }

    public int result() {
        return result;
    }
}
