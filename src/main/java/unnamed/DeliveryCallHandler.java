package unnamed;

import android.content.Context;
import android.content.Intent;

import com.talretro.app.RecordingDeliveryService;

/**
 * Handles "com.talretro/recording_delivery": start queues a start of RecordingDeliveryService,
 * and stop stops it, or waits while starts are still queued.
 */
public final class DeliveryCallHandler implements MethodCallHandler {
    private final Context context;

    public DeliveryCallHandler(Context context, int kind) {
        this.context = context;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        Intent intent = new Intent(context, RecordingDeliveryService.class);
        switch (String.valueOf(call.method)) {
            case "start":
                context.startForegroundService(intent);
                RecordingDeliveryService.pendingStartCount++;
                // A new start cancels a stop still waiting for the earlier ones.
                RecordingDeliveryService.stopRequested = false;
                break;
            case "stop":
                if (RecordingDeliveryService.pendingStartCount > 0) {
                    RecordingDeliveryService.stopRequested = true;
                } else {
                    RecordingDeliveryService.stopRequested = false;
                    context.stopService(intent);
                }
                break;
            default:
                result.notImplemented();
                return;
        }
        result.success(null);
    }
}
