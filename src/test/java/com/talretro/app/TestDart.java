/*
 * Stands in for the Dart side of the method channels. As a MethodCallHandler it records the calls
 * the platform makes to Dart, and as a MethodResult it records the answers to its own calls, both
 * in one received list in arrival order. Static helpers clear the app's shared statics, launch
 * MainActivity as the launcher would, and find the messenger of the engine cached under the main
 * key. call sends a call from the Dart side and returns this, so calls can be chained.
 */
package com.talretro.app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;


import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.BinaryMessenger;
import unnamed.FlutterEngineCache;
import unnamed.MethodCallHandler;
import unnamed.MethodResult;
import unnamed.NotificationBridge;
import unnamed.PermissionBridge;
import unnamed.MethodCall;

/** Plays Dart: records the platform's calls to it and the answers to its own calls. */
final class TestDart implements MethodCallHandler, MethodResult {
    static final String NOTIFICATIONS = "com.talretro/recording_notifications";
    static final String DELIVERY = "com.talretro/recording_delivery";
    final ArrayList<Object> received = new ArrayList<>();

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        // Leaves result unanswered and keeps the method and arguments joined by a space, e.g.
        // method onNotificationAction with argument pause is recorded as "onNotificationAction
        // pause".
        received.add(call.method + " " + call.arguments);
    }

    @Override
    public void success(Object result) {
        received.add(result);
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        // Only the error code is kept; the message and details are dropped.
        received.add(errorCode);
    }

    @Override
    public void notImplemented() {
        received.add("notImplemented");
    }

    /**
     * Clears the static state that outlives activity and service instances; tests call it before
     * each case, so no engine, handler, held action or start count carries over.
     */
    static void resetStatics() {
        FlutterEngineCache.instance = null;
        PermissionBridge.requestHandler = null;
        NotificationBridge.eventChannel = null;
        NotificationBridge.pendingAction = null;
        RecordingDeliveryService.pendingStartCount = 0;
        RecordingDeliveryService.stopRequested = false;
        RecordingDeliveryService.deliveryChannel = null;
        RecordingDeliveryService.pendingStartError = null;
    }

    /** Launches MainActivity as the launcher does, with an optional deep link. */
    static ActivityController<MainActivity> launch(String link) {
        Context context = RuntimeEnvironment.getApplication();
        // Uses the package's launcher intent, so the activity starts as it would from the home
        // screen; a non-null link becomes the intent's data URI.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (link != null) {
            intent.setData(Uri.parse(link));
        }
        // setup drives the activity through creation up to resumed and visible.
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    static BinaryMessenger messenger() {
        // Throws NullPointerException when no engine is cached, as after resetStatics and before
        // any launch.
        return FlutterEngineCache.instance.cachedEngines.get("talretro_main").dartExecutor.binaryMessenger;
    }

    /** Dart calls method on channel and gets the answer. */
    TestDart call(String channel, String method) {
        // Sends the call with null arguments; its answer comes back to this instance through
        // success, error or notImplemented.
        messenger().callFromDart(channel, new MethodCall(method, null), this);
        return this;
    }
}
