package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

/**
 * Stand-in for the ads SDK's loaded native ad, which is not served here. Each method gives one
 * asset, or null when the ad has none.
 */
public abstract class a_2 {
    /** Advertiser. */
    public abstract String b();

    /** Body. */
    public abstract String c();

    /** Call to action. */
    public abstract String d();

    /** Headline. */
    public abstract String e();

    /** Icon. */
    public abstract b_2 f();

    /** Media content. */
    public abstract MediaContent g();

    /** Price. */
    public abstract String h();

    /** Star rating. */
    public abstract Double j();

    /** Store. */
    public abstract String k();

    /** An image asset of the ad. */
    public abstract static class b_2 {
        /** The image's drawable. */
        public abstract Drawable a();
    }
}
