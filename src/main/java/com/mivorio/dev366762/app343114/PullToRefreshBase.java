package com.mivorio.dev366762.app343114;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

// SKELETON: to be written
public abstract class PullToRefreshBase extends LinearLayout {
    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    final void setHeaderScroll(int y) {
        scrollTo(0, y);
    }
}
