/*
 * Tests ads under Robolectric. The dashboard's ad container holds only the banner, and no
 * interstitial is shown or has its expiration recorded. PrimaryNetwork.show always adds the
 * banner, which slides out and is hidden after the delay for the UP and DOWN positions but stays
 * for NONE, and also stays once the activity has finished. show returns false for a null activity
 * or container, and FallbackNetworkC returns false even with both given.
 */
package com.mivorio.dev366762.app343114;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Test
    public void launcherShowsBannerAndInterstitialIsNotShown() {
        MivorioDashboardActivity activity = Robolectric.buildActivity(MivorioDashboardActivity.class).setup().get();
        ViewGroup container = (ViewGroup) activity.findViewById(R.id.ad_container);
        assertEquals(1, container.getChildCount());
        assertNotNull(container.findViewById(R.id.ad_banner));

        assertFalse(AdManager.showInterstitial(activity));
        assertFalse(activity.getSharedPreferences("com.mivorio.dev366762.app343114.interstitial", Context.MODE_PRIVATE)
                .contains("interstitialAdExpiration"));

        // These calls have no assertions; they only have to run on the real container without
        // throwing.
        AdFallbackChain chain = new AdFallbackChain();
        chain.nextNetwork(container);
        chain.reset();
    }

    @Test
    public void showSlidesUpOrDownOutOnlyWhileActive() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdNetwork network = new PrimaryNetwork();
        for (AdPosition position : new AdPosition[] {AdPosition.UP, AdPosition.DOWN, AdPosition.NONE}) {
            FrameLayout container = new FrameLayout(activity);
            assertTrue(network.show(activity, container, position));
            // Idling the main looper for 21 s runs the delayed slide-out and its end.
            ShadowLooper.idleMainLooper(21, TimeUnit.SECONDS);
            // the slide-out starts after 20 s and hides the banner when it ends
            assertEquals(position == AdPosition.NONE ? View.VISIBLE : View.GONE, container.getChildAt(0).getVisibility());
        }

        // With the activity finished, the same show still adds the banner, but the banner must
        // stay visible past the delay.
        activity.finish();
        FrameLayout container = new FrameLayout(activity);
        assertTrue(network.show(activity, container, AdPosition.UP));
        ShadowLooper.idleMainLooper(21, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, container.getChildAt(0).getVisibility());
    }

    @Test
    public void showNeedsActivityContainerAndView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        assertFalse(new PrimaryNetwork().show(null, container, AdPosition.NONE));
        assertFalse(new PrimaryNetwork().show(activity, null, AdPosition.NONE));
        assertFalse(new FallbackNetworkC().show(activity, container, AdPosition.NONE));
        // Neither the null-activity call nor the FallbackNetworkC call left a child in the
        // container.
        assertEquals(0, container.getChildCount());
    }
}
