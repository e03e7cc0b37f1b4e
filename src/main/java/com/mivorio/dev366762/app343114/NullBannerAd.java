package com.mivorio.dev366762.app343114;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Banner placeholder that never creates a view, is never enabled, and never loads.
 */
public final class NullBannerAd extends InlineAd {

    @Override
    public final View createView(LayoutInflater inflater) {
        // Callers must handle a null view from this class.
        return null;
    }

    @Override
    protected final boolean isEnabled() {
        return false;
    }

    @Override
    public final boolean load(Activity inContext, ViewGroup target, AdMode mode) {
        return false;
    }

    @Override
    protected final boolean isViewValid(View v) {
        return false;
    }

    @Override
    protected final int getPriority() {
        return 0;
    }
}
