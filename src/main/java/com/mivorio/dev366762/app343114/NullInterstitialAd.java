/*
 * isReady is false, so shouldShowAd always returns false and never calls loadAd or writes
 * preferences; showAd does nothing.
 */
package com.mivorio.dev366762.app343114;

import android.app.Activity;

public final class NullInterstitialAd extends InterstitialAd {
    @Override
    protected final boolean isReady() {
        return false;
    }

    @Override
    protected final void showAd() {

    }

    @Override
    protected final boolean loadAd(Activity inContext) {
        return false;
    }
}
