package com.mivorio.dev366762.app343114;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * Pull-to-refresh around an EmptyViewListView; ready to pull when the list shows its first row at
 * the top, or has no rows.
 */
public final class PullToRefreshListView extends PullToRefreshBase {
    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected final View createRefreshableView(Context context, AttributeSet attrs) {
        return new EmptyViewListView(this, context, attrs);
    }

    public final ListView getListView() {
        return (ListView) getRefreshableView();
    }

    @Override
    protected final boolean isReadyForPull() {
        ListView list = getListView();
        // No rows, for example while the empty view shows, counts as ready, so an empty list can
        // still be pulled.
        if (list.getCount() == 0) {
            return true;
        }
        View first = list.getChildAt(0);
        // A first row scrolled partly above the top has a negative top and is not ready.
        return list.getFirstVisiblePosition() == 0 && first != null && first.getTop() >= 0;
    }

    public final void setEmptyView(View emptyView) {
        // The empty view takes the list's place in this layout while the list is hidden.
        if (emptyView.getParent() == null) {
            addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
        ((EmptyViewMethodAccessor) getListView()).superSetEmptyView(emptyView);
    }
}
