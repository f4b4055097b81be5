/*
 * Sets up app-wide state when the process starts: onCreate first gives the context to
 * quasaviaSharedPreferences, then builds the one static tracker with exception reporting on. track
 * sends category, action and label events through that tracker.
 */
package com.quasavia.application;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * The application: starts the app's settings and its Google Analytics tracker, which also reports
 * uncaught exceptions. TRACKING_ID is the analytics property's id, a placeholder here.
 */
public class AnalyticsExceptionApplication extends Application {

    private static final String TRACKING_ID = "UA-00000000-0";

    private static Tracker tracker;

    @Override
    public void onCreate() {
        super.onCreate();
        quasaviaSharedPreferences.init(this);
        tracker = GoogleAnalytics.getInstance(this).newTracker(TRACKING_ID);
        tracker.enableExceptionReporting(true);
    }

    /**
     * Reads the static tracker, which stays null until onCreate has run, so calls must come after
     * the application is created.
     */
    public static void track(String category, String action, String label) {
        tracker.send(new HitBuilders.EventBuilder()
                .setCategory(category).setAction(action).setLabel(label).build());
    }
}
