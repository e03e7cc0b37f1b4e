/*
 * Checks that SlidingPanel changes its visibility only once its slide animation has ended, and
 * that its saved state carries whether it is open, which decides visibility on restore whatever
 * the new panel's starting visibility. restore saves a panel's hierarchy state under a fixed id,
 * sends it through a Parcel using SavedState.CREATOR, and restores it into a fresh panel.
 */
package com.mivorio.dev366762.app343114;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SlidingPanelTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void opensClosesAndHidesOnceTheSlideEnds() {
        SlidingPanel panel = new SlidingPanel(activity, null);
        // Starts hidden, so the open must be what makes it visible.
        panel.setVisibility(View.GONE);
        activity.setContentView(panel);
        panel.open();
        // One second is enough for the slide to finish.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, panel.getVisibility());

        panel.close();
        // Still visible right after close: hiding waits for the slide to end.
        assertEquals(View.VISIBLE, panel.getVisibility());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void openStateSurvivesParcel() {
        SlidingPanel open = new SlidingPanel(activity, null);
        open.open();
        SlidingPanel closed = new SlidingPanel(activity, null);
        closed.close();
        // An open panel's state makes a panel that started GONE visible, and a closed panel's
        // state hides one that started VISIBLE.
        assertEquals(View.VISIBLE, restore(open, View.GONE).getVisibility());
        assertEquals(View.GONE, restore(closed, View.VISIBLE).getVisibility());
    }

    // Saves the panel's state, sends it through a Parcel and restores it into a new panel.
    private SlidingPanel restore(SlidingPanel panel, int startVisibility) {
        SparseArray<Parcelable> states = new SparseArray<Parcelable>();
        // Hierarchy state is saved and restored only for views with an id, and both panels use 7
        // so the restore finds the entry.
        panel.setId(7);
        panel.saveHierarchyState(states);
        Parcel parcel = Parcel.obtain();
        states.get(7).writeToParcel(parcel, 0);
        // Rewinds the parcel before reading it back.
        parcel.setDataPosition(0);
        // Replaces the saved entry with the parceled copy, so the restore reads what came through
        // writeToParcel and CREATOR.
        states.put(7, (Parcelable) SlidingPanel.SavedState.CREATOR.createFromParcel(parcel));
        parcel.recycle();

        SlidingPanel restored = new SlidingPanel(activity, null);
        restored.setVisibility(startVisibility);
        restored.setId(7);
        restored.restoreHierarchyState(states);
        return restored;
    }
}
