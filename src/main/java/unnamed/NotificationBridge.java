package unnamed;

/**
 * Joins the recording notification to Dart: the channel its button taps go to, and the latest
 * tap held while there is no channel.
 */
public final class NotificationBridge {
    public static MethodChannel eventChannel;
    public static String pendingAction;

    private NotificationBridge() {
    }
}
