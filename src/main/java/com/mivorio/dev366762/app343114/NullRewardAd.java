/*
 * AdNetwork variant with no behaviour: no view is created (null), canInflate, show and bindView
 * all report false, and getLayoutId gives 0.
 */
package com.mivorio.dev366762.app343114;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class NullRewardAd extends AdNetwork {
    @Override
    public final View createView(LayoutInflater inflater) {
        return null;
    }

    @Override
    protected final boolean canInflate() {
        return false;
    }

    @Override
    public final boolean show(Activity inContext, ViewGroup target, AdPosition mode) {
        return false;
    }

    @Override
    protected final boolean bindView(View v) {
        return false;
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }
}
