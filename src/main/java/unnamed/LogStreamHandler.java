package unnamed;

/** The log channel's stream handler: the plugin forwards its log only while Dart listens. */
public final class LogStreamHandler implements StreamHandler {
    public final NativeAudioEncoderPlugin plugin;

    public LogStreamHandler(NativeAudioEncoderPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onListen(Object arguments, EventSink events) {
        plugin.session = events;
        plugin.logEnabled = true;
    }

    @Override
    public void onCancel(Object arguments) {
        plugin.logEnabled = false;
        plugin.session = null;
    }
}
