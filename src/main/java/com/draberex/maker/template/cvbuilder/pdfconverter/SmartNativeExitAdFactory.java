package com.draberex.maker.template.cvbuilder.pdfconverter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;

import io.flutter.plugins.googlemobileads.h0_2;

import java.util.Map;

/**
 * Builds the exit-dialog native ad view. An asset view is registered with the NativeAdView only
 * when the ad returned a value for it. Views that are not registered keep whatever state the
 * layout gives them.
 */
class SmartNativeExitAdFactory implements h0_2.c_2 {
    private final LayoutInflater inflater;

    SmartNativeExitAdFactory(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    @Override
    public NativeAdView a(
            com.google.android.gms.ads.nativead.a_2 nativeAd, Map<String, Object> customOptions) {
        // Inflated with no parent, so the caller decides where the view is attached. The cast
        // fails if the root of the layout is not a NativeAdView.
        @SuppressWarnings("ConstantConditions")
        NativeAdView adView =
                (NativeAdView) inflater.inflate(R.layout.smart_native_exit_dialog, null);

        TextView headlineView = adView.findViewById(R.id.ad_headline);
        TextView advertiserView = adView.findViewById(R.id.ad_advertiser);
        RatingBar starRatingView = adView.findViewById(R.id.ad_stars);
        TextView bodyView =adView.findViewById(R.id.ad_body);
        ImageView appIconView = adView.findViewById(R.id.ad_app_icon);
        Button callToActionButtonView = adView.findViewById(R.id.ad_call_to_action);

        // If there is a headline field, set the view and the text.
        if (nativeAd.e() != null) {
            headlineView.setText(nativeAd.e());
            headlineView.setVisibility(nativeAd.e() != null ? View.VISIBLE : View.INVISIBLE);
            adView.setHeadlineView(headlineView);
        }


        // If there is a bodyView field, set the view and the text.
        if (nativeAd.c() != null) {
            bodyView.setText(nativeAd.c());
            bodyView.setVisibility(nativeAd.c() != null ? View.VISIBLE : View.INVISIBLE);
            adView.setBodyView(bodyView);
        }

        // If there is an advertiser field, set the view and the text.
        if (nativeAd.b() != null) {
            advertiserView.setText(nativeAd.b());
            advertiserView.setVisibility(nativeAd.b() != null ? View.VISIBLE : View.INVISIBLE);
            adView.setAdvertiserView(advertiserView);
        }

        // If there is a rating field, set the view and the rating.
        if (nativeAd.j() != null) {
            // The rating becomes a float through its string form. A value whose string does not
            // parse as a float throws NumberFormatException.
            starRatingView.setRating(Float.parseFloat(String.valueOf(nativeAd.j())));
            starRatingView.setVisibility(nativeAd.j() != null ? View.VISIBLE : View.INVISIBLE);
            adView.setStarRatingView(starRatingView);
        }

        // If there is a call-to-action field, set the button and the text.
        if (nativeAd.d() != null) {
            callToActionButtonView.setText(nativeAd.d());
            callToActionButtonView.setVisibility(nativeAd.d() != null ? View.VISIBLE : View.INVISIBLE);
            adView.setCallToActionView(callToActionButtonView);
        }
        // If the NativeAd contains an icon, set the image and its visibility.
        if (nativeAd.f() != null) {
            com.google.android.gms.ads.nativead.a_2.b_2 icon = nativeAd.f();
            appIconView.setImageDrawable(icon.a());
            // The icon view is registered even when its drawable is null. It is then hidden but
            // keeps its space in the layout.
            appIconView.setVisibility(icon.a() == null ? View.INVISIBLE : View.VISIBLE);
            adView.setIconView(appIconView);
        }


                // Replaces any background the layout sets on the root view.
                adView.setBackgroundColor(Color.WHITE); // light theme background


        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);

        return adView;
    }
}
