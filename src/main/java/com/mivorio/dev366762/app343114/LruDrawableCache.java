/*
 * DrawableCache backed by Picasso's LruCache that stores bitmaps under the decimal string of each
 * id. Drawables are flattened to bitmaps on insert and wrapped in a new BitmapDrawable on lookup,
 * using resources from a weakly held context. Each successful get therefore returns a fresh
 * drawable object.
 */
package com.mivorio.dev366762.app343114;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

public final class LruDrawableCache
implements DrawableCache {
    private final LruCache lruCache;
    private WeakReference contextRef = null;
    
    public LruDrawableCache(Context mContext) {
        lruCache = new LruCache(mContext);
        contextRef = new WeakReference(mContext);
    }
    
    @Override
    public final Drawable getDrawable(int id) {
        // The key is the id as text, so id 42 is stored under "42".
        Bitmap bitmap = lruCache.get(Integer.toString(id));
        Resources resources = null;
        Context context;
        
        if (null != contextRef && null != (context = (Context) contextRef.get())) {
            resources = context.getResources();
        }
        
        // Returns null when the bitmap is missing or the context has been collected, so
        // hasDrawable can be true while this returns null.
        if (null != bitmap && null != resources) {
            return new BitmapDrawable(resources, bitmap);
        }
        
        return null;
    }
    
    @Override
    public final void putDrawable(int id, Drawable drawable) {
        int width;
        int height;
        Bitmap bitmap = null;
        
        if (drawable instanceof BitmapDrawable) {
            // A BitmapDrawable's own bitmap is stored directly, without copying.
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            width = drawable.getIntrinsicWidth();
            // A size of zero or less becomes 1 so createBitmap gets positive dimensions; a
            // ColorDrawable, whose intrinsic size is -1, becomes a 1x1 bitmap.
            if (width <= 0) {
                width = 1;
            }
            
            height = drawable.getIntrinsicHeight();
            if (height <= 0) {
                height = 1;
            }
            
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The bounds cover the whole canvas so the drawable fills the bitmap it is drawn into.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        
        if (bitmap != null) {
            lruCache.set(Integer.toString(id), bitmap);
        }
    }
    
    @Override
    public final boolean hasDrawable(int id) {
        // Presence depends only on the stored bitmap, not on whether the context is still alive.
        return (null != lruCache.get(Integer.toString(id)));
    }
}
