package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import com.talretro.app.RecordingNotificationService;

/**
 * Handles "com.talretro/recording_notifications": Dart's start, pause, resume and stop drive
 * RecordingNotificationService, and requestPermission goes to the activity's prompt.
 */
public final class NotificationsCallHandler implements MethodCallHandler {
    private final Context context;

    public NotificationsCallHandler(int kind, Context context, MethodChannel channel) {
        this.context = context;
        // Button taps now go to this channel; one held while there was none is sent once.
        NotificationBridge.eventChannel = channel;
        String pendingAction = NotificationBridge.pendingAction;
        if (pendingAction != null) {
            NotificationBridge.pendingAction = null;
            channel.invokeMethod("onNotificationAction", pendingAction, null);
        }
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        switch (String.valueOf(call.method)) {
            case "start":
            case "resume":
                // No action shows the recording state.
                context.startForegroundService(serviceIntent(null));
                break;
            case "pause":
                context.startForegroundService(serviceIntent("com.talretro.app.RECORDING_NOTIFICATION_PAUSED"));
                break;
            case "stop":
                // The service stops without startForeground, so it is started as a plain service.
                context.startService(serviceIntent("com.talretro.app.RECORDING_NOTIFICATION_STOP"));
                break;
            case "requestPermission":
                MethodReference requestHandler = PermissionBridge.requestHandler;
                if (requestHandler != null) {
                    requestHandler.invoke(result);
                } else {
                    // No activity can prompt, so the current grant is the answer.
                    result.success(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                            || context.checkSelfPermission("android.permission.POST_NOTIFICATIONS")
                            == PackageManager.PERMISSION_GRANTED);
                }
                return;
            default:
                result.notImplemented();
                return;
        }
        result.success(null);
    }

    private Intent serviceIntent(String action) {
        Intent intent = new Intent(context, RecordingNotificationService.class);
        intent.setAction(action);
        return intent;
    }
}
