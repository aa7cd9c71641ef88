/*
 * Robolectric tests that start MainActivity, build a view for a fake loaded ad through the ads
 * plugin by factory id, and check which asset values reach which child views and which views are
 * registered with the ad view. setUp gives each test a fresh activity and a fully filled
 * TestNativeAd, so a test first changes the fields it needs and then calls build.
 */
package com.draberex.maker.template.cvbuilder.pdfconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import io.flutter.plugins.googlemobileads.h0_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NativeAdFactoriesTest {
    private MainActivity activity;
    private TestNativeAd ad;
    private final ColorDrawable iconDrawable = new ColorDrawable(Color.RED);

    @Before
    public void setUp() {
        // This runs the activity through creation, which is what makes the engine and registers
        // the factories, so build can only work after it.
        activity = Robolectric.setupActivity(MainActivity.class);
        ad = new TestNativeAd();
        ad.headline = "Make a CV";
        ad.body = "Templates for every job";
        ad.advertiser = "Draberex";
        ad.starRating = 4.5;
        ad.callToAction = "Install";
        // The drawable is kept in a field so that assertSame can prove this exact instance reaches
        // the ImageView.
        ad.icon = TestNativeAd.icon(iconDrawable);
    }

    private NativeAdView build(String factoryId) {
        // Empty custom options are passed. An id with no registered factory gives null, and the
        // asserts that follow then fail with a NullPointerException.
        return h0_2.buildNativeAdView(activity.getFlutterEngine(), factoryId, ad, Map.of());
    }

    /**
     * This is static and package-visible so that StartExample can import it. It throws
     * ClassCastException if the id is not a TextView, and NullPointerException if the id is absent
     * from the tree.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private void assertCommonAssetsShown(NativeAdView view) {
        assertEquals("Make a CV", text(view, R.id.ad_headline));
        assertEquals("Templates for every job", text(view, R.id.ad_body));
        assertEquals("Draberex", text(view, R.id.ad_advertiser));
        assertEquals("Install", text(view, R.id.ad_call_to_action));
        RatingBar stars = view.findViewById(R.id.ad_stars);
        // A delta of 0 works because 4.5 is exact in both double and float, so the Double 4.5
        // becomes 4.5f with no rounding.
        assertEquals(4.5f, stars.getRating(), 0f);
        ImageView icon = view.findViewById(R.id.ad_app_icon);
        assertSame(iconDrawable, icon.getDrawable());
        assertEquals(View.VISIBLE, icon.getVisibility());
        // Registration is checked apart from the text, because a view can show the headline
        // without having been handed to setHeadlineView.
        assertSame(view.findViewById(R.id.ad_headline), view.getHeadlineView());
        assertSame(stars, view.getStarRatingView());
        assertSame(ad, view.getNativeAd());
        // Each factory must set a plain ColorDrawable background that is white; any other drawable
        // type fails the cast here.
        assertEquals(Color.WHITE, ((ColorDrawable) view.getBackground()).getColor());
    }

    @Test
    public void smallNativeAdShowsTheAdsAssets() {
        assertCommonAssetsShown(build("smallNativeAd"));
    }

    @Test
    public void smartNativeExitAdShowsTheAdsAssets() {
        assertCommonAssetsShown(build("smartNativeExitAd"));
    }

    @Test
    public void unifiedNativeAdAlsoShowsPriceStoreAndMedia() {
        ad.price = "Free";
        ad.store = "Play Store";
        // An empty anonymous class is enough, since only the identity of the media content is
        // compared.
        ad.media = new MediaContent() {};
        NativeAdView view = build("unifiedNativeAd");

        assertCommonAssetsShown(view);
        assertEquals("Free", text(view, R.id.ad_price));
        assertEquals("Play Store", text(view, R.id.ad_store));
        MediaView media = view.findViewById(R.id.ad_media);
        assertSame(ad.media, media.getMediaContent());
        assertSame(media, view.getMediaView());
    }

    @Test
    public void missingAssetsLeaveTheirViewsAsTheLayoutHasThem() {
        // The factories are expected to skip a null asset entirely: its view keeps the layout's
        // empty text, zero rating or no drawable, and it is not registered with the ad view.
        ad.body = null;
        ad.starRating = null;
        ad.icon = null;
        NativeAdView view = build("unifiedNativeAd");

        assertEquals("Make a CV", text(view, R.id.ad_headline));
        assertEquals("", text(view, R.id.ad_body));
        assertNull(view.getBodyView());
        assertEquals(0f, ((RatingBar) view.findViewById(R.id.ad_stars)).getRating(), 0f);
        assertNull(view.getStarRatingView());
        assertNull(((ImageView) view.findViewById(R.id.ad_app_icon)).getDrawable());
        assertNull(view.getIconView());
        // Media was never set in setUp, so the unified factory must not register its MediaView
        // either.
        assertNull(view.getMediaView());
    }

    @Test
    public void iconWithoutDrawableIsHiddenButKeepsItsSpace() {
        // The icon asset exists but has no drawable. The view must become INVISIBLE rather than
        // GONE, so it keeps its space, and it must still be registered.
        ad.icon = TestNativeAd.icon(null);
        NativeAdView view = build("smallNativeAd");

        ImageView icon = view.findViewById(R.id.ad_app_icon);
        assertEquals(View.INVISIBLE, icon.getVisibility());
        assertSame(icon, view.getIconView());
    }
}
