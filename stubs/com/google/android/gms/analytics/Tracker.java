package com.google.android.gms.analytics;

import java.util.Map;

/** Stand-in for a Google Analytics tracker: nothing is sent anywhere. */
public final class Tracker {

    Tracker() {
    }

    public void setScreenName(String screenName) {
    }

    public void enableExceptionReporting(boolean enable) {
    }

    public void send(Map<String, String> hit) {
    }
}
