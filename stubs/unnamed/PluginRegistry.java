// Stand-in for the Flutter engine's plugin registry: keeps one plugin per class and attaches it.
package unnamed;

import java.util.LinkedHashMap;

public final class PluginRegistry {
    public final LinkedHashMap<Class<?>, FlutterPlugin> attached = new LinkedHashMap<>();
    private final BinaryMessenger messenger;

    public PluginRegistry(BinaryMessenger messenger) {
        this.messenger = messenger;
    }

    /** A plugin whose class is already registered is ignored. */
    public void add(FlutterPlugin plugin) {
        if (attached.containsKey(plugin.getClass())) {
            return;
        }
        attached.put(plugin.getClass(), plugin);
        plugin.onAttachedToEngine(new FlutterPluginBinding(messenger));
    }
}
