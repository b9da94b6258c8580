// Stand-in for the TwinklingRefreshLayout library (com.lcodecore.tkrefreshlayout), which no registry serves here:
// a FrameLayout around its list; a pull down at the top refreshes, a pull up at the bottom loads more.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {

    private static final int PULL_NONE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = -1;

    private final int touchSlop;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean refreshing;
    private boolean loadingMore;
    private RefreshListenerAdapter listener;
    private float downY;
    private int pull = PULL_NONE;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    /**
     * Here finishing a refresh or load-more only clears the flag that blocks the next pull of that
     * kind, and the content never moves with the finger. The library drags its content and
     * animates a header and footer in and out.
     */
    public void finishRefreshing() {
        refreshing = false;
    }

    public void finishLoadmore() {
        loadingMore = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        track(ev);
        return pull != PULL_NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            int done = pull;
            pull = PULL_NONE;
            if (done == PULL_DOWN && canPullDown()) {
                refreshing = true;
                if (listener != null) {
                    listener.onRefresh(this);
                }
            } else if (done == PULL_UP && canPullUp()) {
                loadingMore = true;
                if (listener != null) {
                    listener.onLoadMore(this);
                }
            }
        }
        return true;
    }

    private void track(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = PULL_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (pull == PULL_NONE) {
                    float dy = ev.getY() - downY;
                    if (dy > touchSlop && canPullDown()) {
                        pull = PULL_DOWN;
                    } else if (dy < -touchSlop && canPullUp()) {
                        pull = PULL_UP;
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                pull = PULL_NONE;
                break;
            default:
                break;
        }
    }

    private boolean canPullDown() {
        View child = getChildAt(0);
        return enableRefresh && !refreshing && (child == null || !child.canScrollVertically(-1));
    }

    private boolean canPullUp() {
        View child = getChildAt(0);
        return enableLoadmore && !loadingMore && (child == null || !child.canScrollVertically(1));
    }
}
