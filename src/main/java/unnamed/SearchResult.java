package unnamed;

/** What a visited span matched; passed to IndexVisitor.visit. */
public final class SearchResult {
}
