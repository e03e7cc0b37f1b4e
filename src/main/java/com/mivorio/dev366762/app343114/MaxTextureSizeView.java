package com.mivorio.dev366762.app343114;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

/**
 * Only a drawing canvas knows the largest bitmap it takes: the first draw records it into
 * TextureSizeUtil, then the view leaves its parent.
 */
final class MaxTextureSizeView extends View {
    private boolean recorded;

    MaxTextureSizeView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A draw before the posted removal runs records nothing more.
        if (recorded)
            return;
        recorded = true;
        // Read from a real drawing canvas; until the first draw these fields keep whatever they
        // held before.
        TextureSizeUtil.maxTextureWidth = canvas.getMaximumBitmapWidth();
        TextureSizeUtil.maxTextureHeight = canvas.getMaximumBitmapHeight();
        // Posted: a view cannot leave its parent while the parent is drawing it.
        post(new Runnable() {
            @Override
            public void run() {
                ((ViewGroup) getParent()).removeView(MaxTextureSizeView.this);
            }
        });
    }
}
