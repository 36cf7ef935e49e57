// Stand-in for Flutter's event sink: sends one event to the listening Dart side.
package unnamed;

public interface EventSink {
    void success(Object event);
}
