/*
 * Robolectric tests of the two recording services, driven by Dart method calls. The notification
 * service shows a foreground notification whose first button switches between Pause and Resume as
 * it is tapped; it forwards each tap to Dart, or holds the tap until a handler appears, and stops
 * itself when Dart calls stop. The delivery service lets a stop take effect only after the starts
 * queued before it have run, and it reports a startForeground failure to Dart, holding the report
 * while no channel exists. startNext hands each intent the app started to the service.
 */
package com.talretro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowService;

import unnamed.FlutterEngineCache;
import unnamed.NotificationBridge;

@RunWith(RobolectricTestRunner.class)
public class RecordingServicesTest {
    @Before
    public void resetStatics() {
        TestDart.resetStatics();
    }

    /** Starts the service as the system would for the intent the app last started. */
    private static <T extends Service> ServiceController<T> startNext(Class<T> type, ServiceController<T> running) {
        // Takes the intent the app started most recently as a service; a running controller is
        // reused so that later commands reach the same instance, otherwise a new service is built
        // and created.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        ServiceController<T> controller = running != null ? running : Robolectric.buildService(type, intent).create();
        // The intent is delivered with flags 0 and start id 1, even when an existing controller is
        // reused.
        return controller.withIntent(intent).startCommand(0, 1);
    }

    /**
     * Builds the intent a notification button sends: the shared action prefix plus the button's
     * suffix.
     */
    private static Intent tap(String action) {
        return new Intent(RuntimeEnvironment.getApplication(), RecordingNotificationService.class)
                .setAction("com.talretro.app.RECORDING_NOTIFICATION_" + action);
    }

    /**
     * Joins the titles of the first two notification actions with a '|'; a notification with fewer
     * than two actions throws ArrayIndexOutOfBoundsException here.
     */
    private static String actions(Notification notification) {
        return notification.actions[0].title + "|" + notification.actions[1].title;
    }

    @Test
    public void recordingNotificationFollowsDartAndItsButtons() {
        TestDart.launch(null);
        // The start call's null answer is recorded first; dart then becomes the handler for calls
        // the platform makes to Dart on this channel.
        TestDart dart = new TestDart().call(TestDart.NOTIFICATIONS, "start");
        TestDart.messenger().setDartHandler(TestDart.NOTIFICATIONS, dart);
        ServiceController<RecordingNotificationService> service = startNext(RecordingNotificationService.class, null);
        ShadowService shadow = shadowOf(service.get());
        Notification notification = shadow.getLastForegroundNotification();
        assertEquals(7302, shadow.getLastForegroundNotificationId());
        assertEquals("Voxmere voice recording", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Recording in progress", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Pause|Stop", actions(notification));

        // The pause tap turns the first button into Resume and sends Dart an onNotificationAction
        // call with pause, which is recorded after start's null.
        service.withIntent(tap("PAUSE_REQUEST")).startCommand(0, 2);
        assertEquals("Resume|Stop", actions(shadow.getLastForegroundNotification()));
        assertEquals(Arrays.asList(null, "onNotificationAction pause"), dart.received);

        // A tap while no channel exists waits for the next handler.
        NotificationBridge.eventChannel = null;
        FlutterEngineCache.instance = null;
        // The notification still updates at once, while the Dart call waits in pendingAction.
        service.withIntent(tap("RESUME_REQUEST")).startCommand(0, 3);
        assertEquals("Pause|Stop", actions(shadow.getLastForegroundNotification()));
        TestDart.launch(null);
        TestDart later = new TestDart();
        TestDart.messenger().setDartHandler(TestDart.NOTIFICATIONS, later);
        // The handler set after the next launch receives the held resume, and pendingAction is
        // then cleared.
        assertEquals(Collections.singletonList("onNotificationAction resume"), later.received);
        assertNull(NotificationBridge.pendingAction);

        // Dart's stop starts the service again with a new intent; delivering that intent makes the
        // service stop itself and remove its foreground notification.
        later.call(TestDart.NOTIFICATIONS, "stop");
        startNext(RecordingNotificationService.class, service).destroy();
        assertTrue(shadow.isStoppedBySelf());
        assertTrue(shadow.getNotificationShouldRemoved());
    }

    @Test
    public void deliveryStopWaitsForQueuedStartsAndFailuresReachDart() {
        TestDart.launch(null);
        TestDart dart = new TestDart().call(TestDart.DELIVERY, "start").call(TestDart.DELIVERY, "start")
                .call(TestDart.DELIVERY, "stop");
        // Two starts were queued before the stop, so the service is still running after the first
        // command.
        ServiceController<RecordingDeliveryService> service = startNext(RecordingDeliveryService.class, null);
        ShadowService shadow = shadowOf(service.get());
        assertEquals(7306, shadow.getLastForegroundNotificationId());
        assertFalse(shadow.isStoppedBySelf());
        startNext(RecordingDeliveryService.class, service);
        // Only after the second queued start is handled does the held stop take effect.
        assertTrue(shadow.isStoppedBySelf());

        // dart now handles calls to Dart on the delivery channel, so failures can reach it; the
        // fourth start adds another null.
        TestDart.messenger().setDartHandler(TestDart.DELIVERY, dart);
        dart.call(TestDart.DELIVERY, "start");
        ServiceController<RecordingDeliveryService> failing = Robolectric.buildService(RecordingDeliveryService.class).create();
        // This separate service throws from startForeground, and the failure reaches dart as
        // onDeliveryStartFailed with the exception's text.
        shadowOf(failing.get()).setThrowInStartForeground(new IllegalStateException("not allowed"));
        failing.startCommand(0, 1);
        // Held while no channel exists, then delivered once by the next launch.
        RecordingDeliveryService.deliveryChannel = null;
        FlutterEngineCache.instance = null;
        // The second failure has the same text, so dart gets the first one directly and later gets
        // the held copy.
        failing.startCommand(0, 2);
        TestDart.launch(null);
        TestDart later = new TestDart();
        TestDart.messenger().setDartHandler(TestDart.DELIVERY, later);
        String failed = "onDeliveryStartFailed java.lang.IllegalStateException: not allowed";
        // Trace: three nulls for start, start and stop, one null for the fourth start, then the
        // first failure report.
        assertEquals(Arrays.asList(null, null, null, null, failed), dart.received);
        assertEquals(Collections.singletonList(failed), later.received);
        // After delivery, pendingStartError is cleared and the failing service has stopped itself.
        assertNull(RecordingDeliveryService.pendingStartError);
        assertTrue(shadowOf(failing.get()).isStoppedBySelf());
    }
}
