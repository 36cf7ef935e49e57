package unnamed;

/**
 * Hands Dart's notification-permission request to the activity that can prompt; null while no
 * activity is there.
 */
public final class PermissionBridge {
    public static MethodReference requestHandler;

    private PermissionBridge() {
    }
}
