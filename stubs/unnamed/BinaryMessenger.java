// Stand-in for the Flutter engine's binary messenger. There is no Dart VM: the Dart side is
// whoever registers with setDartHandler, callFromDart and listenFromDart (a test, or the start
// runner). Calls run synchronously on the caller's thread.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public class BinaryMessenger {
    public final HashMap<String, MethodCallHandler> handlers = new HashMap<>();
    public final HashMap<String, StreamHandler> streamHandlers = new HashMap<>();
    private final HashMap<String, MethodCallHandler> dartHandlers = new HashMap<>();
    private final HashMap<String, ArrayList<Object[]>> heldCalls = new HashMap<>();

    /** Platform side: the handler for calls from Dart on this channel; null removes it. */
    public void setMethodCallHandler(String channel, MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** Platform side: the stream handler of an event channel; null removes it. */
    public void setStreamHandler(String channel, StreamHandler handler) {
        if (handler == null) {
            streamHandlers.remove(channel);
        } else {
            streamHandlers.put(channel, handler);
        }
    }

    /**
     * Platform side: a call to Dart. Until Dart has a handler on the channel the call is held,
     * as the engine buffers channel messages; a null callback drops the reply.
     */
    public void sendToDart(String channel, MethodCall call, MethodResult callback) {
        MethodCallHandler dart = dartHandlers.get(channel);
        if (dart == null) {
            heldCalls.computeIfAbsent(channel, key -> new ArrayList<>()).add(new Object[] {call, callback});
            return;
        }
        dart.onMethodCall(call, callback != null ? callback : new MethodResult() {
            @Override
            public void success(Object result) {
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
            }

            @Override
            public void notImplemented() {
            }
        });
    }

    /** Dart side: receives the platform's calls on a channel, first those held so far, in order. */
    public void setDartHandler(String channel, MethodCallHandler handler) {
        dartHandlers.put(channel, handler);
        ArrayList<Object[]> held = heldCalls.remove(channel);
        if (held != null) {
            for (Object[] entry : held) {
                sendToDart(channel, (MethodCall) entry[0], (MethodResult) entry[1]);
            }
        }
    }

    /** Dart side: a method call to the platform; an uncaught exception comes back as an error. */
    public void callFromDart(String channel, MethodCall call, MethodResult result) {
        MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            result.notImplemented();
            return;
        }
        try {
            handler.onMethodCall(call, result);
        } catch (RuntimeException e) {
            result.error("error", e.getMessage(), null);
        }
    }

    /** Dart side: starts listening on an event channel. */
    public void listenFromDart(String channel, Object arguments, EventSink events) {
        StreamHandler handler = streamHandlers.get(channel);
        if (handler != null) {
            handler.onListen(arguments, events);
        }
    }

    /** Dart side: stops listening on an event channel. */
    public void cancelFromDart(String channel, Object arguments) {
        StreamHandler handler = streamHandlers.get(channel);
        if (handler != null) {
            handler.onCancel(arguments);
        }
    }
}
