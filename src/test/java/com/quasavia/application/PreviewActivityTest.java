/*
 * Robolectric tests of PreviewActivity's two buttons. button_apply2 must open the live wallpaper
 * preview for this app's own service, or choosers when that has no handler. button_apply3 must set
 * the stored background asset as the wallpaper and report the result by toast.
 */
package com.quasavia.application;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;

import com.quasavia.template.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void previewShowsThisAppsLiveWallpaper() {
        Robolectric.setupActivity(PreviewActivity.class).findViewById(R.id.button_apply2).performClick();
        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, shown.getAction());
        ComponentName wallpaper = shown.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        // Resolving the extra's component against the manifest proves that the preview names a
        // service declared here, guarded by BIND_WALLPAPER.
        ResolveInfo service = app.getPackageManager().resolveService(
                new Intent(WallpaperService.SERVICE_INTERFACE).setComponent(wallpaper), 0);
        assertEquals("com.quasavia.WallpaperImplementation", service.serviceInfo.name);
        assertEquals(app.getPackageName(), service.serviceInfo.packageName);
        assertEquals(Manifest.permission.BIND_WALLPAPER, service.serviceInfo.permission);
    }

    @Test
    public void withoutLiveWallpaperPickerTheChoosersOpen() {
        // With only ACTION_CHOOSER resolvable, the live wallpaper intent cannot start, so the
        // screen falls back to a chooser wrapping ACTION_SET_WALLPAPER.
        shadowOf(app).checkActivities(true);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), new ResolveInfo());
        Robolectric.setupActivity(PreviewActivity.class).findViewById(R.id.button_apply2).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SET_WALLPAPER, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        // Once the live wallpaper chooser also resolves, a fresh activity picks it over the
        // generic chooser.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER), new ResolveInfo());
        Robolectric.setupActivity(PreviewActivity.class).findViewById(R.id.button_apply2).performClick();
        assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void setBackgroundSetsTheStoredAsset() {
        Robolectric.setupActivity(PreviewActivity.class).findViewById(R.id.button_apply3).performClick();
        // No backgroundState is stored yet, so the default background.png is applied; the shadow
        // keeps the system bitmap, and its pixel (0, 0) must match this opaque ARGB value.
        assertEquals(0xFF1565C0, shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(0, 0));
        assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());

        // commit writes synchronously, so the next activity already reads the missing asset name,
        // and the set fails with the error toast.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("backgroundState", "missing.png").commit();
        Robolectric.setupActivity(PreviewActivity.class).findViewById(R.id.button_apply3).performClick();
        assertEquals("Error setting wallpaper", ShadowToast.getTextOfLatestToast());
    }
}
