package com.mivorio.dev366762.app343114;

import android.view.View;

/**
 * A chain of networks to try when the current one has no ad.
 */
public interface AdFallback {
    void reset();

    void nextNetwork(View container);
}
