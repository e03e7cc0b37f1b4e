package com.mivorio.dev366762.app343114;

import android.content.Context;
import android.os.Parcel;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

// SKELETON: to be written
public final class SlidingPanel extends FrameLayout {
    public SlidingPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    static class SavedState extends View.BaseSavedState {
        public static final android.os.Parcelable.Creator CREATOR = new SavedStateCreator();

        SavedState(Parcel in, byte b) {
            super(in);
        }
    }
}
