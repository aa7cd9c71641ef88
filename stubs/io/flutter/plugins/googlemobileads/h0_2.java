package io.flutter.plugins.googlemobileads;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.a_2;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Flutter ads plugin, which is not served here. It keeps the native ad factories
 * registered for each engine and builds a loaded ad's view with the factory that an id names, as
 * the plugin does when the Dart side loads a native ad.
 */
public final class h0_2 {
    private static final Map<FlutterEngine, Map<String, c_2>> factories = new HashMap<>();

    private h0_2() {
    }

    /** Builds the view of a loaded native ad. */
    public interface c_2 {
        NativeAdView a(a_2 nativeAd, Map<String, Object> customOptions);
    }

    public static void registerNativeAdFactory(FlutterEngine engine, String factoryId, c_2 factory) {
        factories.computeIfAbsent(engine, e -> new HashMap<>()).put(factoryId, factory);
    }

    /** Returns the view that the factory registered under factoryId builds, or null when none is. */
    public static NativeAdView buildNativeAdView(
            FlutterEngine engine, String factoryId, a_2 nativeAd, Map<String, Object> customOptions) {
        c_2 factory = factories.getOrDefault(engine, Map.of()).get(factoryId);
        return factory == null ? null : factory.a(nativeAd, customOptions);
    }
}
