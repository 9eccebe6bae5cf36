/*
 * onMeasure and onLayout walk the visible children with the same wrap rule. Measuring finds the
 * widest line and adds up the line heights, and layout places each child at the matching x and y
 * inside the padding. GONE children take no space.
 */
package com.gallero.maimaisimple.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Flow layout: children are placed left to right and wrap to a new line when the next one does
 * not fit. Children and lines are spaced a few dp apart.
 */
public class AutoLinearLayout extends ViewGroup {
	private int spacing;

	public AutoLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// This is 5dp converted to pixels and rounded: at density 1.5 it is 7.5 + 0.5 = 8 px.
		spacing = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
		// With an unspecified width there is no line length, so all children stay on one line.
		boolean limited = widthMode != MeasureSpec.UNSPECIFIED;
		int x = 0;
		int lineHeight = 0;
		int height = 0;
		int usedWidth = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			measureChild(child, widthMeasureSpec, heightMeasureSpec);
			int w = child.getMeasuredWidth();
			// The x > 0 test keeps a child wider than the line from leaving an empty line before
			// it. For example, with maxWidth 100 and spacing 5, widths 40, 40 and 40 put the first
			// two children at x 0 and x 45; the third would end at 130, so it wraps, and the
			// measured width is 85.
			if (limited && x > 0 && x + w > maxWidth) {
				height += lineHeight + spacing;
				x = 0;
				lineHeight = 0;
			}
			usedWidth = Math.max(usedWidth, x + w);
			x += w + spacing;
			lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
		}
		height += lineHeight;
		setMeasuredDimension(
				resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
				resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
		int x = 0;
		int y = 0;
		int lineHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			int w = child.getMeasuredWidth();
			int h = child.getMeasuredHeight();
			if (x > 0 && x + w > maxWidth) {
				y += lineHeight + spacing;
				x = 0;
				lineHeight = 0;
			}
			child.layout(getPaddingLeft() + x, getPaddingTop() + y,
					getPaddingLeft() + x + w, getPaddingTop() + y + h);
			x += w + spacing;
			lineHeight = Math.max(lineHeight, h);
		}
	}
}
