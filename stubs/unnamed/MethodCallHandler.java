// Stand-in for Flutter's method call handler: receives calls from Dart on a method channel.
package unnamed;

public interface MethodCallHandler {
    void onMethodCall(MethodCall call, MethodResult result);
}
