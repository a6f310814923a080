package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the ads SDK's banner size: an adaptive banner as wide as asked, 50 dp high. */
public class AdSize {
    private final int height;

    private AdSize(int height) {
        this.height = height;
    }

    /** The anchored adaptive banner size for a width in dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(50);
    }

    public int getHeight() {
        return height;
    }
}
