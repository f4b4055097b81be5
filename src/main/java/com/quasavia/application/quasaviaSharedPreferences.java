/*
 * Keeps one process-wide SharedPreferences handle, set by init from the application's onCreate;
 * getters read through it, so calling one before init throws NullPointerException.
 */
package com.quasavia.application;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's stored settings. The application hands it a Context when the app starts.
 */
public class quasaviaSharedPreferences {

    private static SharedPreferences preferences;

    /**
     * Package-private, so only classes in this package can set the handle.
     */
    static void init(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** The asset file name of the stored background; the one that ships until another is stored. */
    public static String getBackgroundState() {
        return preferences.getString("backgroundState", "background.png");
    }
}
