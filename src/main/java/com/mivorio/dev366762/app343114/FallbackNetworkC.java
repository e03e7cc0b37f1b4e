package com.mivorio.dev366762.app343114;

import android.view.View;

/**
 * Placeholder network: disabled, so it creates no view and never shows.
 */
final class FallbackNetworkC extends AdNetwork {
    @Override
    protected final boolean canInflate() {
        return false;
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    protected final boolean bindView(View layout) {
        return false;
    }
}
