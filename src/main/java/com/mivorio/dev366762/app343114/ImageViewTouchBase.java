package com.mivorio.dev366762.app343114;

import android.content.Context;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

// SKELETON: to be written
public abstract class ImageViewTouchBase extends ImageView {
    final Handler handler = new Handler();

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getScale() {
        return 1f;
    }

    public float getMaxZoom() {
        return 1f;
    }

    void zoomAt(float scale, float centerX, float centerY) {
    }

    void translate(float dx, float dy) {
    }

    RectF getCenter() {
        return new RectF();
    }

    void scrollBy(float x, float y) {
    }
}
