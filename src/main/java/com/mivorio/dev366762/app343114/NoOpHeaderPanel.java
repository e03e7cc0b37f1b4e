/*
 * Header-slot ad network that builds no view. Show, canInflate and bindView all return false, and
 * createView returns null.
 */
package com.mivorio.dev366762.app343114;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Disabled ad network for the header slot; loads nothing and has layout id 0.
 */
public final class NoOpHeaderPanel extends AdNetwork {
   @Override
   protected final boolean canInflate() {
      return false;
   }

   @Override
   public final boolean show(Activity act, ViewGroup parent, AdPosition position) {
      return false;
   }

   @Override
   public final View createView(LayoutInflater inflater) {
      return null;
   }

   @Override
   protected final boolean bindView(View panel) {
      return false;
   }

   /**
    * A layout id of zero matches no resource, so even a direct inflate attempt has nothing to use.
    */
   @Override
   protected final int getLayoutId() {
      return 0;
   }
}
