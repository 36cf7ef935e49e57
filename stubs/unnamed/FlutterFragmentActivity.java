// Stand-in for Flutter's fragment activity over android.app.Activity: it creates its
// FlutterFragment on the cached engine the activity names (or on a new engine), then lets the
// activity configure that engine, and lets it clean up on destroy.
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class FlutterFragmentActivity extends Activity {
    protected FlutterFragment flutterFragment;
    private final FragmentManager fragmentManager = new FragmentManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String engineId = getCachedEngineId();
        FlutterEngine engine;
        if (engineId != null) {
            FlutterEngineCache cache = FlutterEngineCache.instance;
            engine = cache == null ? null : cache.cachedEngines.get(engineId);
            if (engine == null) {
                throw new IllegalStateException("No cached FlutterEngine with id " + engineId);
            }
        } else {
            engine = new FlutterEngine(this);
        }
        flutterFragment = new FlutterFragment(engine, engineId != null);
        fragmentManager.add("flutter_fragment", flutterFragment);
        configureFlutterEngine(engine);
    }

    @Override
    protected void onDestroy() {
        if (flutterFragment != null) {
            cleanUpFlutterEngine(flutterFragment.delegate.flutterEngine);
        }
        super.onDestroy();
    }

    /** The id of a cached engine to show; null creates a new engine. */
    public String getCachedEngineId() {
        return null;
    }

    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    public void cleanUpFlutterEngine(FlutterEngine flutterEngine) {
    }

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    /** The meta-data of this activity's manifest entry. */
    protected Bundle getMetaData() throws PackageManager.NameNotFoundException {
        return getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA).metaData;
    }
}
