// Stand-in for the Flutter engine (no Dart VM): one messenger for its executor, navigation
// channel and plugins. On creation it registers the generated plugins, as the real engine does.
package unnamed;

import android.content.Context;

public class FlutterEngine {
    public final DartExecutor dartExecutor;
    public final NavigationChannel navigationChannel;
    public final PluginRegistry plugins;

    public FlutterEngine(Context context) {
        BinaryMessenger messenger = new BinaryMessenger();
        dartExecutor = new DartExecutor(messenger);
        navigationChannel = new NavigationChannel(messenger);
        plugins = new PluginRegistry(messenger);
        GeneratedPluginRegistrantKt.registerWith(this);
    }
}
