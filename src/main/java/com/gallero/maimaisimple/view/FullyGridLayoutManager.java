package com.gallero.maimaisimple.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * A vertical GridLayoutManager that measures every row, so a wrap_content RecyclerView inside a
 * ScrollView is as tall as its whole content (the page scrolls, not the grid). A row is as tall
 * as its tallest cell.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

	public FullyGridLayoutManager(Context context, int spanCount) {
		super(context, spanCount);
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
		int span = getSpanCount();
		int widthSize = View.MeasureSpec.getSize(widthSpec) - getPaddingLeft() - getPaddingRight();
		int cellWidthSpec = View.MeasureSpec.makeMeasureSpec(Math.max(widthSize, 0) / span,
				View.MeasureSpec.EXACTLY);
		int height = 0;
		int rowHeight = 0;
		int count = state.getItemCount();
		for (int i = 0; i < count; i++) {
			View view = recycler.getViewForPosition(i);
			RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
			Rect insets = new Rect();
			calculateItemDecorationsForChild(view, insets);
			int childWidthSpec = ViewGroup.getChildMeasureSpec(cellWidthSpec,
					p.leftMargin + p.rightMargin + insets.left + insets.right, p.width);
			view.measure(childWidthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			rowHeight = Math.max(rowHeight, view.getMeasuredHeight() + p.topMargin + p.bottomMargin
					+ insets.top + insets.bottom);
			recycler.recycleView(view);
			if (i % span == span - 1 || i == count - 1) {
				height += rowHeight;
				rowHeight = 0;
			}
		}
		height += getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(View.MeasureSpec.getSize(widthSpec),
				FullyLinearLayoutManager.size(heightSpec, height));
	}
}
