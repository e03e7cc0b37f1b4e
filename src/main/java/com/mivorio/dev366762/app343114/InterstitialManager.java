package com.mivorio.dev366762.app343114;

/**
 * Owns the interstitial controller; its lifecycle hooks have no work in this build.
 */
final class InterstitialManager {
    private InterstitialController controller;

    final void onInit() {
        controller = new InterstitialController();
        controller.requestAd();
    }

    final void onActivityStarted() {
    }

    final void onActivityResumed() {
    }

    final void onActivityPaused() {
    }

    final void onBackPressed() {
    }

    final void onStop() {
    }

    final InterstitialAd getInterstitialAd() {
        // Null until onInit has run.
        return controller != null ? controller.interstitialAd : null;
    }
}
