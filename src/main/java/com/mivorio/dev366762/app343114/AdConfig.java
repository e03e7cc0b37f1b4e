/*
 * Holds one ad network and forwards each activity's start, resume and pause to its onPrepare,
 * onEnter and onExit. Each forward is skipped while network is null, so lifecycle calls made
 * before onInit do nothing.
 */
package com.mivorio.dev366762.app343114;

import android.app.Activity;

/**
 * Picks the network that serves banners and passes it the activity's lifecycle.
 */
final class AdConfig {
    private AdNetwork network;
    private boolean animationEnabled;

    final void onInit() {
        network = new PrimaryNetwork();
    }

    final void onActivityStarted(Activity activity) {
        if (network != null) network.onPrepare(activity);
    }

    final void onActivityResumed(Activity activity) {
        if (network != null) network.onEnter(activity);
    }

    final void onActivityPaused(Activity activity) {
        if (network != null) network.onExit(activity);
    }

    final void onDestroy() {
    }

    final void setAnimationEnabled(boolean enabled) {
        animationEnabled = enabled;
    }

    /**
     * Null until onInit has run.
     */
    final AdNetwork getNetwork() {
        return network;
    }
}
