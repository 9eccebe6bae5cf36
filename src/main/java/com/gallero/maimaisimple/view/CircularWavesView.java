package com.gallero.maimaisimple.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round gauge: a circle filled from the bottom with a wave up to the percent, and the percent
 * written in the middle.
 */
public class CircularWavesView extends View {
	private float percent;
	private Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Path circle = new Path();
	private Path wave = new Path();

	public CircularWavesView(Context context, AttributeSet attrs) {
		super(context, attrs);
		backPaint.setColor(0xffe8f1ff);
		wavePaint.setColor(0xff3385ff);
		borderPaint.setColor(0xff3385ff);
		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
		textPaint.setColor(0xff333333);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
	}

	/**
	 * percent from 0 to 1. May be called from any thread.
	 */
	public void setPercent(float percent) {
		this.percent = percent;
		postInvalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float cx = getWidth() / 2f;
		float cy = getHeight() / 2f;
		float r = Math.min(getWidth(), getHeight()) / 2f - borderPaint.getStrokeWidth();
		if (r <= 0) {
			return;
		}
		canvas.drawCircle(cx, cy, r, backPaint);

		// The wave: half-waves of alternating crests and troughs along the fill level, closed
		// below the circle and clipped to it.
		float level = cy + r - 2 * r * percent;
		float halfWave = r / 2;
		float amplitude = r / 12;
		wave.reset();
		wave.moveTo(cx - r, level);
		boolean crest = true;
		for (float x = cx - r; x < cx + r; x += halfWave) {
			wave.quadTo(x + halfWave / 2, crest ? level - amplitude : level + amplitude, x + halfWave, level);
			crest = !crest;
		}
		wave.lineTo(cx + r + halfWave, cy + r);
		wave.lineTo(cx - r, cy + r);
		wave.close();
		circle.reset();
		circle.addCircle(cx, cy, r, Path.Direction.CW);
		canvas.save();
		canvas.clipPath(circle);
		canvas.drawPath(wave, wavePaint);
		canvas.restore();

		canvas.drawCircle(cx, cy, r, borderPaint);
		canvas.drawText(Math.round(percent * 100) + "%", cx, cy + textPaint.getTextSize() / 3, textPaint);
	}
}
