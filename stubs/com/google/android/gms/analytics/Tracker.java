package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for a Google Analytics tracker: nothing is sent anywhere. Each hit is kept together
 * with the screen name set at the time it was sent.
 */
public final class Tracker {

    public final String trackingId;
    public final List<Map<String, String>> sentHits = new ArrayList<>();
    private String screenName;
    public boolean exceptionReporting;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void enableExceptionReporting(boolean enable) {
        exceptionReporting = enable;
    }

    public void send(Map<String, String> hit) {
        Map<String, String> sent = new HashMap<>(hit);
        sent.put("screenName", screenName);
        sentHits.add(sent);
    }
}
