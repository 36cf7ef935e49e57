// Stand-in for Flutter's fragment that shows an engine: it only holds its delegate.
package unnamed;

public final class FlutterFragment {
    public final FlutterActivityAndFragmentDelegate delegate;

    public FlutterFragment(FlutterEngine flutterEngine, boolean isFlutterEngineFromHost) {
        delegate = new FlutterActivityAndFragmentDelegate(flutterEngine, isFlutterEngineFromHost);
    }
}
