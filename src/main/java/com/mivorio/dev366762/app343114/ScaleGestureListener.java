/*
 * Called for each move of a two-finger gesture; returning true makes that move the tracker's new
 * start.
 */
package com.mivorio.dev366762.app343114;

public interface ScaleGestureListener {

    boolean onGesture(MultiTouchTracker tracker);

}
