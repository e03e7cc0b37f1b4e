/*
 * Animates zoom linearly: each run caps elapsed milliseconds at the duration, sets the scale to
 * startScale plus scaleRate per millisecond and zooms about the fixed center. It reposts itself on
 * the view's handler until the duration is reached.
 */
package com.mivorio.dev366762.app343114;

final class ScaleAnimation implements Runnable {

    final ImageViewTouchBase view;
    final float duration;
    final long startTime;
    final float startScale;
    final float scaleRate;
    final float centerX;
    final float centerY;

    ScaleAnimation(ImageViewTouchBase view, float duration, long start, float startScale, float scaleRate, float centerX, float centerY) {
        this.view = view;
        this.duration = duration;
        this.startTime = start;
        this.startScale = startScale;
        this.scaleRate = scaleRate;
        this.centerX = centerX;
        this.centerY = centerY;
    }

    @Override
    public final void run() {
        long now = System.currentTimeMillis();
        float currentMs = Math.min(duration, now - startTime);
        // e.g. startScale 1, scaleRate 0.005 and duration 200 give 1.5 at 100 ms and exactly 2.0
        // on the last run.
        float nextScale = startScale + scaleRate * currentMs;
        view.zoomAt(nextScale, centerX, centerY);
        // The final run has currentMs equal to duration, so it reaches the end scale and stops
        // reposting.
        if (currentMs < duration)
            view.handler.post(this);
    }
}
