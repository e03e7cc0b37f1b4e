/*
 * Tracks a two-finger gesture from raw MotionEvents. onTouchEvent starts it when a second pointer
 * goes down, keeping a copy as the start event. On each move it calls update to compute the span
 * vector, focus midpoint, elapsed time and summed pressures against that start, then asks the
 * listener. Span lengths are computed lazily and cached until the next update. reset recycles both
 * copied events and clears the active flag, and the listener must be set before any move arrives.
 */
package com.mivorio.dev366762.app343114;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class MultiTouchTracker {

    Context context;
    float edgeSlop;
    ScaleGestureListener listener;

    boolean dirty;
    boolean active;
    MotionEvent startEvent;

    private MotionEvent prevEvent;
    private float startDx;
    private float startDy;
    private float cachedSpan;
    private float cachedStartSpan;
    private float spanX;
    private float spanY;
    float lastSpan;
    float lastAngle;
    float totalPressure;
    float pressure;
    float lastSize;
    float focusX;
    float focusY;
    long timeDelta;

    public float getCurrentSpan() {

        // -1.0 marks the cache as stale; update sets it, so the first call after a move computes
        // the length, e.g. spanX 3 and spanY 4 give 5.
        if (cachedSpan == -1.0f) {
            cachedSpan = (float) Math.sqrt(spanX * spanX + spanY * spanY);
        }
        return cachedSpan;
    }

    public float getStartSpan() {

        // Same lazy caching, using the pointer delta of the start event.
        if (cachedStartSpan == -1.0f) {
            cachedStartSpan = (float) Math.sqrt(startDx * startDx + startDy * startDy);
        }
        return cachedStartSpan;
    }

    static float getFocusX(MotionEvent event) {

        // Adds pointer 1's x to the gap between pointer 0's local and raw x; the event needs a
        // second pointer or getX(1) throws.
        return event.getX() - event.getRawX() + event.getX(1);
    }

    static float getFocusY(MotionEvent event) {

        return event.getY() - event.getRawY() + event.getY(1);
    }

    final void update(MotionEvent event) {

        // Keeps its own copy of the event, recycling the previous copy first so pooled
        // MotionEvents go back to the pool.
        if (prevEvent != null) {
            prevEvent.recycle();
        }
        prevEvent = MotionEvent.obtain(event);
        cachedSpan = -1.0f;
        cachedStartSpan = -1.0f;
        lastSpan = -1.0f;
        // startEvent is non-null with two pointers here, because update runs only while active,
        // and active is set together with a two-pointer start copy.
        MotionEvent start = startEvent;
        float p0x = start.getX(0);
        float p0y = start.getY(0);
        float p1x = start.getX(1);
        float p1y = start.getY(1);
        float c0x = event.getX(0);
        float c0y = event.getY(0);
        float c1x = event.getX(1);
        float c1y = event.getY(1);
        // The span vector runs from pointer 0 to pointer 1 and the focus is its midpoint, e.g. x
        // values 100 and 300 give focusX 200.
        float dx = (c1x - c0x);
        float dy = (c1y - c0y);
        startDx = p1x - p0x;
        startDy = p1y - p0y;
        spanX = dx;
        spanY = dy;
        focusX = dx * 0.5f + c0x;
        focusY = dy * 0.5f + c0y;
        // Measured from the start event, which moves forward each time the listener accepts a
        // step.
        timeDelta = event.getEventTime() - start.getEventTime();
        pressure = event.getPressure(0) + event.getPressure(1);
        // pressure is the current two-pointer sum and totalPressure the sum at the start event.
        totalPressure = start.getPressure(0) + start.getPressure(1);
    }

    final void reset() {

        if (startEvent != null) {
            startEvent.recycle();
            startEvent = null;
        }
        if (prevEvent != null) {
            prevEvent.recycle();
            prevEvent = null;
        }
        dirty = false;
        active = false;
    }

    public boolean isInProgress() {
        return active;
    }

    /**
     * A second pointer going down starts the gesture; each move updates it and asks the listener,
     * and an accepted move becomes the new start, so spans compare with the last accepted step.
     * Any pointer going up ends it.
     */
    public void onTouchEvent(MotionEvent event) {

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only a pointer-down that leaves exactly two pointers starts a gesture; further
                // pointers going down during a gesture are ignored.
                if (!active && event.getPointerCount() == 2) {
                    startEvent = MotionEvent.obtain(event);
                    active = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (active) {
                    update(event);
                    if (listener.onGesture(this)) {
                        // The old start copy is recycled before it is replaced.
                        startEvent.recycle();
                        startEvent = MotionEvent.obtain(event);
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            // Any pointer lifting ends the gesture, even if two pointers are still down.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                reset();
                break;
        }
    }

    public MultiTouchTracker(Context context, ScaleGestureListener cb) {

        final ViewConfiguration configuration = ViewConfiguration.get(context);
        this.context = context;
        this.listener = cb;
        // Edge slop comes from ViewConfiguration already scaled for screen density.
        this.edgeSlop = configuration.getScaledEdgeSlop();
    }

}
