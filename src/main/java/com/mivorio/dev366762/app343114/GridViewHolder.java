/*
 * Holds a grid row's child views as the row's tag, so getView skips repeated findViewById lookups.
 */
package com.mivorio.dev366762.app343114;

import android.widget.ImageView;
import android.widget.TextView;

final class GridViewHolder {

    TextView titleView = null;
    TextView subtitleView = null;
    ImageView thumbView = null;
    int position = 0;

    GridViewHolder() {

    }

}
