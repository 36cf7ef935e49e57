package unnamed;

/** Hands the encoder's log lines to the plugin's log. */
public final class PluginLogSink implements LogSink {
    public final NativeAudioEncoderPlugin plugin;

    public PluginLogSink(NativeAudioEncoderPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void invoke(String level, String message) {
        plugin.log(level, message, null);
    }
}
