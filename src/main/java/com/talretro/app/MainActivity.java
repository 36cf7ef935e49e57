/*
 * Builds one Flutter engine on first creation. It wires the recording-notification and
 * recording-delivery method channels, replays any delivery start error stored by
 * RecordingDeliveryService, seeds the initial route from the launch intent's URI, starts Dart and
 * caches the engine for later activity instances. configureFlutterEngine installs a
 * PermissionBridge handler so Dart can ask for POST_NOTIFICATIONS. The pending request is answered
 * once, either by onRequestPermissionsResult or, if the engine is cleaned up first, with the
 * current grant state.
 */
package com.talretro.app;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;

import java.util.HashMap;

import unnamed.BinaryMessenger;
import unnamed.DartEntrypoint;
import unnamed.DartExecutor;
import unnamed.DeliveryCallHandler;
import unnamed.FlutterEngine;
import unnamed.FlutterEngineCache;
import unnamed.FlutterFragment;
import unnamed.FlutterFragmentActivity;
import unnamed.GeneratedPluginRegistrantKt;
import unnamed.MethodChannel;
import unnamed.MethodReference;
import unnamed.MethodResult;
import unnamed.NavigationChannel;
import unnamed.NotificationsCallHandler;
import unnamed.PermissionBridge;

/**
 * Keeps its Flutter engine in FlutterEngineCache under "talretro_main", so the engine and its
 * channels outlive recreation of this activity.
 */
public final class MainActivity extends FlutterFragmentActivity {
    public static final int DEFAULT_REQUEST_CODE = 0;
    /**
     * The single Dart permission request awaiting the system prompt; it is non-null only between
     * requestPermissions and its answer.
     */
    public MethodResult pendingPermissionResult;
    /**
     * True when onCreate received no saved state, meaning the activity is not being restored.
     */
    public boolean isFreshLaunch;
    /**
     * Whether the engine was already cached when onCreate ran; configureFlutterEngine uses it to
     * decide whether a deep link must be pushed.
     */
    public boolean hadCachedEngine;


    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        // Falls back to looking up the fragment by its tag when the field is not set yet.
        FlutterFragment currentFragment = flutterFragment != null
                ? flutterFragment
                : (FlutterFragment) getSupportFragmentManager().findFragmentByTag("flutter_fragment");

        // Plugin registration is skipped when the fragment's delegate reports that its engine came
        // from the host.
        if (currentFragment == null || !currentFragment.delegate.isFlutterEngineFromHost) {
            GeneratedPluginRegistrantKt.registerWith(flutterEngine);
        }

