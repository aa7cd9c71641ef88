/*
 * Hooks into engine setup: after the base class has configured the engine, it registers three
 * native ad view factories under string ids, and each factory is given this activity's layout
 * inflater.
 */
package com.draberex.maker.template.cvbuilder.pdfconverter;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugins.googlemobileads.h0_2;

/** The app's start: registers the native ad factories with the ads plugin. */
public class MainActivity extends FlutterActivity {
    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        // Each string is the key a caller later uses to pick a factory, so it must match exactly;
        // the tests ask for these three ids.
        h0_2.registerNativeAdFactory(
                flutterEngine, "smallNativeAd", new SmallNativeAdFactory(getLayoutInflater()));
        h0_2.registerNativeAdFactory(
                flutterEngine, "smartNativeExitAd", new SmartNativeExitAdFactory(getLayoutInflater()));
        h0_2.registerNativeAdFactory(
                flutterEngine, "unifiedNativeAd", new UnifiedNativeAdFactory(getLayoutInflater()));
    }
}
