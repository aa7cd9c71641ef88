/*
 * A fake loaded ad for the factory tests. Tests assign the package-private fields directly, and
 * each overridden getter returns its field as it is, so changing a field before building a view
 * changes what that view receives.
 */
package com.draberex.maker.template.cvbuilder.pdfconverter;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.a_2;

/** A loaded native ad with the assets its fields give; null fields are assets the ad lacks. */
class TestNativeAd extends a_2 {
    String advertiser;
    String body;
    String callToAction;
    String headline;
    b_2 icon;
    MediaContent media;
    String price;
    /**
     * This is boxed so that null can mean the ad has no rating, which a primitive double could not
     * express.
     */
    Double starRating;
    String store;

    /**
     * This wraps a drawable as an image asset. Passing null gives an icon that exists but has no
     * drawable, which the factories are tested to hide.
     */
    static b_2 icon(Drawable drawable) {
        return new b_2() {
            @Override
            public Drawable a() {
                return drawable;
            }
        };
    }

    @Override public String b() { return advertiser; }
    @Override public String c() { return body; }
    @Override public String d() { return callToAction; }
    @Override public String e() { return headline; }
    @Override public b_2 f() { return icon; }
    @Override public MediaContent g() { return media; }
    @Override public String h() { return price; }
    @Override public Double j() { return starRating; }
    @Override public String k() { return store; }
}
