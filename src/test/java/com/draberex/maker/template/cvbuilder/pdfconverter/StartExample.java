/*
 * Fills one TestNativeAd with every asset, then for each of the three factory ids asks the ads
 * plugin for a view and prints what it finds by resource id. The price, store and media lookups
 * run only for the unified factory, the one whose layout the tests check for those views.
 */
package com.draberex.maker.template.cvbuilder.pdfconverter;

import static com.draberex.maker.template.cvbuilder.pdfconverter.NativeAdFactoriesTest.text;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import io.flutter.plugins.googlemobileads.h0_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * The README's start: starts MainActivity under Robolectric and prints what each registered
 * factory's view shows for one loaded ad. Not part of `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void run() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        TestNativeAd ad = new TestNativeAd();
        ad.headline = "CV Maker Pro";
        ad.body = "Build a resume in minutes";
        ad.advertiser = "Example Apps";
        ad.starRating = 4.5;
        ad.callToAction = "Install";
        ad.icon = TestNativeAd.icon(new ColorDrawable(Color.BLUE));
        ad.price = "Free";
        ad.store = "Google Play";
        ad.media = new MediaContent() {};

        // All three views are built from the same ad object, so any difference in the printed
        // lines comes from the factories alone.
        for (String id : new String[] {"smallNativeAd", "smartNativeExitAd", "unifiedNativeAd"}) {
            NativeAdView view =
                    h0_2.buildNativeAdView(activity.getFlutterEngine(), id, ad, Map.of());
            System.out.println(id + ":");
            System.out.println("  headline: " + text(view, R.id.ad_headline));
            System.out.println("  body: " + text(view, R.id.ad_body));
            System.out.println("  advertiser: " + text(view, R.id.ad_advertiser));
            System.out.println("  rating: " + ((RatingBar) view.findViewById(R.id.ad_stars)).getRating());
            System.out.println("  call to action: " + text(view, R.id.ad_call_to_action));
            ImageView icon = view.findViewById(R.id.ad_app_icon);
            // This is true only when a drawable was set and the view is VISIBLE. With the blue
            // drawable above, the tests lead us to expect true for every factory.
            System.out.println("  icon shown: "
                    + (icon.getDrawable() != null && icon.getVisibility() == View.VISIBLE));
            if (id.equals("unifiedNativeAd")) {
                System.out.println("  price: " + text(view, R.id.ad_price));
                System.out.println("  store: " + text(view, R.id.ad_store));
                MediaView media = view.findViewById(R.id.ad_media);
                // Only presence is printed, because the media content object carries nothing to
                // show.
                System.out.println("  media set: " + (media.getMediaContent() != null));
            }
        }
    }
}
