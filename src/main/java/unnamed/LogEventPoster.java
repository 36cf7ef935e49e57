package unnamed;

import java.util.Map;

/** Sends one log event to the listening Dart side; runs on the main thread. */
public final class LogEventPoster implements Runnable {
    public final NativeAudioEncoderPlugin plugin;
    public final Map event;

    public LogEventPoster(NativeAudioEncoderPlugin plugin, Map event) {
        this.plugin = plugin;
        this.event = event;
    }

    @Override
    public void run() {
        EventSink session = plugin.session;
        if (session != null) {
            session.success(event);
        }
    }
}
