/*
 * Applies pinch factors to an ImageViewTouch by multiplying its current scale, clamping the result
 * between 0.9 and the view's max zoom, and zooming about the pinch point.
 */
package com.mivorio.dev366762.app343114;

final class ScaleListener implements ScaleCallback {

    final ImageViewTouch view;

    private ScaleListener(ImageViewTouch view) {
        this.view = view;
    }

    @Override
    public final boolean onScale(float scaleFactor, float px, float py) {

        view.scaling = true;
        final float scale = view.currentScale * scaleFactor;
        // e.g. currentScale 1.0 with factor 0.8 gives 0.8, clamped up to 0.9.
        final float targetScale = Math.min(view.getMaxZoom(), Math.max(scale, 0.9f));
        view.zoomAt(targetScale, px, py);

        view.currentScale = Math.min(view.getMaxZoom(), Math.max(targetScale, 0.9f));
        view.state = 1;
        view.invalidate();
        return true;
    }

    ScaleListener(ImageViewTouch view, byte b) {
        this(view);
    }
}
