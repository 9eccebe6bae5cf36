package com.gallero.maimaisimple.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A GridView as tall as all its rows, for grids inside a scrolling page. The gaps between cells
 * show the divider colour.
 */
public class FullyGridView extends GridView {

	public FullyGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}

	/**
	 * The colour seen in the gaps between cells (the grid's background).
	 */
	public void setDivercolor(int color) {
		setBackgroundColor(color);
	}

	/**
	 * The gap between cells, in px, across and down.
	 */
	public void setDiverHeight(int height) {
		setHorizontalSpacing(height);
		setVerticalSpacing(height);
	}
}
