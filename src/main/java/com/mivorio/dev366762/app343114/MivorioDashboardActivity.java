/*
 * Builds the grid from DashboardGridAdapter and wires each tap to the SCREENS table. Every
 * lifecycle step is forwarded to AdManager: after the superclass on the way up (start, resume) and
 * before it on the way down (pause, back, stop, destroy).
 */
package com.mivorio.dev366762.app343114;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * The launcher: a grid of tiles, one for each of the app's screens, with a banner below it.
 */
public final class MivorioDashboardActivity extends Activity implements AdapterView.OnItemClickListener {
    /** The screen each tile opens, in the order of activity_titles. */
    private static final Class[] SCREENS = {RSSClassicContentActivity.class, About34226.class};

    private DashboardGridAdapter adapter;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mivorio_dashboard);
        // Ad setup runs here, before showBanner places the banner at the end of onCreate.
        AdManager.initAds();

        GridView grid = (GridView) findViewById(R.id.gridview);
        adapter = new DashboardGridAdapter(this);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(this);
        // Registered on the view tree, so the listener is called after every global layout pass of
        // the grid.
        grid.getViewTreeObserver().addOnGlobalLayoutListener(new DashboardGridLayoutListener(this));

        AdManager.showBanner(this, (ViewGroup) findViewById(R.id.ad_container));
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes SCREENS directly, so the adapter must not show more tiles than SCREENS
        // holds. Position 0 opens RSSClassicContentActivity and position 1 opens the about screen.
        startActivity(new Intent(this, SCREENS[position]));
    }

    @Override
    protected final void onStart() {
        super.onStart();
        AdManager.onActivityStarted(this);
    }

    @Override
    protected final void onResume() {
        super.onResume();
        AdManager.onActivityResumed(this);
    }

    @Override
    protected final void onPause() {
        AdManager.onActivityPaused(this);
        super.onPause();
    }

    @Override
    public final void onBackPressed() {
        AdManager.onBackPressed(this);
        super.onBackPressed();
    }

    @Override
    protected final void onStop() {
        AdManager.onAppStop();
        super.onStop();
    }

    @Override
    protected final void onDestroy() {
        // adapter is set in onCreate, so it is not null here. It is released before the ads are
        // torn down.
        adapter.release();
        AdManager.onAppDestroy();
        super.onDestroy();
    }
}
