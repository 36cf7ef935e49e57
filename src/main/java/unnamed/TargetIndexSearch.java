/*
 * Records in start and end the bounds of a visited range that contains target; both stay -1 when
 * none does, and getResult returns the visitor itself.
 */
package unnamed;

public final class TargetIndexSearch implements IndexVisitor {
    public int start;
    public int end;
    public final int target;

    public TargetIndexSearch(int target) {
        this.target = target;
        this.start = -1;
        this.end = -1;
    }

    @Override
    public final Object getResult() {
        return this;
    }

    @Override
    public final boolean visit(CharSequence charSequence, int start, int end, SearchResult searchResult) {
        if (start <= target && target < end) {
            this.start = start;
            this.end = end;
            return false;
        }
        // Returns true only while ranges end at or before target. With target 5, [0,4) returns
        // true, [3,8) is recorded and returns false, and [6,9) returns false with nothing
        // recorded.
        return end <= target;
    }
}
