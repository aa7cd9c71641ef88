package com.google.android.gms.ads;

/** Stand-in for the ads SDK's media content of a loaded native ad, which is not served here. */
public interface MediaContent {
}
