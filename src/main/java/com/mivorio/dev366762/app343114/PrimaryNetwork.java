package com.mivorio.dev366762.app343114;

import android.view.View;

/**
 * Stand-in for the ad SDK's banner network: it inflates a plain placeholder banner, since the SDK
 * itself is not part of this build.
 */
final class PrimaryNetwork extends AdNetwork {
    @Override
    protected final boolean canInflate() {
        return true;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.ad_banner_placeholder;
    }

    @Override
    protected final boolean bindView(View layout) {
        // There is nothing to fill into the placeholder, so binding always succeeds.
        return true;
    }
}
