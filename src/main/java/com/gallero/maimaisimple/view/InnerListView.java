/*
 * Runs a ListView inside a ScrollView: it can cap its own height, tells the parent when to stop
 * intercepting touches, and lets the list be pulled past either end, springing back on release.
 * onTouchEvent writes the drag state in mLastDownY and mDistance, and run reads it while animating
 * the return.
 */
package com.gallero.maimaisimple.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

public class InnerListView extends ListView implements Runnable {
	public static interface ParentScrollLintener{
		/**
		 * 返回true时允许父ScrollView拦截触摸事件
		 */
		boolean scrolled();
	}
	ScrollView parentScrollView;
	private int maxHeight = -1;
	public ScrollView getParentScrollView() {
		return parentScrollView;
	}
	public void setParentScrollView(ScrollView parentScrollView) {
		this.parentScrollView=parentScrollView;
	}
	public int getMaxHeight(){
		return maxHeight;
	}
	
	public void setMaxHeight(int maxHeight){
		this.maxHeight=maxHeight;
	}

	public InnerListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * With maxHeight above -1 the list is measured with AT_MOST that height, so it may be shorter
	 * but not taller; otherwise the parent's spec passes through unchanged.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		//MeasureSpec  大小模式
		int spectMax=this.maxHeight>-1?MeasureSpec.makeMeasureSpec(this.maxHeight,
				MeasureSpec.AT_MOST):heightMeasureSpec;
		super.onMeasure(widthMeasureSpec,spectMax);		
		System.out.println(getChildAt(0));
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:// 按下时，拦截父scrollView分发的事件
			setParentScrollAble(false);
			break;
		case MotionEvent.ACTION_UP://抬起时，父scrollView可响应事件
		case MotionEvent.ACTION_CANCEL:
			setParentScrollAble(true);
			break;
		}
		return super.onInterceptTouchEvent(ev);
	}
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (mLastDownY != 0 || mDistance != 0) {
				break;
			}
			mLastDownY = ev.getY();
			break;

		case MotionEvent.ACTION_MOVE:
			if (mLastDownY == 0) {
				mDistance = 0;
				break;
			}
			// Positive when the finger moves up. The pull applies only when dragging down while
			// the first row's top is at 0, or up while the last item is visible, and it is halved:
			// a 100 pixel drag down from the top scrolls to -50.
			mDistance = (int) (mLastDownY - ev.getY());
			if (!(mDistance < 0 && getFirstVisiblePosition() == 0 && getChildAt(0) != null && getChildAt(0).getTop() == 0 || 
				mDistance > 0 && getLastVisiblePosition() == getCount() - 1)) {
				mDistance = 0;
				break;
			}
			mDistance /= 2;
			scrollTo(0, mDistance);
			return true;

		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (mDistance == 0) {
				mLastDownY = 0;
				mDistance = 0;
				break;
			}
			// The return moves 1 pixel in the first frame and 1 more in each 10 ms frame after it:
			// from -50 the offset goes -49, -47, -44 and on until it crosses zero, where run snaps
			// to 0 and clears the saved state.
			mStep = 1;
			mPositive = mDistance < 0 ? false : true;
			post(this);
			return true;

		default:
			break;
		}
		return super.onTouchEvent(ev);
	}
	private float mLastDownY = 0;
	private int mDistance = 0;
	private int mStep = 10;
	private boolean mPositive = false;
	@Override
	public void run() {
		mDistance += mDistance > 0 ? -mStep : mStep;
		scrollTo(0, mDistance);
		if (mPositive && mDistance <= 0 || !mPositive && mDistance >= 0) {
			scrollTo(0, 0);
			mDistance = 0;
			mLastDownY = 0;
			return;
		}
		mStep++;
		postDelayed(this, 10);
	}
	private ParentScrollLintener parentScrollLintener;
	/**
	 * A listener, if set, decides alone, and returning true lets the parent intercept; without
	 * one, a press blocks the parent and a release or cancel frees it. parentScrollView must be
	 * set before the first touch.
	 */
	private void setParentScrollAble(boolean flag) {
		if (parentScrollLintener!=null) {
			boolean scrolled = parentScrollLintener.scrolled();
			parentScrollView.requestDisallowInterceptTouchEvent(!scrolled);
		}else {
			parentScrollView.requestDisallowInterceptTouchEvent(!flag);
		}
	}
	public void setParentScrollLintener(ParentScrollLintener parentScrollLintener){
		this.parentScrollLintener = parentScrollLintener;
	}
}
