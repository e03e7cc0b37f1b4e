package com.mivorio.dev366762.app343114;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

// SKELETON: to be written
public final class PullToRefreshListView extends PullToRefreshBase {
    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setEmptyView(View emptyView) {
    }
}
