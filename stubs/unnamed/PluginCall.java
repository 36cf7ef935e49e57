// Stand-in for Flutter's method call: a method name and its arguments.
package unnamed;

public final class PluginCall {
    public final String method;
    public final Object arguments;

    public PluginCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
