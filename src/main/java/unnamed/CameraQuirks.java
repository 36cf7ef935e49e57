package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The quirks known for a camera. */
public final class CameraQuirks {
    private final List quirks;

    public CameraQuirks(List quirks) {
        this.quirks = quirks;
    }

    /** The quirks that are instances of c, in order. */
    public List getAll(Class c) {
        List found = new ArrayList();
        for (Object quirk : quirks) {
            if (c.isInstance(quirk)) {
                found.add(quirk);
            }
        }
        return found;
    }

    public boolean contains(Class c) {
        return !getAll(c).isEmpty();
    }
}
