// Stand-in for Flutter's engine cache: engines kept by id across activities.
package unnamed;

import java.util.HashMap;

public final class FlutterEngineCache {
    public static FlutterEngineCache instance;
    public final HashMap<String, FlutterEngine> cachedEngines = new HashMap<>();

    public FlutterEngineCache(int unused) {
    }
}
