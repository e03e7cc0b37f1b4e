/*
 * Checks a touch-driven image view's zoom and pan by feeding it synthetic MotionEvents under
 * Robolectric and reading back its scale and image matrix. setUp gives every test a 200x200 bitmap
 * in a view laid out at 400x400. touch builds a multi-pointer event and then advances the main
 * looper's clock, so gesture timers such as double tap, long press and fling animation fire
 * between events. The last test checks that the texture-size probe records a size from a single
 * draw.
 */
package com.mivorio.dev366762.app343114;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ImageViewTouchTest {
    private Activity activity;
    private ImageViewTouch view;
    /**
     * Event time of the latest ACTION_DOWN, reused as the down time of every later event so the
     * view treats them as one gesture.
     */
    private long down;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new ImageViewTouch(activity, null);
        view.setImageBitmap(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
        int size = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
        view.measure(size, size);
        // The view has no parent, so measure and layout are what give it the 400x400 bounds that
        // the asserted translations depend on.
        view.layout(0, 0, 400, 400);
    }

    /** Sends one event with pointers at the x, y pairs, then lets ms pass. */
    private void touch(int action, long ms, float... xy) {
        // One pointer per x, y pair; for example, 4 floats give 2 pointers, and an odd trailing
        // value is ignored.
        int n = xy.length / 2;
        PointerProperties[] props = new PointerProperties[n];
        PointerCoords[] coords = new PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new PointerProperties();
            // Ids run 0..n-1 in array order, so each pointer's index equals its id.
            props[i].id = i;
            coords[i] = new PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1f;
        }
        long now = SystemClock.uptimeMillis();
        // Only ACTION_DOWN resets the down time; pointer-down, move and up events keep it.
        if (action == ACTION_DOWN) down = now;
        view.dispatchTouchEvent(obtain(down, now, action, n, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0));
        // Advances the looper clock by ms and runs whatever falls due, so ms is the time between
        // this event and the next, which gesture velocities and timeouts both depend on.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    private float imageX() {
        float[] v = new float[9];
        view.getImageMatrix().getValues(v);
        // getValues fills the 3x3 matrix row by row; MTRANS_X is the horizontal translation, the
        // image's left edge in view pixels.
        return v[Matrix.MTRANS_X];
    }

    @Test
    public void pinchZoomsUpToTheMaximum() {
        touch(ACTION_DOWN, 10, 150, 200);
        // The second finger goes down at pointer index 1, which is encoded in the action's
        // pointer-index bits.
        touch(ACTION_POINTER_DOWN | (1 << ACTION_POINTER_INDEX_SHIFT), 10, 150, 200, 250, 200);
        // The finger span grows from 100 (150..250) to 150 (125..275), so the expected scale is
        // 150 / 100 = 1.5.
        touch(ACTION_MOVE, 10, 125, 200, 275, 200);
        assertEquals(1.5f, view.getScale(), 0.001f);
        // The span is now 400, four times the starting 100, but the expected scale is capped at
        // the maximum zoom of 2.
        touch(ACTION_MOVE, 10, 0, 200, 400, 200);
        assertEquals(2f, view.getMaxZoom(), 0.001f);
        assertEquals(2f, view.getScale(), 0.001f);
    }

    @Test
    public void atScaleOneDragDoesNothingAndLongPressLongClicks() {
        // A one-element array, because the anonymous listener can only capture a final local but
        // still has to set the flag.
        final boolean[] clicked = new boolean[1];
        view.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                return clicked[0] = true;
            }
        });
        // The copy holds the values from before the drag, so the comparison at the end is against
        // the old state.
        Matrix before = new Matrix(view.getImageMatrix());
        touch(ACTION_DOWN, 10, 200, 200);
        touch(ACTION_MOVE, 10, 260, 250);
        touch(ACTION_UP, 10, 260, 250);
        assertEquals(before, view.getImageMatrix());
        // Each step of the press lasted only 10 ms, too short for a long press.
        assertFalse(clicked[0]);
        // A down with no up, followed by 1000 ms of idle time, outlasts the long-press timeout, so
        // the listener fires.
        touch(ACTION_DOWN, 1000, 200, 200);
        assertTrue(clicked[0]);
    }

    @Test
    public void doubleTapZoomsThenDragAndFlingMove() {
        touch(ACTION_DOWN, 10, 200, 200);
        // The second tap comes 100 ms after the first, inside the double-tap window; the 400 ms
        // after it lets the zoom animation finish.
        touch(ACTION_UP, 100, 200, 200);
        touch(ACTION_DOWN, 10, 200, 200);
        touch(ACTION_UP, 400, 200, 200);
        assertEquals(1.5f, view.getScale(), 0.001f);
        // The numbers fit an image shown 400 wide at scale one and zoomed 1.5 about x=200: 200 -
        // 1.5 * 200 = -100.
        assertEquals(-100f, imageX(), 0.1f);

        touch(ACTION_DOWN, 10, 200, 200);
        touch(ACTION_MOVE, 200, 250, 200);
        // Dragging 50 px to the right moves the image by the same amount: -100 + 50 = -50.
        assertEquals(-50f, imageX(), 0.1f);
        touch(ACTION_MOVE, 16, 240, 200);
        touch(ACTION_MOVE, 16, 230, 200);
        touch(ACTION_MOVE, 16, 220, 200);
        // Three 10 px steps to the left, 16 ms apart, give -50 - 30 = -80 and a steady leftward
        // velocity for the fling.
        assertEquals(-80f, imageX(), 0.1f);
        // The fling's animation runs to the image's right edge.
        touch(ACTION_UP, 600, 210, 200);
        // At scale 1.5 the image is 600 wide, so its right edge meets the view's edge at 400 - 600
        // = -200.
        assertEquals(-200f, imageX(), 0.1f);
    }

    @Test
    public void maxTextureSizeIsRecordedByOneDraw() {
        // The static fields are cleared so the assertion below can only pass if this draw set
        // them.
        TextureSizeUtil.maxTextureWidth = TextureSizeUtil.maxTextureHeight = 0;
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // Child count before the probe, so the test can check that nothing it adds stays attached.
        int children = content.getChildCount();
        TextureSizeUtil.ensureMaxTextureSize(activity);
        // Runs anything the call posted before the draw happens.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // Draws the whole window once into an offscreen 50x50 bitmap.
        activity.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888)));
        ShadowLooper.idleMainLooper();
        assertTrue(TextureSizeUtil.maxTextureWidth > 0 && TextureSizeUtil.maxTextureHeight > 0);
        assertEquals(children, content.getChildCount());
    }
}
