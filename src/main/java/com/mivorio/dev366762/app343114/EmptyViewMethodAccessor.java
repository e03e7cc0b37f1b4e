package com.mivorio.dev366762.app343114;

import android.view.View;

/**
 * Reaches the list's own setEmptyView, past the override that hands it to the pull-to-refresh owner.
 */
public interface EmptyViewMethodAccessor {

    void superSetEmptyView(View emptyView);

}
