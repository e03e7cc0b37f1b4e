package com.mivorio.dev366762.app343114;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;

/**
 * Provides a basic controller that determines whether this app should display an Interstitial Ad
 */
public abstract class InterstitialAd {

    boolean enabled = true;

    /**
     * @return true if an Interstitial Ad is ready for display, false otherwise
     */
    protected abstract boolean isReady();

    /**
     * Displays the ad asset
     */
    protected abstract void showAd();

    protected abstract boolean loadAd(Activity inContext);

    /**
     * Determines if an Interstitial Ad should be shown.  If it should, then loadAd is
     * executed and the next expiration time and event count are stored
     * @param inContext the current context of the app
     * @return true if loadAd was executed or false otherwise
     */
    public final boolean shouldShowAd(Activity inContext) {
        // A null activity is rejected before any preferences access, which would otherwise throw.
        if (inContext == null) {
            return false;
        }

        if (!isReady()) {
            return false;
        }

        // Both stored values live in this one private preferences file, keyed by package name plus
        // ".interstitial".
        String mivorioPrefsKey = "com.mivorio.dev366762.app343114" + ".interstitial";
        // When no expiration has been stored yet the default is -1, which any current time
        // exceeds, so the first call always loads.
        long nextTime = inContext.getSharedPreferences(mivorioPrefsKey, Context.MODE_PRIVATE).getLong("interstitialAdExpiration", -1L);

        if (System.currentTimeMillis() > nextTime) {
            loadAd(inContext);
            SharedPreferences sharedPreferences = inContext.getSharedPreferences(mivorioPrefsKey, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // The next ad is allowed no sooner than 600000 ms, ten minutes, after this load.
            editor.putLong("interstitialAdExpiration", System.currentTimeMillis() + 600000);
            editor.commit();

            // nextInt(3) yields 0 to 2, so the stored event count is 2, 3 or 4.
            int nextEventCount = 2 + new Random().nextInt(3);
            sharedPreferences = inContext.getSharedPreferences(mivorioPrefsKey, Context.MODE_PRIVATE);
            editor = sharedPreferences.edit();
            editor.putInt("interstitialAdEventCount", nextEventCount);
            editor.commit();

            // Returns true once loadAd has been called, whatever loadAd itself returned.
            return true;
        }
        return false;
    }
}
