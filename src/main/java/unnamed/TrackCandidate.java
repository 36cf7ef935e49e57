package unnamed;

/** One track of a group offered by a renderer, ranked by its subclasses. */
public abstract class TrackCandidate {
    public final TrackFormat format;

    public TrackCandidate(int rendererIndex, TrackGroup group, int trackIndex) {
        this.format = group.getFormat(trackIndex);
    }

    public abstract int getLevel();

    public abstract boolean isDominatedBy(TrackCandidate other);
}
