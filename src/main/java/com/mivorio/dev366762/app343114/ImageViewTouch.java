package com.mivorio.dev366762.app343114;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Pinch zooms through ScaleListener; double tap, fling, drag and long press come through
 * TouchGestureListener.
 */
public final class ImageViewTouch extends ImageViewTouchBase {
    // Set by a long press: the rest of that gesture cannot start a pinch.
    private static boolean gestureCleared;

    boolean scaling;
    float currentScale = 1f;
    // The double tap's direction: 1 zooms in step by step, -1 goes back to 1.
    int state = 1;
    MultiTouchTracker scaleDetector;

    private final ScaleCallback scaleListener = new ScaleListener(this, (byte) 0);
    private final GestureDetector gestureDetector;

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new MultiTouchTracker(context, new PinchListener());
        gestureDetector = new GestureDetector(context, new TouchGestureListener(this));
    }

    /**
     * Steps of half the range above 1; the step that would come near the maximum goes to it,
     * and the tap after that goes back to 1. With a maximum of 2: 1, 1.5, 2, 1.
     */
    float computeMinZoom(float scale, float maxZoom) {
        if (state == 1) {
            float step = (maxZoom - 1f) / 2f;
            // The 1.5 margin keeps a last step from landing just short of the maximum. With a
            // maximum of 4 the step is 1.5, so taps go 1, 2.5, then 4 (since 2.5 + 2.25 reaches
            // 4), then 1.
            if (scale + step * 1.5f < maxZoom)
                return scale + step;
            state = -1;
            return maxZoom;
        }
        state = 1;
        return 1f;
    }

    void zoomTo(float scale, float centerX, float centerY, int durationMs) {
        float oldScale = getScale();
        // The rate is scale change per millisecond, so durationMs must be above 0: going from 1 to
        // 2 over 200 ms is 0.005 per ms.
        handler.post(new ScaleAnimation(this, durationMs, System.currentTimeMillis(), oldScale,
                (scale - oldScale) / durationMs, centerX, centerY));
    }

    /**
     * The values are the distance the image travels, easing out.
     */
    void fling(float velocityX, float velocityY) {
        handler.post(new ScrollAnimation(this, System.currentTimeMillis(), velocityX, velocityY));
    }

    /**
     * Static, so it acts on whichever view gets the current gesture, until the next ACTION_DOWN.
     */
    static void clearGesture() {
        gestureCleared = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Each new gesture starts unscaled and may pinch again.
            scaling = false;
            gestureCleared = false;
        }
        if (!gestureCleared)
            scaleDetector.onTouchEvent(event);
        // The listener itself ignores drags and flings with two pointers or during a pinch.
        gestureDetector.onTouchEvent(event);
        // Always true: this view keeps every event of the gesture, including those neither
        // detector used.
        return true;
    }

    /**
     * Each accepted move becomes one pinch step: the span ratio since the last step.
     */
    private final class PinchListener extends DefaultScaleGestureListener {
        @Override
        public boolean onGesture(MultiTouchTracker tracker) {
            // A step is applied only when the base listener accepts the move. A current span of
            // 300 over a start span of 200 passes 1.5.
            return super.onGesture(tracker) && scaleListener.onScale(
                    tracker.getCurrentSpan() / tracker.getStartSpan(), tracker.focusX, tracker.focusY);
        }
    }
}
