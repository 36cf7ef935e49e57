// Stand-in for Flutter's navigation channel: the "flutter/navigation" method channel.
package unnamed;

public final class NavigationChannel {
    public final MethodChannel channel;

    public NavigationChannel(BinaryMessenger messenger) {
        channel = new MethodChannel(messenger, "flutter/navigation");
    }
}
