/*
 * Deferred runnable that starts an animation on a view only if the view is still reachable, the
 * animation is non-null and the view is not GONE; an INVISIBLE view is still animated. The weak
 * reference lets the view be collected while the task waits.
 */
package com.mivorio.dev366762.app343114;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class StartAnimationTask implements Runnable {
    private final WeakReference viewRef;
    private final Animation animation;
    
    public StartAnimationTask(View view, Animation a) {
        viewRef = new WeakReference(view);
        animation = a;
    }
    
    @Override
    public final void run() {
        View view = (View) viewRef.get();
        
        if (view != null && animation != null && view.getVisibility() != View.GONE) {
            view.startAnimation(animation);
        }
        
    }
}
