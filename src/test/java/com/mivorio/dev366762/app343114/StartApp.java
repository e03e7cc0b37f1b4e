/*
 * Finds the launcher activity through a MAIN/LAUNCHER query limited to this package, starts it
 * under Robolectric and prints its title, each grid tile's title and subtitle, and the ad banner's
 * text or "none". It asserts nothing; it fails only if no activity matches or a lookup or cast
 * fails.
 */
package com.mivorio.dev366762.app343114;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start command: launches the screen that the manifest names for the launcher intent,
 * as Android would, and prints what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first match; an empty result throws here.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        // The activity class is loaded by the name the package manager resolved.
        Activity screen = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(info.activityInfo.name), launcher).setup().get();
        ShadowLooper.idleMainLooper();

        System.out.println("Started " + info.activityInfo.name + " (" + screen.getTitle() + ")");
        GridView grid = (GridView) screen.findViewById(R.id.gridview);
        // Only tiles the grid has created as child views are printed.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View tile = grid.getChildAt(i);
            System.out.println("  tile " + (i + 1) + ": " + ((TextView) tile.findViewById(R.id.dashboard_title)).getText()
                    + " - " + ((TextView) tile.findViewById(R.id.dashboard_subtitle)).getText());
        }
        View banner = screen.findViewById(R.id.ad_banner);
        // The banner may be absent from the layout, and then "none" is printed.
        System.out.println("  banner: " + (banner != null ? ((TextView) banner).getText() : "none"));
    }
}
