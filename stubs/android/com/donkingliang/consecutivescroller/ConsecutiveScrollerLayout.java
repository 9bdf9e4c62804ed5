// Stand-in for ConsecutiveScroller (com.github.donkingliang:ConsecutiveScroller 4.6.x) ConsecutiveScrollerLayout;
// the library is not served. A vertical scroll container: the children a layout puts in it are stacked in one
// vertical LinearLayout inside a ScrollView, and scroll changes reach the vertical-scroll listener.
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * This stub extends ScrollView and stacks its children in one LinearLayout, so a scrollable child
 * such as a RecyclerView scrolls on its own. In the ConsecutiveScroller library, the layout
 * scrolls its children and their content as one continuous scroll.
 */
public class ConsecutiveScrollerLayout extends ScrollView {

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    /** Vertical scroll changes: the layout, the new and old scroll offsets and the scroll state. */
    public interface OnScrollChangeListener {
        void onScrollChange(View v, int scrollY, int oldScrollY, int scrollState);
    }

    private final LinearLayout mContent;
    private OnScrollChangeListener mOnVerticalScrollChangeListener;
    private int mScrollState = SCROLL_STATE_IDLE;

    public ConsecutiveScrollerLayout(Context context) {
        this(context, null);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        mContent = new LinearLayout(context);
        mContent.setOrientation(LinearLayout.VERTICAL);
        super.addView(mContent, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void addView(View child) {
        addView(child, -1);
    }

    @Override
    public void addView(View child, int index) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        addView(child, index, params != null ? params
                : new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        addView(child, -1, params);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (mContent == null || child == mContent) {
            super.addView(child, index, params);
        } else {
            mContent.addView(child, index, params);
        }
    }

    @Override
    public void removeView(View view) {
        if (view != mContent && view.getParent() == mContent) {
            mContent.removeView(view);
        } else {
            super.removeView(view);
        }
    }

    public void setOnVerticalScrollChangeListener(OnScrollChangeListener listener) {
        mOnVerticalScrollChangeListener = listener;
    }

    public OnScrollChangeListener getOnVerticalScrollChangeListener() {
        return mOnVerticalScrollChangeListener;
    }

    public int getScrollState() {
        return mScrollState;
    }

    /** The stacked children, in order. */
    public int getContentChildCount() {
        return mContent.getChildCount();
    }

    public View getContentChildAt(int index) {
        return mContent.getChildAt(index);
    }

    public boolean isScrollTop() {
        return getScrollY() <= 0;
    }

    public boolean isScrollBottom() {
        return !canScrollVertically(1);
    }

    public void scrollToChild(View view) {
        if (view != null && view.getParent() == mContent) {
            smoothScrollTo(0, view.getTop());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            setScrollState(SCROLL_STATE_DRAGGING);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            setScrollState(SCROLL_STATE_SETTLING);
        }
        boolean handled = super.onTouchEvent(ev);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            post(() -> setScrollState(SCROLL_STATE_IDLE));
        }
        return handled;
    }

    private void setScrollState(int state) {
        if (mScrollState != state) {
            mScrollState = state;
            if (mOnVerticalScrollChangeListener != null) {
                mOnVerticalScrollChangeListener.onScrollChange(this, getScrollY(), getScrollY(), state);
            }
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (t != oldt && mOnVerticalScrollChangeListener != null) {
            mOnVerticalScrollChangeListener.onScrollChange(this, t, oldt, mScrollState);
        }
    }
}
