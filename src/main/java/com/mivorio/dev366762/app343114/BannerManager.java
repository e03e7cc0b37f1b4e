package com.mivorio.dev366762.app343114;

/**
 * Banner lifecycle hooks; banners are placed by the network, so these have no work in this build.
 */
final class BannerManager {
    final void onInit() {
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
}
