package com.gallero.maimaisimple.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * A LinearLayoutManager that measures every item, so a wrap_content RecyclerView inside a
 * ScrollView is as large as its whole content (the page scrolls, not the list).
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

	public FullyLinearLayoutManager(Context context) {
		super(context);
	}

	public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
		super(context, orientation, reverseLayout);
	}

	@Override
	public boolean isAutoMeasureEnabled() {
		return false;
	}

	/**
	 * Its size follows the items, so RecyclerView must not take it as fixed (with a fixed size it
	 * measures before it knows the item count, and stays empty).
	 */
	@Override
	public void onAttachedToWindow(RecyclerView view) {
		super.onAttachedToWindow(view);
		view.setHasFixedSize(false);
	}

	@Override
	public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
		boolean vertical = getOrientation() == VERTICAL;
		int width = 0;
		int height = 0;
		for (int i = 0; i < state.getItemCount(); i++) {
			View view = recycler.getViewForPosition(i);
			RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
			Rect insets = new Rect();
			calculateItemDecorationsForChild(view, insets);
			int horizontalExtra = getPaddingLeft() + getPaddingRight() + p.leftMargin + p.rightMargin
					+ insets.left + insets.right;
			int verticalExtra = getPaddingTop() + getPaddingBottom() + p.topMargin + p.bottomMargin
					+ insets.top + insets.bottom;
			// Along the list an item takes the size it wants; across it follows the parent.
			int childWidthSpec = vertical
					? ViewGroup.getChildMeasureSpec(widthSpec, horizontalExtra, p.width)
					: View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
			int childHeightSpec = vertical
					? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
					: ViewGroup.getChildMeasureSpec(heightSpec, verticalExtra, p.height);
			view.measure(childWidthSpec, childHeightSpec);
			int itemWidth = view.getMeasuredWidth() + p.leftMargin + p.rightMargin + insets.left + insets.right;
			int itemHeight = view.getMeasuredHeight() + p.topMargin + p.bottomMargin + insets.top + insets.bottom;
			recycler.recycleView(view);
			if (vertical) {
				width = Math.max(width, itemWidth);
				height += itemHeight;
			} else {
				width += itemWidth;
				height = Math.max(height, itemHeight);
			}
		}
		width += getPaddingLeft() + getPaddingRight();
		height += getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(size(widthSpec, width), size(heightSpec, height));
	}

	/**
	 * The content size, unless the parent fixes the size (EXACTLY) or caps it (AT_MOST).
	 */
	static int size(int spec, int content) {
		int specSize = View.MeasureSpec.getSize(spec);
		switch (View.MeasureSpec.getMode(spec)) {
		case View.MeasureSpec.EXACTLY:
			return specSize;
		case View.MeasureSpec.AT_MOST:
			return Math.min(content, specSize);
		default:
			return content;
		}
	}
}
