/*
 * Animates a header scroll offset from startOffset to targetOffset over 190 ms. It reposts itself
 * on the handler every 16 ms and passes each frame's offset to the owner's setHeaderScroll, until
 * the target is reached or stop is called.
 */
package com.mivorio.dev366762.app343114;

import android.os.Handler;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

final class HeaderScrollRunner implements Runnable {
    private final Handler handler;
    private final int startOffset;
    private final int targetOffset;
    private final Interpolator interpolator;
    private boolean running;
    private long startTime;
    private int currentOffset;
    final PullToRefreshBase owner;


    public HeaderScrollRunner(PullToRefreshBase owner, Handler handler, int startOffset, int targetOffset) {
        this.owner = owner;
        running = true;
        startTime = -1;
        currentOffset = -1;

        this.handler = handler;
        this.startOffset = startOffset;
        this.targetOffset = targetOffset;
        interpolator = new AccelerateDecelerateInterpolator();
    }

    public final void stop() {
        running = false;
        handler.removeCallbacks(this);
    }

    @Override
    public final void run() {
        // The first run only records the start time; currentOffset is still -1, so it reschedules
        // and the first offset is applied on the next frame.
        if (startTime == -1L) {
            startTime = System.currentTimeMillis();
        } else {
            long duration = 190L;
            // Elapsed time is scaled to 0..1000 and clamped. For example, with start 100 and
            // target 0, at 95 ms this gives 500, interpolation 0.5, delta 50 and offset 50.
            long normalizedTime = (1000L * (System.currentTimeMillis() - startTime)) / duration;
            normalizedTime = Math.max(Math.min(normalizedTime, 1000L), 0);
            float deltaFactor = (float) startOffset - targetOffset;
            int computedDelta = Math.round(deltaFactor * interpolator.getInterpolation((float) normalizedTime / 1000f));
            currentOffset = startOffset - computedDelta;
            owner.setHeaderScroll(currentOffset);
        }

        // At 1000 the interpolation is 1, so currentOffset equals targetOffset and posting stops.
        if (running && targetOffset != currentOffset) {
            handler.postDelayed(this, 16L);
        }
    }
}
