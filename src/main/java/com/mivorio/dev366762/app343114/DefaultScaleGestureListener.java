/*
 * Accepts every gesture step by returning true.
 */
package com.mivorio.dev366762.app343114;

public class DefaultScaleGestureListener implements ScaleGestureListener {

    @Override
    public boolean onGesture(MultiTouchTracker tracker) {

        return true;
    }

}
