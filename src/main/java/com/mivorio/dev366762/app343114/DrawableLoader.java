/*
 * Holds the state shared with LoadWorker for loading icons in the background. This includes a
 * handler for posting results, a request queue, a drawable cache, and weak references to the
 * context and to the typed array of activity icons. The worker reads drawables from that array by
 * index and caches them. reloadIcons replaces the array when its weak reference has been cleared.
 * The constructor creates the worker thread without starting it.
 */
package com.mivorio.dev366762.app343114;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class DrawableLoader {
    /**
     * Created with no arguments, so it is bound to the looper of the thread that builds the
     * loader; delivery tasks run on that thread.
     */
    final Handler handler = new Handler();
    final LoadWorker worker;
    final DrawableCache cache;
    /**
     * A raw list of LoadRequest objects that the worker removes from index 0, so requests are
     * served first in, first out.
     */
    final ArrayList queue;
    WeakReference contextRef = null;
    WeakReference typedArrayRef = null;
    private int iconArrayId = 0;
    Thread workerThread;
    
    DrawableLoader(DrawableCache imageCache, Context context) {
    	worker = new LoadWorker(this, (byte) 0);
    	workerThread = new Thread(worker);
        cache = imageCache;
        queue = new ArrayList();
        iconArrayId = R.array.activity_icons;
        contextRef = new WeakReference(context);
        Resources resources = context.getResources();
        if (null != resources) {
            // When resources are null the reference stays null, and the worker later tries to
            // obtain the array through reloadIcons.
            typedArrayRef = new WeakReference(resources.obtainTypedArray(R.array.activity_icons));
        }
    }
    
    public final void recycleTypedArray() {
        TypedArray typedArray;
        // Recycles the array only while the weak reference still holds it.
        if (null != typedArrayRef) {
            typedArray = (TypedArray) typedArrayRef.get();
            if (null != typedArray) {
                typedArray.recycle();
            }
        }
    }
    
    public final void reloadIcons(Resources res) {
        // The old array is recycled before a new one is obtained from the given resources.
        recycleTypedArray();
        
        if (null != res) {
            typedArrayRef = new WeakReference(res.obtainTypedArray(iconArrayId));
        }
    }
}
