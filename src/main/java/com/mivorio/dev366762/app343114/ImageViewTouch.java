package com.mivorio.dev366762.app343114;

import android.content.Context;
import android.util.AttributeSet;

// SKELETON: to be written
public final class ImageViewTouch extends ImageViewTouchBase {
    boolean scaling;
    float currentScale = 1f;
    int state;
    MultiTouchTracker scaleDetector;

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    float computeMinZoom(float scale, float maxZoom) {
        return scale;
    }

    void zoomTo(float scale, float centerX, float centerY, int durationMs) {
    }

    void fling(float velocityX, float velocityY) {
    }

    static void clearGesture() {
    }
}
