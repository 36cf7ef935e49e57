// Stand-in for Flutter's method channel: a named channel over the stand-in BinaryMessenger.
package unnamed;

public class MethodChannel {
    public final BinaryMessenger messenger;
    public final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMethodCallHandler(name, handler);
    }

    public void invokeMethod(String method, Object arguments, MethodResult callback) {
        messenger.sendToDart(name, new MethodCall(method, arguments), callback);
    }
}
