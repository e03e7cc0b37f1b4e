/*
 * Tests the dashboard grid in MivorioDashboardActivity. There is one tile per activity_titles
 * entry, each with its title and subtitle. Tile icons arrive asynchronously and are cached for
 * later getView calls. The grid has two columns on the default screen and three once
 * DashboardGridLayoutListener sees a 1080 px wide layout. Clicking the first two tiles starts
 * RSSClassicContentActivity and About34226 in turn.
 */
package com.mivorio.dev366762.app343114;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    @Test
    public void showsTilesWithIconsAndOpensTheirScreens() throws Exception {
        MivorioDashboardActivity activity = Robolectric.buildActivity(MivorioDashboardActivity.class).setup().get();
        GridView grid = (GridView) activity.findViewById(R.id.gridview);
        String[] titles = activity.getResources().getStringArray(R.array.activity_titles);
        String[] subtitles = activity.getResources().getStringArray(R.array.activity_subtitles);
        assertEquals(titles.length, grid.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            View tile = grid.getChildAt(i);
            assertEquals(titles[i], ((TextView) tile.findViewById(R.id.dashboard_title)).getText().toString());
            assertEquals(subtitles[i], ((TextView) tile.findViewById(R.id.dashboard_subtitle)).getText().toString());
        }

        // icons arrive from the loader's worker thread through the main looper
        ImageView icon = null;
        // Polls at most 100 times with 50 ms sleeps, about 5 s, for the last tile's icon. Each
        // pass first runs whatever the worker posted to the main looper.
        for (int wait = 0; wait < 100; wait++) {
            ShadowLooper.idleMainLooper();
            icon = (ImageView) grid.getChildAt(titles.length - 1).findViewById(R.id.dashboard_thumbnail);
            if (icon.getDrawable() != null) break;
            Thread.sleep(50);
        }
        assertNotNull(icon.getDrawable());
        // Once the icon is set, its view is expected to carry no tag.
        assertNull(icon.getTag());
        // a second pass finds the icon cached and sets it at once
        View again = grid.getAdapter().getView(0, null, grid);
        assertNotNull(((ImageView) again.findViewById(R.id.dashboard_thumbnail)).getDrawable());

        // the default screen is narrow; a wide grid gets three columns
        assertEquals(2, grid.getNumColumns());
        grid.getViewTreeObserver().addOnGlobalLayoutListener(new DashboardGridLayoutListener(activity));
        // The listener is fired by hand after a 1080 x 800 layout. Measuring at exactly that size
        // then lets the grid take the new column count.
        grid.layout(0, 0, 1080, 800);
        grid.getViewTreeObserver().dispatchOnGlobalLayout();
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        assertEquals(3, grid.getNumColumns());

        Class[] screens = {RSSClassicContentActivity.class, About34226.class};
        for (int i = 0; i < screens.length; i++) {
            // Position and id are both i, matching the index into screens.
            grid.performItemClick(grid.getChildAt(i), i, i);
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
