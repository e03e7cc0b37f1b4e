package com.mivorio.dev366762.app343114;

import android.graphics.drawable.Drawable;

/**
 * Icon cache keyed by integer id.
 */
public abstract interface DrawableCache {
    public abstract Drawable getDrawable(int id);
    public abstract void putDrawable(int id, Drawable drawable);
    public abstract boolean hasDrawable(int id);
}
