package unnamed;

/** The formats of one group of tracks, by track index. */
public final class TrackGroup {
    private final TrackFormat[] formats;

    public TrackGroup(TrackFormat... formats) {
        this.formats = formats;
    }

    public TrackFormat getFormat(int index) {
        return formats[index];
    }
}
