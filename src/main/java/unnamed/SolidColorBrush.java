package unnamed;

public final class SolidColorBrush {
    public final long color;

    public SolidColorBrush(long color, DefaultArgsMarker marker) {
        this.color = color;
    }
}
