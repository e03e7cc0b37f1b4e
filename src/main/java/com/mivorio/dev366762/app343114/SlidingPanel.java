package com.mivorio.dev366762.app343114;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

/**
 * Panel whose children are its content; it slides in when opened and out when closed, and is GONE
 * once the closing slide ends.
 */
public final class SlidingPanel extends FrameLayout {
   private boolean open;

   public SlidingPanel(Context context, AttributeSet attrs) {
      super(context, attrs);
      // A panel laid out visible starts open.
      open = getVisibility() == View.VISIBLE;
   }

   public final void open() {
      // Set before the slide, so state saved mid-slide records where the panel is heading.
      open = true;
      setVisibility(View.VISIBLE);
      startAnimation(slide(1f, 0f));
   }

   public final void close() {
      // open is false at once, though the panel stays on screen until the slide ends.
      open = false;
      Animation animation = slide(0f, 1f);
      animation.setAnimationListener(new HidePanelOnAnimationEnd(this));
      startAnimation(animation);
   }

   // Slides by the panel's own height, from below its place (1) to its place (0) or back.
   private static Animation slide(float fromY, float toY) {
      Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
      // 250 ms each way.
      animation.setDuration(250);
      return animation;
   }

   @Override
   protected final Parcelable onSaveInstanceState() {
      SavedState state = new SavedState(super.onSaveInstanceState());
      state.open = open;
      return state;
   }

   @Override
   protected final void onRestoreInstanceState(Parcelable state) {
      // The state always comes from onSaveInstanceState of this class.
      SavedState saved = (SavedState) state;
      super.onRestoreInstanceState(saved.getSuperState());
      open = saved.open;
      // Restored without a slide.
      setVisibility(open ? View.VISIBLE : View.GONE);
   }

   static class SavedState extends View.BaseSavedState {
      public static final Parcelable.Creator CREATOR = new SavedStateCreator();
      boolean open;

      SavedState(Parcelable superState) {
         super(superState);
      }

      /**
       * Reads in the order writeToParcel writes: the superclass state, then open.
       */
      SavedState(Parcel in, byte b) {
         super(in);
         open = in.readInt() == 1;
      }

      @Override
      public void writeToParcel(Parcel out, int flags) {
         super.writeToParcel(out, flags);
         // Stored as an int that reads back true only when it is 1.
         out.writeInt(open ? 1 : 0);
      }
   }
}
