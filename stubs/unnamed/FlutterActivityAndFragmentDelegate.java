// Stand-in for the delegate of Flutter's fragment: its engine, and whether the host supplied it.
package unnamed;

public final class FlutterActivityAndFragmentDelegate {
    public final FlutterEngine flutterEngine;
    public final boolean isFlutterEngineFromHost;

    public FlutterActivityAndFragmentDelegate(FlutterEngine flutterEngine, boolean isFlutterEngineFromHost) {
        this.flutterEngine = flutterEngine;
        this.isFlutterEngineFromHost = isFlutterEngineFromHost;
    }
}
