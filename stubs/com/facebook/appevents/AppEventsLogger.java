package com.facebook.appevents;

import android.app.Application;

/** Stand-in for the app-events logger's activation call: there is no logger here, nothing is sent. */
public class AppEventsLogger {

    public static void activateApp(Application application) {
    }
}
