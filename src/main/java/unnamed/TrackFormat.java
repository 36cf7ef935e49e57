/*
 * Describes one track with values fixed at construction: a language tag, which TrackScorer
 * compares, plus selection and role flags.
 */
package unnamed;

public final class TrackFormat {
    public final String language;
    public final int selectionFlags;
    public final int roleFlags;

    public TrackFormat(String language, int selectionFlags, int roleFlags) {
        this.language = language;
        this.selectionFlags = selectionFlags;
        this.roleFlags = roleFlags;
    }
}
