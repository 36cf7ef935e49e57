/*
 * Robolectric tests of MainActivity's start-up and channels, each starting from cleared statics.
 * Launching caches one engine that the fragment uses, runs the main entrypoint and attaches only
 * NativeAudioEncoderPlugin, and recreation reuses that engine. A deep link becomes the initial
 * route, later links are pushed, and activity metadata can turn linking off. Each Dart
 * notification-permission request is answered exactly once: by the prompt's result, or by the
 * current grant when another prompt is pending, when the activity is destroyed, or when there is
 * no activity.
 */
package com.talretro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;


import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.FlutterEngine;
import unnamed.FlutterEngineCache;
import unnamed.FlutterFragment;
import unnamed.NativeAudioEncoderPlugin;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Permission names echoed back by answer and later granted to the application, so the last
     * request can find the permission already held.
     */
    private static final String[] NOTIFY = {"android.permission.POST_NOTIFICATIONS"};

    @Before
    public void resetStatics() {
        // The bridges, service counters and engine cache are static, so without clearing them one
        // test's engine or handler would carry into the next.
        TestDart.resetStatics();
    }

    private static FlutterEngine fragmentEngine(ActivityController<MainActivity> controller) {
        // Reaches through the fragment tagged flutter_fragment to the engine its delegate uses;
        // throws NullPointerException if no such fragment was added.
        return ((FlutterFragment) controller.get().getSupportFragmentManager().findFragmentByTag("flutter_fragment")).delegate.flutterEngine;
    }

    @Test
    public void launchCachesOneWiredEngineThatRecreationReuses() {
        ActivityController<MainActivity> controller = TestDart.launch(null);
        FlutterEngine engine = FlutterEngineCache.instance.cachedEngines.get("talretro_main");
        // The fragment uses the cached engine itself, not a separate one of its own.
        assertSame(engine, fragmentEngine(controller));
        assertEquals("main", engine.dartExecutor.executedEntrypoint.functionName);
        assertEquals(Collections.singleton(NativeAudioEncoderPlugin.class), engine.plugins.attached.keySet());
        // Each stop answers success with null, so received holds two nulls.
        TestDart dart = new TestDart().call(TestDart.NOTIFICATIONS, "stop").call(TestDart.DELIVERY, "stop");
        assertEquals(Arrays.asList(null, null), dart.received);

        // Recreation builds a new activity and fragment, but the cache still holds one engine and
        // the new fragment takes that same instance.
        controller.recreate();
        assertEquals(1, FlutterEngineCache.instance.cachedEngines.size());
        assertSame(engine, fragmentEngine(controller));
    }

    @Test
    public void deepLinkIsTheInitialRouteThenPushedOnceAndOffByMetaData() throws Exception {
        TestDart.launch("talretro://notes/1");
        TestDart navigation = new TestDart();
        TestDart.messenger().setDartHandler("flutter/navigation", navigation);
        // The handler is set only after launch, yet it gets the initial route, so that message was
        // held until a handler existed.
        assertEquals(Collections.singletonList("setInitialRoute talretro://notes/1"), navigation.received);

        ActivityController<MainActivity> second = TestDart.launch("talretro://notes/2");
        second.recreate();
        // The second link arrives as one push at index 1; the size check at the end shows
        // recreation added no second push.
        assertEquals("pushRouteInformation {location=talretro://notes/2}", navigation.received.get(1));

        Context context = RuntimeEnvironment.getApplication();
        PackageManager packageManager = context.getPackageManager();
        // Rewrites the activity's metadata in the shadow package manager, so the next launch reads
        // the linking flag as false.
        ActivityInfo info = packageManager.getActivityInfo(new ComponentName(context, MainActivity.class), 0);
        info.metaData = new Bundle();
        info.metaData.putBoolean("flutter_deeplinking_enabled", false);
        shadowOf(packageManager).addOrUpdateActivity(info);
        TestDart.launch("talretro://notes/3");
        // Still two messages: with linking off, the third launch's link is neither pushed nor set
        // as the route.
        assertEquals(2, navigation.received.size());
    }

    /**
     * Acts as the system's reply to requestPermissions by dispatching the activity result for
     * request code 7301 with the names and one result per name; calling it with no results sends
     * an empty array.
     */
    private static void answer(MainActivity activity, int... results) {
        Intent data = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", NOTIFY)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", 7301, Activity.RESULT_OK, data);
    }

    @Test
    public void dartPermissionRequestIsAnsweredOnce() {
        ActivityController<MainActivity> controller = TestDart.launch(null);
        MainActivity activity = controller.get();
        TestDart dart = new TestDart().call(TestDart.NOTIFICATIONS, "requestPermission");
        // The prompt was started with request code 7301, which answer must reuse for its result to
        // be matched.
        assertEquals(7301, shadowOf(activity).getLastRequestedPermission().requestCode);
        // A second request while the prompt is pending is answered at once; the first still waits.
        dart.call(TestDart.NOTIFICATIONS, "requestPermission");
        answer(activity, PackageManager.PERMISSION_GRANTED);
        // No request is pending now, so this answer adds nothing to received.
        answer(activity, PackageManager.PERMISSION_GRANTED);
        dart.call(TestDart.NOTIFICATIONS, "requestPermission");
        answer(activity, PackageManager.PERMISSION_DENIED);
        dart.call(TestDart.NOTIFICATIONS, "requestPermission");
        // An empty result array counts as not granted and answers false.
        answer(activity);
        // Destroying the activity answers the pending request with the current grant.
        dart.call(TestDart.NOTIFICATIONS, "requestPermission");
        controller.destroy();
        assertNull(activity.pendingPermissionResult);
        // With no activity the current grant answers.
        shadowOf(activity.getApplication()).grantPermissions(NOTIFY);
        dart.call(TestDart.NOTIFICATIONS, "requestPermission");
        // Trace: the second request is answered at once with false, the first with true, the next
        // two with false (denied, then empty), the destroyed activity's with false, and the
        // request made with no activity with true after the grant.
        assertEquals(Arrays.asList(false, true, false, false, false, true), dart.received);
    }
}
