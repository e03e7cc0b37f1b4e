/*
 * Scrolls an image view by a fixed delta over 500 ms with cubic ease-out, applying only the change
 * since the previous frame. Once the time is up, it scrolls by whatever offset getCenter reports.
 */
package com.mivorio.dev366762.app343114;

import android.graphics.RectF;

final class ScrollAnimation implements Runnable {

    final ImageViewTouchBase view;
    final float duration;
    final long startTime;
    final float deltaX;
    final float deltaY;
    float lastX;
    float lastY;

    ScrollAnimation(ImageViewTouchBase view, long start, float deltaX, float deltaY) {
        this.view = view;
        this.duration = 500F;
        this.startTime = start;
        this.deltaX = deltaX;
        this.deltaY = deltaY;
        this.lastX = 0.0F;
        this.lastY = 0.0F;
    }

    @Override
    public final void run() {
        long now = System.currentTimeMillis();
        float currentMs = Math.min(duration, now - startTime);
        // Offsets are cumulative from the start, so translating by offset minus last keeps the
        // total exact; e.g. at 100 of 500 ms, deltaX 100 gives 48.8.
        float xOffset = Easing.easeOutCubic(currentMs, deltaX, duration);
        float yOffset = Easing.easeOutCubic(currentMs, deltaY, duration);
        view.translate(xOffset - lastX, yOffset - lastY);
        lastX = xOffset;
        lastY = yOffset;
        if (currentMs < duration) {
            view.handler.post(this);
        } else {
            // Runs after the last frame, so recentering never competes with the ease-out.
            RectF centered = view.getCenter();
            if (centered.left != 0.0F || centered.top != 0.0F)
                view.scrollBy(centered.left, centered.top);
        }
    }
}
