package io.flutter.plugins.googlemobileads;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.a_2;

import java.util.Map;

/**
 * Stand-in for the Flutter ads plugin, which is not served here. Only the native ad factory interface.
 */
public final class h0_2 {
    private h0_2() {
    }

    /** Builds the view of a loaded native ad. */
    public interface c_2 {
        NativeAdView a(a_2 nativeAd, Map<String, Object> customOptions);
    }
}
