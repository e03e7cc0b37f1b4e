/*
 * Listener attached to a SlidingPanel animation. It holds a strong reference to the panel, and its
 * start and repeat callbacks do nothing.
 */
package com.mivorio.dev366762.app343114;

import android.view.View;
import android.view.animation.Animation;

/**
 * Sets the sliding panel to GONE once its closing animation finishes.
 */
final class HidePanelOnAnimationEnd implements Animation.AnimationListener {
   final SlidingPanel panel;

   HidePanelOnAnimationEnd(SlidingPanel panel) {
      this.panel = panel;
   }

   @Override
   public final void onAnimationEnd(Animation animation) {
      // GONE, unlike INVISIBLE, removes the panel from layout, so neighbouring views take back its
      // space.
      this.panel.setVisibility(View.GONE);
   }

   @Override
   public final void onAnimationRepeat(Animation animation) {
   }

   @Override
   public final void onAnimationStart(Animation animation) {
   }
}
