/*
 * Makes no assertions. It launches MainActivity, takes the engine cached under the main key, puts
 * a recording handler on the navigation channel, and then prints the launch intent, the cache
 * keys, the registered method and event channels, the attached plugins, the entrypoint name and
 * the route messages received.
 */
package com.talretro.app;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.BinaryMessenger;
import unnamed.FlutterEngine;
import unnamed.FlutterEngineCache;

/**
 * Starts the app under Robolectric as the launcher does, with the deep link in -Dlink if given,
 * and prints what it set up (README: "Start").
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        // With no link property set, System.getProperty returns null, so launch adds no data to
        // the intent.
        Activity activity = TestDart.launch(System.getProperty("link")).get();
        FlutterEngine engine = FlutterEngineCache.instance.cachedEngines.get("talretro_main");
        BinaryMessenger messenger = engine.dartExecutor.binaryMessenger;
        TestDart navigation = new TestDart();
        // Set after launch, yet the route messages sent during start-up still reach this handler,
        // so received lists them when it is printed.
        messenger.setDartHandler("flutter/navigation", navigation);
        System.out.println("launched: " + activity.getIntent());
        System.out.println("cached engines: " + FlutterEngineCache.instance.cachedEngines.keySet());
        System.out.println("method channels: " + messenger.handlers.keySet());
        System.out.println("event channels: " + messenger.streamHandlers.keySet());
        System.out.println("plugins: " + engine.plugins.attached.keySet());
        System.out.println("entrypoint: " + engine.dartExecutor.executedEntrypoint.functionName);
        System.out.println("route: " + navigation.received);
    }
}
