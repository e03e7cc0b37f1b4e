/*
 * Maps single-finger gestures onto an ImageViewTouch. A double tap zooms to a clamped target over
 * 200 ms, fling and scroll move the image, a long press performs a long click unless a pinch is
 * scaling, and a confirmed single tap performs a click. Fling and scroll are refused while more
 * than one pointer is down or the view's scale detector is in progress.
 */
package com.mivorio.dev366762.app343114;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class TouchGestureListener extends GestureDetector.SimpleOnGestureListener {

    final ImageViewTouch view;

    TouchGestureListener(ImageViewTouch view) {

        this.view = view;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {

        // The target from computeMinZoom is clamped to 0.9 through max zoom and stored in
        // currentScale, so the next pinch starts from it.
        float targetScale = view.computeMinZoom(view.getScale(), view.getMaxZoom());
        targetScale = Math.min(view.getMaxZoom(), Math.max(targetScale, 0.9f));

        view.currentScale = targetScale;
        view.zoomTo(targetScale, e.getX(), e.getY(), 200);
        view.invalidate();
        return super.onDoubleTap(e);
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (e1.getPointerCount() > 1 || e2.getPointerCount() > 1)
            return false;

        if (view.scaleDetector.isInProgress())
            return false;

        // Velocity is cut to a third before the fling.
        view.fling(velocityX / 3, velocityY / 3);
        view.invalidate();
        return super.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public final void onLongPress(MotionEvent e) {

        super.onLongPress(e);
        if (!view.scaling) {
            view.performLongClick();
            ImageViewTouch.clearGesture();
        }
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (e1 == null || e2 == null) return false;
        if (e1.getPointerCount() > 1 || e2.getPointerCount() > 1) return false;
        if (view.scaleDetector.isInProgress()) return false;
        // At a scale of exactly 1 scrolling is refused.
        if (view.getScale() == 1f) return false;

        view.scrollBy(-distanceX, -distanceY);
        view.invalidate();
        return super.onScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {

        // A handled click consumes the tap; otherwise the default result is returned.
        if (view.performClick())
            return true;

        return super.onSingleTapConfirmed(e);
    }
}
