/*
 * Hides a view when the animation it listens to ends, using the view's setVisibility method. The
 * view is held only through a weak reference, so this listener does not keep the view alive.
 */
package com.mivorio.dev366762.app343114;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class HideViewOnAnimationEnd implements Animation.AnimationListener {
   final WeakReference viewRef;
   final int hiddenVisibility;

   public HideViewOnAnimationEnd(View view) {
      this.viewRef = new WeakReference(view);
      // GONE, so the hidden view also gives up its layout space.
      this.hiddenVisibility = View.GONE;
   }

   @Override
   public final void onAnimationEnd(Animation animation) {
      // If the view has already been collected by the time the animation ends, get returns null
      // and nothing happens.
      View view = (View)this.viewRef.get();
      if(view != null) {
         view.setVisibility(this.hiddenVisibility);
      }

   }

   @Override
   public final void onAnimationRepeat(Animation animation) {
   }

   @Override
   public final void onAnimationStart(Animation animation) {
   }
}
