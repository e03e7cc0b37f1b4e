package com.mivorio.dev366762.app343114;

import android.content.Context;
import android.view.View;

// SKELETON: to be written
final class MaxTextureSizeView extends View {
    MaxTextureSizeView(Context context) {
        super(context);
    }
}
