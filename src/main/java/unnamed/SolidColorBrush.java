/*
 * Keeps one color, packed in a long and fixed at construction; the marker argument is ignored.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SolidColorBrush {
    public final long color;

    public SolidColorBrush(long color, DefaultConstructorMarker marker) {
        this.color = color;
    }
}
