package com.google.android.gms.ads.initialization;

/** Stand-in for the ads SDK's initialization status; the stand-in SDK has no adapters to report. */
public class InitializationStatus {
}
