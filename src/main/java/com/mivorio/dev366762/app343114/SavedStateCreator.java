/*
 * Rebuilds SlidingPanel saved state from a parcel and creates typed arrays of it, as the
 * Parcelable.Creator contract requires.
 */
package com.mivorio.dev366762.app343114;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel in) {
      return new SlidingPanel.SavedState(in, (byte)0);
   }

   @Override
   public final Object[] newArray(int size) {
      return new SlidingPanel.SavedState[size];
   }
}
