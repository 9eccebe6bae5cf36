/*
 * Reserves a strip of size px on the right and at the bottom of every cell through the item
 * offsets. onDraw then paints those strips around each visible child's margin box, so every pair
 * of neighbouring cells has exactly one strip between them.
 */
package com.gallero.maimaisimple.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Thin grey lines on the right and bottom of every grid cell.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
	private Paint paint = new Paint();
	private int size;

	public DividerGridItemDecoration(Context context) {
		paint.setColor(0xffe5e5e5);
		// Density is cut to an int with a floor of 1 px: density 2.75 gives 2 px, and 0.75 gives 1
		// px.
		size = Math.max(1, (int) context.getResources().getDisplayMetrics().density);
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		outRect.set(0, 0, size, size);
	}

	@Override
	public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
		for (int i = 0; i < parent.getChildCount(); i++) {
			View child = parent.getChildAt(i);
			RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) child.getLayoutParams();
			int left = child.getLeft() - p.leftMargin;
			int top = child.getTop() - p.topMargin;
			int right = child.getRight() + p.rightMargin;
			int bottom = child.getBottom() + p.bottomMargin;
			// The right strip reaches bottom + size so it meets the bottom strip and fills the
			// corner square.
			c.drawRect(right, top, right + size, bottom + size, paint);
			c.drawRect(left, bottom, right, bottom + size, paint);
		}
	}
}
