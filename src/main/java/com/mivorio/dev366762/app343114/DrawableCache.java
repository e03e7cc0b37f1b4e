package com.mivorio.dev366762.app343114;

import android.graphics.drawable.Drawable;

/**
 * Drawable store keyed by integer id, with lookup, insert and presence check.
 */
public interface DrawableCache {
    Drawable getDrawable(int id);
    void putDrawable(int id, Drawable drawable);
    boolean hasDrawable(int id);
}
