/*
 * Reserves size px after each item of a linear list, below it when vertical and right of it
 * otherwise, then paints that gap in onDraw across the parent's inner width or height. The
 * orientation given to the constructor picks the case in both methods, and any value other than
 * VERTICAL counts as horizontal.
 */
package com.gallero.maimaisimple.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A thin grey line after every row (orientation LinearLayoutManager.VERTICAL, 1) or after every
 * column (HORIZONTAL, 0) of a linear list.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
	private Paint paint = new Paint();
	private int size;
	private int orientation;

	public DividerItemDecoration(Context context, int orientation) {
		this.orientation = orientation;
		paint.setColor(0xffe5e5e5);
		size = Math.max(1, (int) context.getResources().getDisplayMetrics().density);
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		if (orientation == LinearLayoutManager.VERTICAL) {
			// Only the trailing edge gets an offset, and every item gets one, so the last item
			// also has a line after it.
			outRect.set(0, 0, 0, size);
		} else {
			outRect.set(0, 0, size, 0);
		}
	}

	@Override
	public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
		for (int i = 0; i < parent.getChildCount(); i++) {
			View child = parent.getChildAt(i);
			RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) child.getLayoutParams();
			if (orientation == LinearLayoutManager.VERTICAL) {
				// The line starts where the item's bottom margin ends, which is the space reserved
				// by getItemOffsets.
				int top = child.getBottom() + p.bottomMargin;
				c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
						top + size, paint);
			} else {
				// The same rule across: the line starts just past the item's right margin and
				// spans the parent's height inside its padding.
				int left = child.getRight() + p.rightMargin;
				c.drawRect(left, parent.getPaddingTop(), left + size,
						parent.getHeight() - parent.getPaddingBottom(), paint);
			}
		}
	}
}
