/*
 * Robolectric tests of the launcher entries and the MoreThemes screen. Each launcher activity must
 * have an action bar whose Home item finishes it. Each of the fourteen cards must start a distinct
 * market listing in a new task and log a matching analytics event. The https page must open when
 * no store app resolves. Analytics hits are read back from the debug log by events.
 */
package com.quasavia.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.quasavia.template.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MoreThemesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launcherOpensBothScreensWithTheirToolbars() throws Exception {
        assertTrue(app instanceof AnalyticsExceptionApplication);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> entries = app.getPackageManager().queryIntentActivities(launcher, 0);
        // Exactly two activities declare the launcher category; any other count fails before a
        // screen is checked.
        assertEquals(2, entries.size());
        for (ResolveInfo entry : entries) {
            AppCompatActivity activity = (AppCompatActivity) Robolectric.setupActivity(
                    Class.forName(entry.activityInfo.name).asSubclass(Activity.class));
            assertTrue(activity.getSupportActionBar() != null);
            shadowOf(activity).clickMenuItem(android.R.id.home);
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void eachCardLogsItsEventAndOpensThatListing() throws Exception {
        // Makes Log.isLoggable report DEBUG for the GAv4 tag, so the analytics debug lines that
        // events parses are logged.
        ShadowLog.setLoggable("GAv4", Log.DEBUG);
        MoreThemes activity = Robolectric.setupActivity(MoreThemes.class);
        int[] cards = {R.id.card_view, R.id.card_view2, R.id.card_view3, R.id.card_view4, R.id.card_view5,
                R.id.card_view6, R.id.card_view7, R.id.card_view8, R.id.card_view9, R.id.card_view10,
                R.id.card_view11, R.id.card_view12, R.id.card_view13, R.id.card_view14};
        Set<String> listings = new HashSet<>();
        for (int card : cards) {
            activity.findViewById(card).performClick();
            // getNextStartedActivity takes the oldest unread started intent, so each click's
            // listing is read before the next click.
            Intent listing = shadowOf(app).getNextStartedActivity();
            assertTrue((listing.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
            assertEquals("market", listing.getData().getScheme());
            // Collecting the listing ids in a set lets the size check catch two cards opening the
            // same listing.
            listings.add(listing.getData().getQueryParameter("id"));
        }
        assertEquals(14, listings.size());
        assertEquals(listings, events("More Themes", 14));
    }

    @Test
    public void withoutStoreAppTheWebPageOpens() {
        String page = "https://play.google.com/store/apps/details?id=com.quasavia.watersplash";
        // With activity checking on, startActivity throws ActivityNotFoundException for an intent
        // nothing resolves. Only the https page is registered, so the market intent fails and the
        // web page opens instead.
        shadowOf(app).checkActivities(true);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), new ResolveInfo());
        Robolectric.setupActivity(MoreThemes.class).findViewById(R.id.card_view2).performClick();
        assertEquals(page, shadowOf(app).getNextStartedActivity().getDataString());
    }

    /** The actions of the analytics hits of that category, once that many have been handed on. */
    private static Set<String> events(String category, int count) throws InterruptedException {
        Set<String> actions = new HashSet<>();
        // Polls up to 100 times at 100 ms, about ten seconds in all, because hits are logged
        // asynchronously. It stops early once count distinct actions are found.
        for (int wait = 0; wait < 100 && actions.size() < count; wait++) {
            Thread.sleep(100);
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GAv4")) {
                if (item.msg.startsWith("Hit delivery requested") && item.msg.contains(", ec=" + category + ", el=,")) {
                    // Keeps the ea value up to the next comma; a line holding ",
                    // ea=com.quasavia.watersplash," yields com.quasavia.watersplash.
                    actions.add(item.msg.replaceAll(".*, ea=([^,]*),.*", "$1"));
                }
            }
        }
        return actions;
    }
}
