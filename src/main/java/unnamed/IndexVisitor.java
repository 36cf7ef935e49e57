package unnamed;

/** Visits the spans of a text in order. */
public interface IndexVisitor {
    Object getResult();

    /** Returns true to go on to the next span. */
    boolean visit(CharSequence text, int start, int end, SearchResult result);
}
