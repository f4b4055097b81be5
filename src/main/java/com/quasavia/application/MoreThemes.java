/*
 * Shows a screen of fourteen cards; tapping any card reports an analytics event and then passes a
 * fixed package id to Util.openMarketApp. Within each card's listener the same id string is used
 * in both calls. onCreate does all the wiring once: it inflates the layout, installs the toolbar
 * as the action bar, then binds each card, found by its view id, to its own anonymous listener. Up
 * navigation is handled in two places, onSupportNavigateUp and the home menu item, and both end by
 * leaving this activity.
 */
package com.quasavia.application;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.quasavia.template.R;

public class MoreThemes extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before every findViewById below; without it the lookups return
        // null and the first setOnClickListener call throws.
        setContentView(R.layout.activity_more_themes);

        Toolbar toolbar = findViewById(R.id.toolbar1);
        // After this call the toolbar is the support action bar, so the getSupportActionBar calls
        // below configure this toolbar.
        setSupportActionBar(toolbar);

        // getSupportActionBar can return null, so the guard skips the up-arrow setup instead of
        // throwing.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Each card view id maps to exactly one package id. To add a card, give it a view id in
        // the layout and copy one of these blocks, keeping the tracked id and the opened id the
        // same string.
        CardView cardView1 = findViewById(R.id.card_view);
        cardView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The event is recorded with the category "More Themes", the package id as the
                // second argument and an empty third argument. It is recorded before the following
                // call runs, so it is logged even if that call fails.
                AnalyticsExceptionApplication.track("More Themes", "com.quasavia.fire.flames", "");
                // getBaseContext() is passed rather than the activity itself, so
                // Util.openMarketApp receives the activity's base context.
                Util.openMarketApp(getBaseContext(), "com.quasavia.fire.flames");
            }
        });

        CardView cardView2 = findViewById(R.id.card_view2);
        cardView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsExceptionApplication.track("More Themes", "com.quasavia.watersplash", "");
                Util.openMarketApp(getBaseContext(), "com.quasavia.watersplash");
            }
        });

        CardView cardView3 = findViewById(R.id.card_view3);
        cardView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsExceptionApplication.track("More Themes", "com.quasavia.neon.butterflies", "");
                Util.openMarketApp(getBaseContext(), "com.quasavia.neon.butterflies");
            }
        });

        CardView cardView4 = findViewById(R.id.card_view4);
        cardView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsExceptionApplication.track("More Themes", "glitter.live.wallpaper", "");
                Util.openMarketApp(getBaseContext(), "glitter.live.wallpaper");
            }
        });

        CardView cardView5 = findViewById(R.id.card_view5);
        cardView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsExceptionApplication.track("More Themes", "live.wallpaper.blue.gold.rose.luxury", "");
                Util.openMarketApp(getBaseContext(), "live.wallpaper.blue.gold.rose.luxury");
            }
        });

        CardView cardView6 = findViewById(R.id.card_view6);
        cardView6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsExceptionApplication.track("More Themes", "com.bestzippers.love.lockscreen", "");
                Util.openMarketApp(getBaseContext(), "com.bestzippers.love.lockscreen");
            }
        });

        CardView cardView7 = findViewById(R.id.card_view7);
        cardView7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsExceptionApplication.track("More Themes", "hdwallpaperthemes.rose.live.wallpaper", "");
                Util.openMarketApp(getBaseContext(), "hdwallpaperthemes.rose.live.wallpaper");
            }
        });

        CardView cardView8 = findViewById(R.id.card_view8);
        cardView8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsExceptionApplication.track("More Themes", "quasavia.princess.doll.livewallpaper", "");
                Util.openMarketApp(getBaseContext(), "quasavia.princess.doll.livewallpaper");
            }
        });

        CardView cardView9 = findViewById(R.id.card_view9);
        cardView9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsExceptionApplication.track("More Themes", "highquality.glowing.flowers.wallpapers", "");
                Util.openMarketApp(getBaseContext(), "highquality.glowing.flowers.wallpapers");
            }
        });

        CardView cardView10 = findViewById(R.id.card_view10);
        cardView10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsExceptionApplication.track("More Themes", "hdwallpaperthemes.iloveyou.live.wallpaper", "");
                Util.openMarketApp(getBaseContext(), "hdwallpaperthemes.iloveyou.live.wallpaper");
            }
        });

        CardView cardView11 = findViewById(R.id.card_view11);
        cardView11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsExceptionApplication.track("More Themes", "magical.forest.live.wallpaper", "");
                Util.openMarketApp(getBaseContext(), "magical.forest.live.wallpaper");
            }
        });

        CardView cardView12 = findViewById(R.id.card_view12);
        cardView12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsExceptionApplication.track("More Themes", "com.lock.screen.for.galaxy", "");
                Util.openMarketApp(getBaseContext(), "com.lock.screen.for.galaxy");
            }
        });

        CardView cardView13 = findViewById(R.id.card_view13);
        cardView13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsExceptionApplication.track("More Themes", "highquality.golden.luxury.live.wallpaper", "");
                Util.openMarketApp(getBaseContext(), "highquality.golden.luxury.live.wallpaper");
            }
        });

        CardView cardView14 = findViewById(R.id.card_view14);
        cardView14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the last binding. A card that exists in the layout but is not bound here
                // does nothing when tapped.
                AnalyticsExceptionApplication.track("More Themes", "com.lwp.simulator.butterfly", "");
                Util.openMarketApp(getBaseContext(), "com.lwp.simulator.butterfly");
            }
        });


    }

    /**
     * Up in the toolbar goes through onBackPressed, so it behaves like the system back key rather
     * than navigating to a declared parent activity.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // android.R.id.home is the up/home item; finish() closes the activity directly, and
        // returning true ends menu handling. Every other item falls through to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


}
