// Stand-in for Flutter's event channel stream handler: told when Dart listens and cancels.
package unnamed;

public interface StreamHandler {
    void onListen(Object arguments, EventSink events);

    void onCancel(Object arguments);
}
