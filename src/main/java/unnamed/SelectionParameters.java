/*
 * Immutable holder of two ordered language lists and a flag, set once by the constructor and read
 * through public fields.
 */
package unnamed;

public final class SelectionParameters {
    /** Preferred languages, best first. */
    public final FrozenList languages;
    /** Fallback languages, best first. */
    public final FrozenList languageHints;
    public final boolean allowUnsupported;

    public SelectionParameters(FrozenList languages, FrozenList languageHints, boolean allowUnsupported) {
        this.languages = languages;
        this.languageHints = languageHints;
        this.allowUnsupported = allowUnsupported;
    }
}
