/*
 * Header view for pull-to-refresh with a label, an arrow and a progress bar, switched between
 * pull, release and refreshing looks by four state methods. The arrow flips with 150 ms rotations
 * around its centre, and the label setters only store text that the next state call displays.
 */
package com.mivorio.dev366762.app343114;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class PullToRefreshHeader extends FrameLayout {
    private final TextView textView;
    private final ImageView arrowView;
    private final ProgressBar progressView;

    private final Animation flipUpAnimation;
    private final Animation flipDownAnimation;
    private String releaseLabel;
    private String pullLabel;
    private String refreshingLabel;

    public PullToRefreshHeader(Context context, int mode, String releaseLabel, String pullLabel, String refreshingLabel) {
        super(context);
        // Inflates the layout into this FrameLayout, so the returned group is this view and the
        // finds search its children.
        ViewGroup header = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.pull_to_refresh_header, this);
        this.textView = (TextView) header.findViewById(R.id.pull_to_refresh_text);
        this.arrowView = (ImageView) header.findViewById(R.id.pull_to_refresh_image);
        this.progressView = (ProgressBar) header.findViewById(R.id.pull_to_refresh_progress);
        Interpolator linearInterpolation = new LinearInterpolator();

        // fillAfter keeps the arrow at its end angle after the animation, so it stays flipped
        // until another animation or clearAnimation.
        this.flipUpAnimation = new RotateAnimation(0, -180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        this.flipUpAnimation.setInterpolator(linearInterpolation);
        this.flipUpAnimation.setDuration(150);
        this.flipUpAnimation.setFillAfter(true);

        this.flipDownAnimation = new RotateAnimation(-180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        this.flipDownAnimation.setInterpolator(linearInterpolation);
        this.flipDownAnimation.setDuration(150);
        this.flipDownAnimation.setFillAfter(true);

        this.releaseLabel = releaseLabel;
        this.pullLabel = pullLabel;
        this.refreshingLabel = refreshingLabel;

        // Mode 2 selects the up arrow; any other value, including 1, falls to default and uses the
        // down arrow.
        switch (mode) {
            default:
                this.arrowView.setImageResource(R.drawable.pulltorefresh_down_arrow);
                break;
            case 2:
                this.arrowView.setImageResource(R.drawable.pulltorefresh_up_arrow);
                break;
        }
    }

    public final void showPullState() {
        this.textView.setText(pullLabel);
        this.arrowView.setVisibility(View.VISIBLE);
        this.progressView.setVisibility(View.GONE);
    }

    /**
     * Changes only the text and the arrow rotation, not visibility, so it relies on the arrow
     * already being visible from showPullState.
     */
    public final void showReleaseState() {
        this.textView.setText(releaseLabel);
        this.arrowView.clearAnimation();
        this.arrowView.startAnimation(flipUpAnimation);
    }

    /**
     * Clearing the animation first drops the flipped pose; only showPullState makes the arrow
     * visible again and hides the progress bar.
     */
    public final void showRefreshingState() {
        this.textView.setText(refreshingLabel);
        this.arrowView.clearAnimation();
        this.arrowView.setVisibility(View.INVISIBLE);
        this.progressView.setVisibility(View.VISIBLE);
    }

    /**
     * Rotates back from -180 to 0 instead of snapping, and leaves visibility unchanged.
     */
    public final void resetToPullState() {
        this.textView.setText(pullLabel);
        this.arrowView.clearAnimation();
        this.arrowView.startAnimation(flipDownAnimation);
    }

    /**
     * Takes effect only on the next showPullState or resetToPullState call.
     */
    public final void setPullLabel(String pullLabel) {
        this.pullLabel = pullLabel;
    }

    public final void setRefreshingLabel(String refreshingLabel) {
        this.refreshingLabel = refreshingLabel;
    }

    public final void setReleaseLabel(String releaseLabel) {
        this.releaseLabel = releaseLabel;
    }

    public final void setTextColor(int color) {
        this.textView.setTextColor(color);
    }

}
