/*
 * Lets the user either open the system's live-wallpaper flow for this app's wallpaper service or
 * set a still image from the app's assets as the wallpaper. The preview button builds a
 * ComponentName from this package and the class name from getWallpaperName, then tries three
 * intents in turn, moving to the next one whenever no activity handles the previous one. The other
 * button reads an asset name from quasaviaSharedPreferences.getBackgroundState, decodes that asset
 * and hands the bitmap to WallpaperManager, reporting the outcome with a toast.
 */
package com.quasavia.application;

import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.quasavia.template.R;

import java.io.IOException;
import java.io.InputStream;

public class PreviewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_preview_screen);

        Toolbar toolbar = findViewById(R.id.toolbar2);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }


        Button previewButton = findViewById(R.id.button_apply2);
        Button setBackgroundButton = findViewById(R.id.button_apply3);

        previewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The package comes from the running app and the class from getWallpaperName,
                    // so together they must name a service in this package.
                    final ComponentName componentName = new ComponentName(PreviewActivity.this.getPackageName(),
                            PreviewActivity.this.getWallpaperName());
                    final Intent intent = new Intent();
                    try {
                        // ACTION_CHANGE_LIVE_WALLPAPER together with
                        // EXTRA_LIVE_WALLPAPER_COMPONENT asks the system to open this specific
                        // wallpaper rather than a list.
                        intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, componentName);
                        startActivityForResult(intent, 0);
                    } catch (final ActivityNotFoundException e) {
                        // No app handles the live wallpaper change intent: offer the live wallpaper
                        // chooser. If nothing handles that either, the outer catch offers the
                        // generic set-wallpaper chooser.
                        intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
                        // The same Intent object is reused, so the component extra set above is
                        // still attached when the chooser action is tried.
                        startActivityForResult(intent, 0);
                    }
                } catch (final ActivityNotFoundException e) {
                    // Final fallback. It is not wrapped in its own try, so an exception thrown
                    // here leaves onClick.
                    final Intent i = new Intent(Intent.ACTION_SET_WALLPAPER);
                    startActivity(Intent.createChooser(i, "Select Live Wallpaper"));
                }
            }
        });

        setBackgroundButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDefaultWallpaper();
            }
        });



    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Returns a fully qualified class name, not a path; it has to change if the wallpaper service
     * class is renamed or moved.
     */
    public String getWallpaperName() {
        return "com.quasavia.WallpaperImplementation";
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setDefaultWallpaper(){

        WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
        InputStream ims = null;
        try
        {
            // The value from getBackgroundState is used as a path relative to the assets folder.
            // An unknown name makes open throw IOException, which the catch below turns into the
            // error toast.
            ims = getAssets().open(quasaviaSharedPreferences.getBackgroundState());
            // setBitmap replaces the current system wallpaper with the decoded image and can
            // itself throw IOException.
            wallpaperManager.setBitmap(BitmapFactory.decodeStream(ims));
            if(ims != null) ims.close();
            Toast.makeText(getApplicationContext(),"Wallpaper set", Toast.LENGTH_SHORT).show();
        } catch(IOException e){
            Toast.makeText(getApplicationContext(),"Error setting wallpaper",Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

}
