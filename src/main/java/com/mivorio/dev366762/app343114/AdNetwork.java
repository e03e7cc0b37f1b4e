/*
 * Inflates a subclass-supplied ad layout, adds it to the given container and, for the UP and DOWN
 * positions, schedules a slide-out animation that hides the view when it ends. show builds the
 * view through createView, which consults canInflate, getLayoutId and bindView in that order, so
 * subclasses decide whether an ad exists and how it is filled. The three empty lifecycle hooks do
 * nothing here and are left for subclasses to override.
 */
package com.mivorio.dev366762.app343114;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;

public abstract class AdNetwork {

    AdFallback host;
    boolean attached = false;

    protected abstract boolean canInflate();

    protected abstract int getLayoutId();

    protected abstract boolean bindView(View layout);

    public boolean show(Activity activity, ViewGroup container, AdPosition position) {

        // A null activity or container returns false before anything is inflated, so the container
        // is never touched.
        if (activity == null || container == null) {
            return false;
        }

        // createView returns null when canInflate is false or no inflater is available; show then
        // reports false and adds nothing.
        View v = createView(activity.getLayoutInflater());
        if (v != null) {

            container.addView(v);

            // The view is already in the container here, so a null position would throw
            // NullPointerException from the switch after the ad was added.
            switch (position) {

                case UP:
                    // The hide animation is scheduled only while the activity is active; otherwise
                    // the ad stays visible with no timer.
                    if (ActivityUtil.isActive(activity)) {
                        // The no-argument Handler binds to the calling thread's Looper, so show
                        // must run on a thread that has one, normally the UI thread.
                        Handler viewHandler = new Handler();

                        // A Y move from 0 to -1.0 relative to the view's own height slides it up
                        // by exactly its full height.
                        TranslateAnimation anim = new TranslateAnimation(
                                TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                                TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, -1.0f);

                        anim.setDuration(500);
                        anim.setInterpolator(new AccelerateInterpolator(1.0f));
                        anim.setAnimationListener(new HideViewOnAnimationEnd(v));
                        // The slide starts 20000 ms, that is 20 seconds, after the ad is added and
                        // lasts 500 ms.
                        viewHandler.postDelayed(new StartAnimationTask(v, anim), 20000);
                    }
                    break;

                case DOWN:
                    if (ActivityUtil.isActive(activity)) {
                        Handler viewHandler = new Handler();

                        // A Y move to +1.0 slides the view down by its own height, the mirror of
                        // the UP case.
                        TranslateAnimation anim = new TranslateAnimation(
                                TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                                TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 1.0f);

                        anim.setDuration(500);
                        anim.setInterpolator(new AccelerateInterpolator(1.0f));
                        anim.setAnimationListener(new HideViewOnAnimationEnd(v));
                        viewHandler.postDelayed(new StartAnimationTask(v, anim), 20000);
                    }
                    break;

                case NONE:
                    //nothing
                    break;
            }

            return true;
        }
        return false;
    }

    protected void onExit(Activity activity) {
        //subclasses override
    }

    protected void onEnter(Activity activity) {
        //subclasses override
    }

    protected void onPrepare(Activity activity) {
        //subclasses override
    }

    public View createView(LayoutInflater inflater) {

        View v = null;
        int layoutId = getLayoutId();

        if (canInflate() && inflater != null) {
            // Inflating with a null root applies no parent layout params until the view is added
            // to a container.
            v = inflater.inflate(layoutId, null);
            if (v != null) {
                bindView(v);
            }
        }

        return v;
    }

}
