/*
 * Holds one map of overrides in a public final field.
 */
package unnamed;

import java.util.Map;

public final class ColorValueStorage {
    public final Map overrides;

    public ColorValueStorage(Map overrides) {
        this.overrides = overrides;
    }
}
