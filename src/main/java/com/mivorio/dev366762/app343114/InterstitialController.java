package com.mivorio.dev366762.app343114;

import com.google.android.gms.ads.InterstitialRequest;

/**
 * Requests an interstitial from the ad SDK and holds the ad that is shown once it has loaded.
 */
final class InterstitialController {
    /**
     * Starts as a NullInterstitialAd rather than null.
     */
    InterstitialAd interstitialAd = new NullInterstitialAd();
    boolean loading;

    final void requestAd() {
        // Stays true until onLoadFinished is called.
        loading = true;
        InterstitialRequest.load(new InterstitialAdListener(this));
    }

    final void onLoadFinished() {
        loading = false;
    }
}
