package com.mivorio.dev366762.app343114;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Draws its image through base (fit into the view) times supp (the user's zoom and moves), so a
 * scale of 1 is the fitted image.
 */
public abstract class ImageViewTouchBase extends ImageView {
    /**
     * Binds to the looper of the thread that builds the view, so posted animations run there.
     */
    final Handler handler = new Handler();

    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix displayMatrix = new Matrix();
    /**
     * Scratch array shared by getScale and getMaxZoom: each call overwrites it.
     */
    private final float[] values = new float[9];

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATRIX makes ImageView draw only through setImageMatrix, with no scaling of its own.
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only base is rebuilt on each layout; supp is kept, so the user's zoom survives a layout.
        baseMatrix.reset();
        Drawable d = getDrawable();
        if (d != null) {
            float w = d.getIntrinsicWidth();
            float h = d.getIntrinsicHeight();
            // A 1000 x 500 image in a 500 x 500 view gets min(0.5, 1) = 0.5: it is drawn 500 x 250
            // and moved down by 125.
            float scale = Math.min(getWidth() / w, getHeight() / h);
            baseMatrix.setScale(scale, scale);
            baseMatrix.postTranslate((getWidth() - w * scale) / 2f, (getHeight() - h * scale) / 2f);
        }
        setImageMatrix(getDisplayMatrix());
    }

    private Matrix getDisplayMatrix() {
        displayMatrix.set(baseMatrix);
        // supp applies after base, so zoom factors and moves are in view pixels.
        displayMatrix.postConcat(suppMatrix);
        return displayMatrix;
    }

    private RectF getBitmapRect() {
        RectF rect = new RectF();
        Drawable d = getDrawable();
        // With no drawable the rect stays empty at the origin.
        if (d != null)
            rect.set(0f, 0f, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        getDisplayMatrix().mapRect(rect);
        return rect;
    }

    public float getScale() {
        suppMatrix.getValues(values);
        // Only the x scale is read; every postScale here uses the same factor on both axes.
        return values[Matrix.MSCALE_X];
    }

    /**
     * Zooming stops where one image pixel covers four screen pixels, and never below 1.
     */
    public float getMaxZoom() {
        baseMatrix.getValues(values);
        // supp multiplies base, so the limit is base times supp equal to 4. A base of 0.5 gives 8;
        // a base of 5 would give 0.8, raised to 1.
        return Math.max(1f, 4f / values[Matrix.MSCALE_X]);
    }

    /**
     * Same bounds as the pinch and the double tap use: 0.9 to getMaxZoom().
     */
    void zoomAt(float scale, float centerX, float centerY) {
        // The clamped target is turned into a factor relative to now: at scale 2, a request for 3
        // posts 1.5.
        scale = Math.min(getMaxZoom(), Math.max(scale, 0.9f));
        float delta = scale / getScale();
        suppMatrix.postScale(delta, delta, centerX, centerY);
        // Pulls in an edge that the zoom left inside the view, and recentres a smaller image.
        scrollBy(0f, 0f);
    }

    /**
     * On a side where the image is larger than the view, the move stops where its edge meets the
     * view's edge; a smaller side moves freely (getCenter() brings it back).
     */
    void translate(float dx, float dy) {
        RectF rect = getBitmapRect();
        if (rect.width() > getWidth())
            dx = Math.max(getWidth() - rect.right, Math.min(-rect.left, dx));
        if (rect.height() > getHeight())
            dy = Math.max(getHeight() - rect.bottom, Math.min(-rect.top, dy));
        suppMatrix.postTranslate(dx, dy);
        setImageMatrix(getDisplayMatrix());
    }

    /**
     * left and top hold the move that centres the image on each side where it fits in the view.
     */
    RectF getCenter() {
        RectF rect = getBitmapRect();
        RectF center = new RectF();
        if (rect.width() <= getWidth())
            center.left = (getWidth() - rect.width()) / 2f - rect.left;
        if (rect.height() <= getHeight())
            center.top = (getHeight() - rect.height()) / 2f - rect.top;
        return center;
    }

    void scrollBy(float x, float y) {
        // Centring runs after the move, so a side smaller than the view always ends centred
        // whatever the move did. Larger sides get a move of 0.
        translate(x, y);
        RectF center = getCenter();
        translate(center.left, center.top);
    }
}
