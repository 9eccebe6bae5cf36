package com.gallero.maimaisimple.shopping;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Side menu holder with two children: the first is the menu, the second the content. The content
 * fills the view; the menu waits beyond its right edge, and switchState() slides it in (pushing
 * the content to the left) or out again.
 */
public class SlideMenu extends ViewGroup {
    private Scroller scroller;
    private boolean open;

    public SlideMenu(Context context) {
        this(context, null);
    }

    public SlideMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // closed at the start: the menu is hidden
        getChildAt(0).setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        View menu = getChildAt(0);
        View content = getChildAt(1);
        int exactHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        menu.measure(getChildMeasureSpec(widthMeasureSpec, 0, menu.getLayoutParams().width), exactHeight);
        content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), exactHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        View menu = getChildAt(0);
        getChildAt(1).layout(0, 0, width, height);
        menu.layout(width, 0, width + menu.getMeasuredWidth(), height);
        if (open && scroller.isFinished()) {
            scrollTo(menu.getMeasuredWidth(), 0);
        }
    }

    /**
     * Opens the menu when it is closed, closes it when it is open.
     */
    public void switchState() {
        open = !open;
        View menu = getChildAt(0);
        if (open) {
            menu.setVisibility(View.VISIBLE);
        }
        int target = open ? menu.getMeasuredWidth() : 0;
        scroller.startScroll(getScrollX(), 0, target - getScrollX(), 0, 300);
        removeCallbacks(scrollStep);
        post(scrollStep);
    }

    /**
     * Moves the views frame by frame on the view's thread until the scroll ends.
     */
    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                scrollTo(scroller.getCurrX(), 0);
                postDelayed(this, 16);
            } else {
                scrollTo(scroller.getFinalX(), 0);
                if (!open) {
                    getChildAt(0).setVisibility(View.INVISIBLE);
                }
            }
        }
    };
}
