package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Analytics (Play services), which is not rebuilt here: nothing is sent
 * anywhere. It hands out trackers and keeps the activities reported as started and stopped.
 */
public final class GoogleAnalytics {

    private static final GoogleAnalytics INSTANCE = new GoogleAnalytics();

    public final List<Activity> startedActivities = new ArrayList<>();
    public final List<Activity> stoppedActivities = new ArrayList<>();

    public static GoogleAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }

    public void reportActivityStart(Activity activity) {
        startedActivities.add(activity);
    }

    public void reportActivityStop(Activity activity) {
        stoppedActivities.add(activity);
    }
}
