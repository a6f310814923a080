package com.google.android.gms.common;

import android.content.Context;

/**
 * Stand-in for the Play services availability check, which is not rebuilt here: the services the
 * app uses are stand-ins themselves, so they count as available (0, success).
 */
public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    /** 0 when available. */
    public int isGooglePlayServicesAvailable(Context context) {
        return 0;
    }
}
