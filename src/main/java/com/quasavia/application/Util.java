/*
 * Holds one static helper that sends the user to an app's store listing, trying the market scheme
 * first and falling back to the https page.
 */
package com.quasavia.application;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class Util {

    /**
     * Opens the store listing of the package, or its store web page when no store app is there.
     * The context may be no Activity, so the listing starts in a new task.
     */
    public static void openMarketApp(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // setData replaces only the URI, so the VIEW action and NEW_TASK flag carry over to
            // this retry.
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            context.startActivity(intent);
        }
    }
}
