package com.mivorio.dev366762.app343114;

import android.graphics.drawable.Drawable;

/**
 * Receives a drawable once a load for a request finishes.
 */
public interface DrawableCallback {
    void onDrawableLoaded(Drawable drawable);
}
