package unnamed;

/**
 * Generated: registers the app's Flutter plugins with an engine. FlutterEngine calls it on
 * creation.
 */
public final class GeneratedPluginRegistrantKt {
    private GeneratedPluginRegistrantKt() {
    }

    public static void registerWith(FlutterEngine flutterEngine) {
        flutterEngine.plugins.add(new NativeAudioEncoderPlugin());
    }
}
