/*
 * Keeps the ongoing voice-recording notification as a foreground service, with a Pause or Resume
 * button and a Stop button. Each button's PendingIntent restarts this same service with a REQUEST
 * action. Button requests are forwarded to Dart as onNotificationAction over
 * NotificationBridge.eventChannel, or parked in NotificationBridge.pendingAction while no channel
 * is set. The PAUSED and STOP actions change the notification or stop the service without telling
 * Dart. Every start that does not stop redraws the notification through startForeground with one
 * fixed ID.
 */
package com.talretro.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;

import unnamed.ActionBuilder;
import unnamed.NotificationAction;
import unnamed.NotificationBridge;
import unnamed.NotificationBuilder;
import unnamed.MethodChannel;

public final class RecordingNotificationService extends Service {
    /**
     * One ID for every startForeground call, so each redraw replaces the previous notification.
     */
    private static final int NOTIFICATION_ID = 7302;
    public static final int DEFAULT_START_ID = 0;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        NotificationChannel channel = new NotificationChannel(
                "talretro_voice_recording",
                "Voice recording",
                NotificationManager.IMPORTANCE_DEFAULT
        );
        channel.setDescription("Shows when Voxmere is recording voice notes");
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(channel);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or missing action is handled as a plain start showing the recording state.
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            switch (action) {
                case "com.talretro.app.RECORDING_NOTIFICATION_PAUSE_REQUEST":
                    MethodChannel pauseChannel = NotificationBridge.eventChannel;
                    if (pauseChannel == null) {
                        // Only the latest action is parked; a second tap before the channel exists
                        // overwrites the first.
                        NotificationBridge.pendingAction = "pause";
                    } else {
                        pauseChannel.invokeMethod("onNotificationAction", "pause", null);
                    }
                    // The notification switches to paused at once, without waiting for Dart to
                    // confirm.
                    showNotification(true);
                    break;

                case "com.talretro.app.RECORDING_NOTIFICATION_RESUME_REQUEST":             
                    MethodChannel resumeChannel = NotificationBridge.eventChannel;
                    if (resumeChannel == null) {
                        NotificationBridge.pendingAction = "resume";
                    } else {
                        resumeChannel.invokeMethod("onNotificationAction", "resume", null);
                    }
                    showNotification(false);
                    break;

                case "com.talretro.app.RECORDING_NOTIFICATION_STOP_REQUEST":
                    MethodChannel stopChannel = NotificationBridge.eventChannel;
                    if (stopChannel == null) {
                        NotificationBridge.pendingAction = "stop";
                    } else {
                        stopChannel.invokeMethod("onNotificationAction", "stop", null);
                    }
                    // onDestroy then removes the notification.
                    stopSelf();
                    break;

                case "com.talretro.app.RECORDING_NOTIFICATION_PAUSED":
                    // Sent when the app itself pauses, so the state changes without echoing an
                    // action back to Dart.
                    showNotification(true);
                    break;

                case "com.talretro.app.RECORDING_NOTIFICATION_STOP":
                    stopSelf();
                    break;
                    
                default:
                    // Any unrecognised action shows the running state.
                    showNotification(false);
                    break;
            }
        } else {
            showNotification(false);
        }

        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        stopForeground(STOP_FOREGROUND_REMOVE);
        super.onDestroy();
    }

    public void showNotification(boolean isPaused) {
        Intent openApp = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (openApp != null) {
            openApp.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        PendingIntent contentIntent = PendingIntent.getActivity(
                this,
                0,
                openApp,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        // Paused shows Resume (code 7304); otherwise Pause (code 7303). Distinct request codes
        // keep the three button PendingIntents separate.
        NotificationAction primaryAction = isPaused
                ? new ActionBuilder(
                        "Resume",
                        createActionIntent(7304, "com.talretro.app.RECORDING_NOTIFICATION_RESUME_REQUEST")
                ).build()
                : new ActionBuilder(
                        "Pause",
                        createActionIntent(7303, "com.talretro.app.RECORDING_NOTIFICATION_PAUSE_REQUEST")
                ).build();

        NotificationAction stopAction = new ActionBuilder(
                "Stop",
                createActionIntent(7305, "com.talretro.app.RECORDING_NOTIFICATION_STOP_REQUEST")
        ).build();

        NotificationBuilder builder = new NotificationBuilder(this, "talretro_voice_recording");
        builder.contentTitle = NotificationBuilder.limitCharSequenceLength("Voxmere voice recording");
        builder.contentText = NotificationBuilder.limitCharSequenceLength(isPaused ? "Paused" : "Recording in progress");
        builder.notification.icon = R.drawable.ic_notification_mic;
        builder.contentIntent = contentIntent;
        builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
        builder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true);
        builder.category = Notification.CATEGORY_STATUS;
        builder.priority = Notification.PRIORITY_DEFAULT;
        builder.foregroundServiceBehavior = Notification.FOREGROUND_SERVICE_IMMEDIATE;
        builder.visibility = Notification.VISIBILITY_PUBLIC;
        // The primary button comes first and Stop second, which fixes their order in the
        // notification.
        ArrayList actions = builder.actions;
        actions.add(primaryAction);
        actions.add(stopAction);
        Notification notification = builder.build();
        // Called on every state change, so the service stays in the foreground with the updated
        // notification.
        startForeground(NOTIFICATION_ID, notification);
    }

    public PendingIntent createActionIntent(int requestCode, String action) {
        // An explicit intent back to this service, so each button tap arrives in onStartCommand
        // with its action string.
        Intent intent = new Intent(this, RecordingNotificationService.class);
        intent.setAction(action);
        // FLAG_UPDATE_CURRENT reuses a matching PendingIntent and refreshes its intent;
        // FLAG_IMMUTABLE stops others from altering it.
        return PendingIntent.getService(
                this,
                requestCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
    }
}
