/*
 * Drives a pull-to-refresh list under Robolectric. show fills the list with numbered rows,
 * installs a listener that counts refreshes, attaches the view to the activity and lays it out.
 * drag sends a single-pointer down, move, move, up sequence at x=50. The tests then read the
 * header label, the view's own vertical scroll offset and the refresh count. The header's measured
 * height sets how far a pull has to go before a refresh starts.
 */
package com.mivorio.dev366762.app343114;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

// Instrumenting the app's classes puts HeaderScrollRunner's System.currentTimeMillis on the test clock.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.mivorio.dev366762.app343114")
public class PullToRefreshListViewTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final PullToRefreshListView view = new PullToRefreshListView(activity, null);
    /**
     * Touch slop in pixels for this display; the view does not start a drag until a move passes
     * it.
     */
    private final int slop = ViewConfiguration.get(activity).getScaledTouchSlop();
    private int refreshes;

    private void show(int rows) {
        // With rows set to 0 the adapter is empty, which the empty-view test relies on.
        String[] items = new String[rows];
        for (int i = 0; i < rows; i++) {
            items[i] = "row " + i;
        }
        view.getListView().setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, items));
        view.setOnRefreshListener(new Refreshable() {
            @Override
            public void refresh() {
                refreshes++;
            }
        });
        activity.setContentView(view);
        // Attaching the view and idling gives it a layout, so the header height read in the tests
        // is a real value.
        ShadowLooper.idleMainLooper();
    }

    // Down at y=20, a move past the slop that starts the drag, a move by dy, then up.
    private void drag(int dy) {
        // One timestamp, used as the down time of all four events, ties them into one gesture.
        long t = SystemClock.uptimeMillis();
        touch(t, MotionEvent.ACTION_DOWN, 20);
        // Moves just past the slop, which starts the drag before the real pull.
        touch(t, MotionEvent.ACTION_MOVE, 20 + slop + 1);
        // The pull is measured from the down point, so the total displacement is dy.
        touch(t, MotionEvent.ACTION_MOVE, 20 + dy);
        touch(t, MotionEvent.ACTION_UP, 20 + dy);
    }

    private void touch(long t, int action, float y) {
        // Arguments: down time, event time, action, x=50, y, meta state 0.
        MotionEvent event = MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, 50, y, 0);
        view.dispatchTouchEvent(event);
        // Returns the event to the pool once it has been dispatched.
        event.recycle();
        ShadowLooper.idleMainLooper();
    }

    private String label() {
        return ((TextView) view.findViewById(R.id.pull_to_refresh_text)).getText().toString();
    }

    @Test
    public void pullPastHeaderRefreshesOnceAndEndingScrollsHeaderAway() {
        show(5);
        // The header is the view's first child.
        int headerHeight = view.getChildAt(0).getHeight();
        assertTrue(headerHeight > 0);
        assertEquals("Pull to refresh", label());

        // A pull that ends short of the header height: the header goes back and no refresh
        // happens.
        drag(slop + 2);
        // 500 ms lets any scroll-back animation finish before the assertions.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(0, refreshes);
        assertEquals(0, view.getScrollY());

        // A pull 30 px plus the slop beyond the header height, enough to start a refresh.
        drag(headerHeight + slop + 30);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(1, refreshes);
        assertEquals("Loading", label());
        // A scroll of minus the header height keeps the header in view above the list while
        // loading.
        assertEquals(-headerHeight, view.getScrollY());

        // Completing the refresh scrolls the header away again and resets the label without
        // calling the listener a second time.
        view.onRefreshComplete();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(0, view.getScrollY());
        assertEquals("Pull to refresh", label());
        assertEquals(1, refreshes);
    }

    @Test
    public void dragOnScrolledListScrollsTheList() {
        show(100);
        // Puts row 50 at the top, so the list is not at its start and a pull should scroll the
        // list instead of showing the header.
        view.getListView().setSelection(50);
        ShadowLooper.idleMainLooper();
        assertEquals(50, view.getListView().getFirstVisiblePosition());

        drag(200);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(view.getListView().getFirstVisiblePosition() < 50);
        assertEquals(0, view.getScrollY());
        assertEquals(0, refreshes);
    }

    @Test
    public void emptyViewShowsWhenAdapterIsEmpty() {
        TextView empty = new TextView(activity);
        // The empty view is set before the adapter, and the view adopts it as its own child, as
        // the parent assertion shows.
        view.setEmptyView(empty);
        show(0);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, view.getListView().getVisibility());
        assertEquals(view, empty.getParent());
    }
}