        // Rebinds the bridge to this activity instance on every configure; cleanUpFlutterEngine
        // clears it again.
        PermissionBridge.requestHandler = new MethodReference(1, this, MainActivity.class,
                "requestNotificationPermission",
                "requestNotificationPermission(Lio/flutter/plugin/common/MethodChannel$Result;)V", 0, 3);
        String initialRoute = this.getInitialRoute(getIntent());
        // Only a reused engine needs this push. A new engine got the route through setInitialRoute
        // in onCreate, and a restored activity keeps its current route.
        if (hadCachedEngine
                && isFreshLaunch
                && initialRoute != null) {
            NavigationChannel navigationChannel = flutterEngine.navigationChannel;
            HashMap<String, Object> message = new HashMap<>();
            message.put("location", initialRoute);
            // The route is sent as a map with a "location" key, and no reply is awaited.
            navigationChannel.channel.invokeMethod("pushRouteInformation", message, null);
        }
    }

    @Override
    public void cleanUpFlutterEngine(FlutterEngine flutterEngine) {
        // Detaches this activity from the bridge before the engine outlives it.
        PermissionBridge.requestHandler = null;
        MethodResult result = pendingPermissionResult;
        if (result != null) {
            Context context = getApplicationContext();
            // An unanswered request gets the current state: always true below API 33, where
            // notifications need no runtime grant; otherwise whether POST_NOTIFICATIONS is
            // granted.
            result.success(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                    || context.checkSelfPermission("android.permission.POST_NOTIFICATIONS")
                    == PackageManager.PERMISSION_GRANTED);
        }
        pendingPermissionResult = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        isFreshLaunch = savedInstanceState == null;
        FlutterEngineCache cache = FlutterEngineCache.instance;
        // Creates the cache singleton the first time it is needed.
        if (cache == null) {
            cache = new FlutterEngineCache(0);
            FlutterEngineCache.instance = cache;
        }
        HashMap cachedEngines = cache.cachedEngines;
        boolean hasCachedEngine = cachedEngines.containsKey("talretro_main");
        hadCachedEngine = hasCachedEngine;
        // A reused engine already has its channels and a running entrypoint, so all setup below is
        // skipped.
        if (hasCachedEngine) {
            super.onCreate(savedInstanceState);
            return;
        }

        FlutterEngine flutterEngine = new FlutterEngine(getApplicationContext());
        Context context = getApplicationContext();

        DartExecutor executor = flutterEngine.dartExecutor;
        BinaryMessenger messenger = executor.binaryMessenger;
        MethodChannel notificationsChannel = new MethodChannel(messenger, "com.talretro/recording_notifications");
        notificationsChannel.setMethodCallHandler(new NotificationsCallHandler(15, context, notificationsChannel));
        MethodChannel deliveryChannel = new MethodChannel(messenger, "com.talretro/recording_delivery");
        // Published statically so RecordingDeliveryService can report start failures straight to
        // Dart.
        RecordingDeliveryService.deliveryChannel = deliveryChannel;
        String pendingStartError = RecordingDeliveryService.pendingStartError;
        // An error the service recorded before any channel existed is delivered once here and then
        // cleared.
        if (pendingStartError != null) {
            deliveryChannel.invokeMethod("onDeliveryStartFailed", pendingStartError, null);
            RecordingDeliveryService.pendingStartError = null;
        }
        deliveryChannel.setMethodCallHandler(new DeliveryCallHandler(context, 6));
         String initialRoute = this.getInitialRoute(getIntent());
        if (initialRoute != null) {
            // Sent before the entrypoint runs, so Dart starts on the deep-link route.
            flutterEngine.navigationChannel.channel.invokeMethod("setInitialRoute", initialRoute, null);
        }

        executor.executeDartEntrypoint(DartEntrypoint.createDefault(), null);

        // Cached before super.onCreate so the fragment finds the engine under getCachedEngineId.
        cachedEngines.put("talretro_main", flutterEngine);
        super.onCreate(savedInstanceState);
    }

    /** Shows the engine cached in onCreate, so the fragment creates no second one. */
    @Override
    public String getCachedEngineId() {
        return "talretro_main";
    }

    /**
     * Dart's notification-permission request: prompts only from API 33 and while not granted. While
     * a prompt is pending, a new request is answered at once with the current grant.
     */
    public void requestNotificationPermission(MethodResult result) {
        boolean granted = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                || checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
        if (granted || pendingPermissionResult != null) {
            result.success(granted);
            return;
        }
        pendingPermissionResult = result;
        // Request code 7301 is matched in onRequestPermissionsResult.
        requestPermissions(new String[] {"android.permission.POST_NOTIFICATIONS"}, 7301);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code of the notification permission prompt.
        if (requestCode != 7301) {
            return;
        }

        // Empty results, as when the prompt is interrupted, count as denied.
        boolean granted = grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        MethodResult result = pendingPermissionResult;
        if (result != null) {
            result.success(granted);
        }
        pendingPermissionResult = null;
    }

    private String getInitialRoute(Intent intent) {
        if (intent == null) {
            return null;
        }

        Uri data = intent.getData();
        if (data == null) {
            return null;
        }

        boolean deepLinkingEnabled = true;
        try {
            // A missing flutter_deeplinking_enabled key leaves deep linking on.
            BaseBundle metaData = this.getMetaData();
            if (metaData != null && metaData.containsKey("flutter_deeplinking_enabled")) {
                deepLinkingEnabled = metaData.getBoolean("flutter_deeplinking_enabled");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // Deep linking is treated as off if the activity's metadata cannot be read.
            deepLinkingEnabled = false;
        }

        // The whole URI string, scheme included, becomes the route.
        return deepLinkingEnabled ? data.toString() : null;
    }
}
