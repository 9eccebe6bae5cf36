package com.gallero.maimaisimple.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Sets a ListView or GridView inside a scrolling page to the full height of its rows, so the
 * page scrolls instead of the list. Call it after setAdapter.
 */
public class ListViewUtil {

	public ListViewUtil() {
	}

	public void setListViewHeightBasedOnChildren(ListView listView) {
		ListAdapter adapter = listView.getAdapter();
		if (adapter == null) {
			return;
		}
		int totalHeight = 0;
		for (int i = 0; i < adapter.getCount(); i++) {
			View item = adapter.getView(i, null, listView);
			item.measure(0, 0);
			totalHeight += item.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		params.height = totalHeight + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0)
				+ listView.getPaddingTop() + listView.getPaddingBottom();
		listView.setLayoutParams(params);
	}

	/**
	 * Each row is as tall as its tallest cell.
	 */
	public void setGridViewHeightBasedOnChildren(GridView gridView) {
		ListAdapter adapter = gridView.getAdapter();
		if (adapter == null) {
			return;
		}
		// Before its first layout a grid reports no column count; measuring it across the screen
		// width makes it work out its columns and their width.
		gridView.measure(View.MeasureSpec.makeMeasureSpec(gridView.getResources().getDisplayMetrics().widthPixels,
				View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		int columns = gridView.getNumColumns();
		int cellWidthSpec = View.MeasureSpec.makeMeasureSpec(gridView.getColumnWidth(), View.MeasureSpec.EXACTLY);
		int count = adapter.getCount();
		int rows = 0;
		int totalHeight = 0;
		for (int i = 0; i < count; i += columns) {
			int rowHeight = 0;
			for (int j = i; j < i + columns && j < count; j++) {
				View item = adapter.getView(j, null, gridView);
				item.measure(cellWidthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
				rowHeight = Math.max(rowHeight, item.getMeasuredHeight());
			}
			totalHeight += rowHeight;
			rows++;
		}
		ViewGroup.LayoutParams params = gridView.getLayoutParams();
		params.height = totalHeight + gridView.getVerticalSpacing() * Math.max(rows - 1, 0)
				+ gridView.getPaddingTop() + gridView.getPaddingBottom();
		gridView.setLayoutParams(params);
	}
}
