/*
 * ListView subclass that sends setEmptyView calls to its PullToRefreshListView owner, while
 * superSetEmptyView still reaches ListView's own implementation and getContextMenuInfo is made
 * public.
 */
package com.mivorio.dev366762.app343114;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.View;
import android.widget.ListView;

final class EmptyViewListView extends ListView implements EmptyViewMethodAccessor {
    final PullToRefreshListView owner;

    public EmptyViewListView(PullToRefreshListView owner, Context context, AttributeSet attrs) {
        super(context, attrs);
        this.owner = owner;
    }

    @Override
    public final void superSetEmptyView(View emptyView) {
        super.setEmptyView(emptyView);
    }

    @Override
    public final ContextMenu.ContextMenuInfo getContextMenuInfo() {
        return super.getContextMenuInfo();
    }

    /**
     * Because of this override, ListView's own empty-view handling runs only through
     * superSetEmptyView.
     */
    @Override
    public final void setEmptyView(View emptyView) {
        owner.setEmptyView(emptyView);
    }
}
