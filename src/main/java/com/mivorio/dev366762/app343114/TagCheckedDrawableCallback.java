/*
 * Callback that applies a loaded drawable to an ImageView only while the view still carries the
 * Integer tag given at construction, so a view whose tag has changed since the request keeps its
 * current image. The view is held through a soft reference, so if it has been collected the
 * delivery does nothing.
 */
package com.mivorio.dev366762.app343114;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class TagCheckedDrawableCallback
implements DrawableCallback {
    private final SoftReference viewRef;
    private final int tagId;
    
    public TagCheckedDrawableCallback(ImageView imageView, int tagKey) {
        viewRef = new SoftReference(imageView);
        tagId = tagKey;
    }
    
    @Override
    public final void onDrawableLoaded(Drawable drawable) {
        ImageView view = (ImageView) viewRef.get();
        if (null != view) {
            Object tag = view.getTag();
            if (null != tag && tag instanceof Integer) {
                Integer tagInt = (Integer) tag;
                if (tagInt.intValue() == tagId) {
                    // Clearing the tag makes any later delivery for the same key a no-op; for
                    // example, with tag 7 the first callback applies its image and a second one
                    // finds a null tag.
                    view.setTag(null);
                    view.setImageDrawable(drawable);
                }
            }
        }
    }
}
