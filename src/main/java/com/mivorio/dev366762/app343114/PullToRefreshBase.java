package com.mivorio.dev366762.app343114;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Vertical layout with a PullToRefreshHeader above the refreshable view. The negative top padding
 * puts the header above the visible area; scrolling the layout up to -headerHeight pulls it in.
 */
public abstract class PullToRefreshBase extends LinearLayout {
    /**
     * PULL becomes RELEASE when the pull passes the header height, and RELEASE becomes REFRESHING
     * on release. REFRESHING goes back to PULL only through onRefreshComplete.
     */
    private static final int PULL_TO_REFRESH = 0;
    private static final int RELEASE_TO_REFRESH = 1;
    private static final int REFRESHING = 2;

    private final Handler handler = new Handler();
    private final PullToRefreshHeader header;
    private final View refreshableView;
    private final int headerHeight;
    private final int touchSlop;

    private int state = PULL_TO_REFRESH;
    private boolean isBeingDragged;
    private float initialMotionY;
    private float lastMotionY;
    private Refreshable refreshListener;
    private HeaderScrollRunner scrollRunner;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Movement under this many pixels counts as a tap, not a pull.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        // Mode 1 pulls from the top, so the header gets the down arrow.
        header = new PullToRefreshHeader(context, 1, context.getString(R.string.pull_to_refresh_release_label),
                context.getString(R.string.pull_to_refresh_pull_label), context.getString(R.string.pull_to_refresh_refreshing_label));
        header.showPullState();
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // UNSPECIFIED gives the header's natural height before any layout; the negative padding
        // needs it now.
        header.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        headerHeight = header.getMeasuredHeight();
        // A 60 px header gets top padding -60, so at scroll 0 it sits just above the visible area.
        setPadding(getPaddingLeft(), -headerHeight, getPaddingRight(), getPaddingBottom());

        refreshableView = createRefreshableView(context, attrs);
        // Height 0 with weight 1: the view fills what the layout has left.
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    protected abstract View createRefreshableView(Context context, AttributeSet attrs);

    /** True when the refreshable view shows its top, so a downward drag pulls the header. */
    protected abstract boolean isReadyForPull();

    public final View getRefreshableView() {
        return refreshableView;
    }

    public final void setOnRefreshListener(Refreshable listener) {
        refreshListener = listener;
    }

    /** Ends the refresh: the header scrolls away and is back in its pull state. */
    public final void onRefreshComplete() {
        // Only a pull or refresh in progress is ended; in the pull state this does nothing, not
        // even scroll.
        if (state != PULL_TO_REFRESH) {
            state = PULL_TO_REFRESH;
            header.showPullState();
            smoothScrollTo(0);
        }
    }

    final void setHeaderScroll(int y) {
        // x stays 0; only the vertical scroll moves the header.
        scrollTo(0, y);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // While refreshing the header stays put and the refreshable view keeps its own touches.
        if (state == REFRESHING) {
            return false;
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            isBeingDragged = false;
            return false;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            // The start point of a possible pull; pullEvent measures the pull from initialMotionY.
            initialMotionY = lastMotionY = event.getY();
            isBeingDragged = false;
        } else if (action == MotionEvent.ACTION_MOVE && isReadyForPull()) {
            // Only a downward move beyond the slop starts a pull; anything else stays with the view.
            if (event.getY() - lastMotionY > touchSlop) {
                // Until a pull starts, lastMotionY stays at the down point, so the slop is
                // measured over the whole move rather than per event.
                lastMotionY = event.getY();
                isBeingDragged = true;
            }
        }
        // True takes the rest of the gesture from the children and sends it to onTouchEvent.
        return isBeingDragged;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (state == REFRESHING) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when no child took the down, e.g. over an empty view.
                if (isReadyForPull()) {
                    initialMotionY = lastMotionY = event.getY();
                    // Taking the down is what lets the later moves reach onTouchEvent.
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!isBeingDragged && isReadyForPull() && event.getY() - lastMotionY > touchSlop) {
                    isBeingDragged = true;
                }
                if (isBeingDragged) {
                    lastMotionY = event.getY();
                    pullEvent();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!isBeingDragged) {
                    return false;
                }
                isBeingDragged = false;
                if (state == RELEASE_TO_REFRESH) {
                    state = REFRESHING;
                    header.showRefreshingState();
                    // Scrolls the whole header into view, where it stays until onRefreshComplete.
                    smoothScrollTo(-headerHeight);
                    if (refreshListener != null) {
                        // The listener must end the refresh with onRefreshComplete, or pulls stay
                        // disabled.
                        refreshListener.refresh();
                    }
                } else {
                    // Released short of the header height: slide back and stay in the pull state.
                    smoothScrollTo(0);
                }
                return true;
        }
        return false;
    }

    private void pullEvent() {
        // Upward moves past the start clamp at 0: the header is hidden, never overscrolled.
        int newScroll = Math.round(Math.min(initialMotionY - lastMotionY, 0));
        setHeaderScroll(newScroll);
        // The state flips only when the pull crosses the header height, so each label change
        // happens once per crossing.
        if (state == PULL_TO_REFRESH && -newScroll > headerHeight) {
            state = RELEASE_TO_REFRESH;
            header.showReleaseState();
        } else if (state == RELEASE_TO_REFRESH && -newScroll <= headerHeight) {
            state = PULL_TO_REFRESH;
            header.resetToPullState();
        }
    }

    private void smoothScrollTo(int y) {
        // A running scroll is stopped first, so two runners never fight over the scroll position.
        if (scrollRunner != null) {
            scrollRunner.stop();
        }
        // Already at y: no runner is started.
        if (getScrollY() != y) {
            scrollRunner = new HeaderScrollRunner(this, handler, getScrollY(), y);
            handler.post(scrollRunner);
        }
    }
}
