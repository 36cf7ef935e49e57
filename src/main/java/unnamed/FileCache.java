package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** The absolute paths of open connections, guarded by lock. */
public final class FileCache {
    public static final Object lock = new Object();
    public static final Set<String> activePaths = new LinkedHashSet<>();

    private FileCache() {
    }
}
