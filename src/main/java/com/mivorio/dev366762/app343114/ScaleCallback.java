package com.mivorio.dev366762.app343114;

/**
 * Receives a pinch step: the span ratio since the last step and the focus point.
 */
public interface ScaleCallback {

    /**
     * Called once per step, so the factors multiply: two steps of 1.1 give 1.21 in all.
     */
    boolean onScale(float scaleFactor, float px, float py);

}
