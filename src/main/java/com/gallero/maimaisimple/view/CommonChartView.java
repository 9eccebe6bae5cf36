package com.gallero.maimaisimple.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Line chart: Y labels up the left axis, X labels along the bottom axis, one column band per X
 * label (alternating the single and double column colours), and a polyline through one point per
 * column with the area below it filled. The lines at the labels are drawn across the chart when
 * drawX (at X labels) or drawY (at Y labels) is on.
 */
public class CommonChartView extends View {
	/**
	 * The plotted points, as fractions of the top Y label; point i uses VALUES[i % length].
	 */
	private static final float[] VALUES = {0.30f, 0.45f, 0.40f, 0.60f, 0.55f, 0.70f,
			0.65f, 0.80f, 0.60f, 0.75f, 0.85f, 0.70f};

	private int bgColor = 0xffffffff;
	private int singleColumnFillColor = 0xfff5f5f5;
	private int doubleColumnFillColor = 0xffffffff;
	private int fillDownColor = 0x333385ff;
	private int xyLineColor = 0xffcccccc;
	private int lineColor = 0xff3385ff;
	private List<String> titleXList = new ArrayList<String>();
	private List<String> titleYList = new ArrayList<String>();
	private int rightPadding;
	private boolean drawX = true;
	private boolean drawY = true;

	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Path path = new Path();

	public CommonChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
		textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
		textPaint.setColor(0xff999999);
	}

	public void setBgColor(int bgColor) {
		this.bgColor = bgColor;
		invalidate();
	}

	public void setSingleColumnFillColor(int color) {
		this.singleColumnFillColor = color;
		invalidate();
	}

	public void setDoubleColumnFillColor(int color) {
		this.doubleColumnFillColor = color;
		invalidate();
	}

	public void setFillDownColor(int color) {
		this.fillDownColor = color;
		invalidate();
	}

	public void setXyLineColor(int color) {
		this.xyLineColor = color;
		invalidate();
	}

	/**
	 * Keeps a copy, so the caller may reuse its list.
	 */
	public void setTitleXList(List<String> list) {
		this.titleXList = new ArrayList<String>(list);
		invalidate();
	}

	/**
	 * Keeps a copy, so the caller may reuse its list. The labels go up from the bottom.
	 */
	public void setTitleYList(List<String> list) {
		this.titleYList = new ArrayList<String>(list);
		invalidate();
	}

	/**
	 * Extra space in px right of the chart.
	 */
	public void setPaddingRight(int paddingRight) {
		this.rightPadding = paddingRight;
		invalidate();
	}

	public void setDrawX(boolean drawX) {
		this.drawX = drawX;
		invalidate();
	}

	public void setDrawY(boolean drawY) {
		this.drawY = drawY;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(bgColor);
		float textSize = textPaint.getTextSize();
		float labelWidth = 0;
		for (String title : titleYList) {
			labelWidth = Math.max(labelWidth, textPaint.measureText(title));
		}
		float left = getPaddingLeft() + labelWidth + textSize / 2;
		float top = getPaddingTop() + textSize;
		float right = getWidth() - getPaddingRight() - rightPadding;
		float bottom = getHeight() - getPaddingBottom() - textSize * 2;
		if (right <= left || bottom <= top) {
			return;
		}
		int columns = titleXList.size();
		float columnWidth = columns > 0 ? (right - left) / columns : 0;
		int rows = titleYList.size();

		paint.setStyle(Paint.Style.FILL);
		for (int i = 0; i < columns; i++) {
			paint.setColor(i % 2 == 0 ? singleColumnFillColor : doubleColumnFillColor);
			canvas.drawRect(left + i * columnWidth, top, left + (i + 1) * columnWidth, bottom, paint);
		}

		paint.setColor(xyLineColor);
		paint.setStrokeWidth(1);
		textPaint.setTextAlign(Paint.Align.RIGHT);
		for (int j = 0; j < rows; j++) {
			float y = bottom - (j + 1) * (bottom - top) / rows;
			canvas.drawText(titleYList.get(j), left - textSize / 4, y + textSize / 3, textPaint);
			if (drawY) {
				canvas.drawLine(left, y, right, y, paint);
			}
		}
		textPaint.setTextAlign(Paint.Align.CENTER);
		for (int i = 0; i < columns; i++) {
			float x = left + (i + 0.5f) * columnWidth;
			canvas.drawText(titleXList.get(i), x, bottom + textSize * 1.5f, textPaint);
			if (drawX) {
				canvas.drawLine(x, top, x, bottom, paint);
			}
		}

		if (columns > 0) {
			path.reset();
			path.moveTo(left + 0.5f * columnWidth, bottom);
			for (int i = 0; i < columns; i++) {
				path.lineTo(left + (i + 0.5f) * columnWidth, pointY(i, top, bottom));
			}
			path.lineTo(left + (columns - 0.5f) * columnWidth, bottom);
			path.close();
			paint.setColor(fillDownColor);
			canvas.drawPath(path, paint);

			paint.setColor(lineColor);
			paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
			float radius = 3 * getResources().getDisplayMetrics().density;
			for (int i = 0; i < columns; i++) {
				float x = left + (i + 0.5f) * columnWidth;
				float y = pointY(i, top, bottom);
				if (i > 0) {
					canvas.drawLine(left + (i - 0.5f) * columnWidth, pointY(i - 1, top, bottom), x, y, paint);
				}
				canvas.drawCircle(x, y, radius, paint);
			}
		}

		paint.setColor(xyLineColor);
		paint.setStrokeWidth(1);
		canvas.drawLine(left, top, left, bottom, paint);
		canvas.drawLine(left, bottom, right, bottom, paint);
	}

	private float pointY(int i, float top, float bottom) {
		return bottom - VALUES[i % VALUES.length] * (bottom - top);
	}
}
