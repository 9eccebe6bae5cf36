/*
 * Reports this ScrollView's position, including during a fling after the finger lifts. Without a
 * scroll listener it instead uses that position to move one view between two containers, such as
 * pinning a header once the content passes it. In that case setMScrollView and setMScrollTop must
 * be called before scrolling.
 */
package com.gallero.maimaisimple.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ScrollView;

public class MScrollView extends ScrollView {
	private int lastScrollY;
	private int layoutTop;
	private View view;
	private ViewGroup container1;
	private ViewGroup container2;
	private OnScrollListener onScrollListener;
	public OnInterceptTouchEvent onInterceptTouchEvent;	
	public MScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mTouchSlop=ViewConfiguration.get(context).getScaledTouchSlop();
	}
	public MScrollView(Context context) {
		this(context, null);
	}
	public void setMScrollView(View view,ViewGroup container1,
			ViewGroup container2){
		this.view=view;
		this.container1=container1;
		this.container2=container2;
	}
	public void setMScrollTop(int top){
		this.layoutTop=top;
	}
	/**
	 * Listens for the scroll state of this control.
	 */
	public void setOnScrollListener(OnScrollListener onScrollListener){
		this.onScrollListener=onScrollListener;
	}
	@SuppressLint("HandlerLeak")
	private Handler handler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			// Polls every 20 ms after ACTION_UP: while the position keeps changing another message
			// is queued, and once two reads match the polling stops after one final report.
			int scrollY = getScrollY();
			if (lastScrollY!=scrollY) {
				lastScrollY =scrollY;
				handler.sendMessageDelayed(handler.obtainMessage(), 20);
			}
			if (onScrollListener != null) {
				onScrollListener.onScroll(scrollY);
			}else {				
				containerView(scrollY, layoutTop, view, container1, container2
						);
			}
		}
	};
	int mTouchSlop;
    int downY;
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (onScrollListener != null) {
			lastScrollY =getScrollY();
			onScrollListener.onScroll(lastScrollY);
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_UP:
			handler.sendMessageDelayed(handler.obtainMessage(), 20);
			break;
		}
		return super.onTouchEvent(ev);
	}
	public void setOnInterceptTouchEvent(OnInterceptTouchEvent onInterceptTouchEvent){
		// Null is ignored, so once set the callback can't be cleared through this setter; while
		// set it fully replaces the ScrollView's own interception.
		if(onInterceptTouchEvent!=null){
			this.onInterceptTouchEvent=onInterceptTouchEvent;
		}
	}
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if(onInterceptTouchEvent!=null){
			return onInterceptTouchEvent.onInterceptTouch(ev);
		}else{
			return super.onInterceptTouchEvent(ev);
		}
	}
	public void containerView(int scrollY,int height,View view,ViewGroup container1,ViewGroup container2
			) {
		// With height 300, a scrollY of 320 moves view into container1 and a scrollY of 100 moves
		// it back into container2. The parent check avoids re-adding, and removal comes first
		// because a view may have only one parent.
		if (scrollY >= height) {
			if (view.getParent()!=container1) {
				container2.removeView(view);
				container1.addView(view);				
			}
		}else {
			if (view.getParent()!=container2) {
				container1.removeView(view);
				container2.addView(view);
			}
		}
	}

	public static interface OnInterceptTouchEvent{
		public boolean onInterceptTouch(MotionEvent ev);
	}
	public static interface OnScrollListener{
		 public void onScroll(int scrollY);
	}
}
