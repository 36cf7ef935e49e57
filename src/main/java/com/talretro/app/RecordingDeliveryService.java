/*
 * Runs a low-importance foreground notification while a finished recording is saved and uploaded.
 * It coordinates with other code through static fields. pendingStartCount counts start requests
 * not yet handled here, and stopRequested asks for a stop once that count reaches zero. If
 * startForeground fails, the error text goes to Dart on deliveryChannel, or waits in
 * pendingStartError until MainActivity wires that channel.
 */
package com.talretro.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.MethodChannel;
import unnamed.NotificationBuilder;

/**
 * Foreground service shown while a finished recording is saved and uploaded.
 */
public final class RecordingDeliveryService extends Service {
    private static final int NOTIFICATION_ID = 7306;

    /**
     * Decremented once per onStartCommand and never taken below zero here.
     */
    public static int pendingStartCount = 0;
    public static boolean stopRequested = false;
    public static MethodChannel deliveryChannel;
    public static String pendingStartError;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        NotificationChannel channel = new NotificationChannel(
                "talretro_recording_delivery",
                "Recording delivery",
                NotificationManager.IMPORTANCE_LOW
        );
        channel.setDescription("Shows while a finished recording is saved and uploaded");
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(channel);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (pendingStartCount > 0) {
            pendingStartCount--;
        }
        try {
            // The same notification ID is reused on every start, so repeated starts update one
            // notification.
            startForeground(NOTIFICATION_ID, buildNotification());
        } catch (Exception e) {
            // Without a channel the error is kept until MainActivity sets one up; a later failure
            // overwrites an earlier unread one.
            if (deliveryChannel == null) {
                pendingStartError = e.toString();
            } else {
                deliveryChannel.invokeMethod("onDeliveryStartFailed", e.toString(), null);
            }
            // The stop flag is cleared only when no starts remain queued, since a later start
            // still has to honour it.
            if (pendingStartCount == 0) {
                stopRequested = false;
            }
            stopSelf();
            return START_NOT_STICKY;
        }
        // A stop requested while starts were still queued takes effect at the last one; for
        // example, with count 2 the first start leaves 1 and keeps running, and the second reaches
        // 0 and stops.
        if (stopRequested && pendingStartCount == 0) {
            stopRequested = false;
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Removes the notification along with the foreground state.
        stopForeground(STOP_FOREGROUND_REMOVE);
        super.onDestroy();
    }

    public Notification buildNotification() {
        Intent openApp = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (openApp != null) {
            // Tapping the notification brings the existing app task forward rather than stacking a
            // new launcher activity.
            openApp.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }

        PendingIntent contentIntent = PendingIntent.getActivity(
                this,
                7307,
                openApp,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        NotificationBuilder builder = new NotificationBuilder(this, "talretro_recording_delivery");
        builder.contentTitle = NotificationBuilder.limitCharSequenceLength("Saving recording");
        builder.contentText = NotificationBuilder.limitCharSequenceLength("Finishing and uploading your recording");
        builder.notification.icon = R.drawable.ic_notification_mic;
        builder.contentIntent = contentIntent;
        builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
        builder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true);
        builder.category = Notification.CATEGORY_PROGRESS;
        builder.priority = Notification.PRIORITY_LOW;
        builder.foregroundServiceBehavior = Notification.FOREGROUND_SERVICE_IMMEDIATE;
        builder.visibility = Notification.VISIBILITY_PUBLIC;
        return builder.build();
    }

}
