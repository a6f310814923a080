package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the ads SDK's entry point: initialization completes at once, with no adapters. */
public class MobileAds {

    public interface OnInitializationCompleteListener {
        void onInitializationComplete(t3.b_2 status);
    }

    /** Initialize. */
    public static void a(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new t3.b_2());
    }
}
