// Stand-in for Flutter's plugin binding: what a plugin gets from the engine on attach.
package unnamed;

public final class FlutterPluginBinding {
    public final BinaryMessenger binaryMessenger;

    public FlutterPluginBinding(BinaryMessenger binaryMessenger) {
        this.binaryMessenger = binaryMessenger;
    }
}
