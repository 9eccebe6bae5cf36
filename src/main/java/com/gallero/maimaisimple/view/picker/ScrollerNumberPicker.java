/*
 * Draws rows unitHeight tall, shifted by scrollPos so that the row whose index times unitHeight
 * equals scrollPos sits in the middle. Touches either move scrollPos directly or hand it to a
 * Scroller for a fling or a snap. The scrollStep runnable advances the Scroller on posted frames
 * rather than through computeScroll. Every position change goes through setScrollPos, which clamps
 * it and reports a new middle row. A motion always ends in a snap, and only a finished snap
 * updates selected and calls endSelect; the snapped flag tells a finished fling from a finished
 * snap.
 */
package com.gallero.maimaisimple.view.picker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.gallero.maimaisimple.R;

import java.util.ArrayList;

/**
 * Vertical wheel: shows itemNumber rows with the middle one selected. A drag or fling scrolls it,
 * a tap scrolls the tapped row to the middle; it then snaps to a row and calls endSelect.
 * selecting is called whenever another row passes the middle while it moves.
 */
public class ScrollerNumberPicker extends View {

    private ArrayList<String> dataList = new ArrayList<String>();
    /** Committed selection, changed when a scroll ends or by setDefault. */
    private int selected;
    /** Scroll position in px: row i is in the middle when scrollPos == i * unitHeight. */
    private int scrollPos;
    /** Row in the middle while moving, for selecting(). */
    private int middleIndex;

    private int normalTextColor;
    private float normalTextSize;
    private int selectedTextColor;
    private float selectedTextSize;
    private int unitHeight;
    private int itemNumber;
    private int lineColor;
    /**
     * The default covers the rows above the middle, using the integer half of itemNumber: 5 rows
     * of 40 px give 2 * 40 = 80 px.
     */
    private float maskHeight;
    /**
     * When true, a snap moves on to the nearest row whose text is not empty.
     */
    private boolean noEmpty;
    private boolean isEnable;

    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint linePaint = new Paint();
    private Paint maskPaint = new Paint();

    private Scroller scroller;
    private VelocityTracker velocityTracker;
    private int touchSlop;
    private int minFlingVelocity;
    private float downY;
    private float lastY;
    private boolean dragging;
    /**
     * True while the Scroller runs a snap, false during a fling.
     */
    private boolean snapped;
    private boolean moving;

    private OnSelectListener onSelectListener;

    public ScrollerNumberPicker(Context context) {
        this(context, null);
    }

    public ScrollerNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumberPicker);
        normalTextColor = a.getColor(R.styleable.NumberPicker_normalTextColor, Color.parseColor("#999999"));
        normalTextSize = a.getDimension(R.styleable.NumberPicker_normalTextSize, sp(14));
        selectedTextColor = a.getColor(R.styleable.NumberPicker_selecredTextColor, Color.parseColor("#222222"));
        selectedTextSize = a.getDimension(R.styleable.NumberPicker_selecredTextSize, sp(18));
        unitHeight = (int) a.getDimension(R.styleable.NumberPicker_unitHight, dp(40));
        itemNumber = a.getInt(R.styleable.NumberPicker_itemNumber, 5);
        lineColor = a.getColor(R.styleable.NumberPicker_lineColor, Color.parseColor("#cccccc"));
        maskHeight = a.getDimension(R.styleable.NumberPicker_maskHight, unitHeight * (itemNumber / 2));
        noEmpty = a.getBoolean(R.styleable.NumberPicker_noEmpty, true);
        isEnable = a.getBoolean(R.styleable.NumberPicker_isEnable, true);
        a.recycle();

        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(dp(1));
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        // A move must exceed the slop before the touch counts as a drag; a release below it is
        // handled as a tap.
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    /**
     * Shows a copy of data. The selection stays where it was, or moves to the last row when the
     * new list is shorter.
     */
    public void setData(ArrayList<String> data) {
        dataList = new ArrayList<String>(data);
        stopMoving();
        // A shorter list pulls the selection to its last row: selected 7 with 5 new rows becomes
        // 4, and an empty list gives 0.
        if (selected > dataList.size() - 1) {
            selected = Math.max(dataList.size() - 1, 0);
        }
        middleIndex = selected;
        // Jumps straight to the row without calling the listener. stopMoving came first so that a
        // running fling or snap cannot overwrite this position.
        scrollPos = selected * unitHeight;
        invalidate();
    }

    /**
     * Puts row index in the middle without calling the listener.
     */
    public void setDefault(int index) {
        stopMoving();
        selected = index;
        middleIndex = index;
        scrollPos = index * unitHeight;
        invalidate();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * The selected row's text, "" when the list is empty.
     */
    public String getSelectedText() {
        if (dataList.isEmpty()) {
            return "";
        }
        return dataList.get(selected);
    }

    public int getSelected() {
        return selected;
    }

    public int getListSize() {
        return dataList.size();
    }

    public String getItemText(int index) {
        return dataList.get(index);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // Asks for itemNumber rows; resolveSize keeps an EXACTLY size and caps the request at an
        // AT_MOST size.
        int height = resolveSize(unitHeight * itemNumber, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        float middle = height / 2f;
        for (int i = 0; i < dataList.size(); i++) {
            // With height 200, unitHeight 40 and scrollPos 80, row 2 is centred at 100 (the
            // middle), row 0 at 20 and row 4 at 180.
            float center = middle + i * unitHeight - scrollPos;
            if (center < -unitHeight || center > height + unitHeight) {
                continue;
            }
            // The highlight goes to the row within half a unit of the middle, so it moves as each
            // row crosses the midpoint.
            boolean inMiddle = Math.abs(center - middle) < unitHeight / 2f;
            textPaint.setColor(inMiddle ? selectedTextColor : normalTextColor);
            textPaint.setTextSize(inMiddle ? selectedTextSize : normalTextSize);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // ascent is negative, so subtracting half of ascent + descent puts the glyphs'
            // vertical centre on the row centre.
            float baseline = center - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(dataList.get(i), width / 2f, baseline, textPaint);
        }
        // lines around the middle row
        canvas.drawLine(0, middle - unitHeight / 2f, width, middle - unitHeight / 2f, linePaint);
        canvas.drawLine(0, middle + unitHeight / 2f, width, middle + unitHeight / 2f, linePaint);
        // fading masks at the top and the bottom
        if (maskHeight > 0) {
            // Both bands fade from opaque white at the edge to transparent toward the middle, and
            // their shaders are rebuilt from the current height on each draw.
            maskPaint.setShader(new LinearGradient(0, 0, 0, maskHeight,
                    Color.WHITE, Color.TRANSPARENT, Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, width, maskHeight, maskPaint);
            maskPaint.setShader(new LinearGradient(0, height - maskHeight, 0, height,
                    Color.TRANSPARENT, Color.WHITE, Shader.TileMode.CLAMP));
            canvas.drawRect(0, height - maskHeight, width, height, maskPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnable || dataList.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                stopMoving();
                // Keeps a surrounding scroll container from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                downY = event.getY();
                lastY = downY;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // A downward finger move lowers scrollPos and brings earlier rows to the
                    // middle. lastY is still downY on the first drag move, so the slop distance is
                    // applied too and the rows do not lag behind the finger.
                    setScrollPos(scrollPos - (int) (event.getY() - lastY));
                    lastY = event.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000);
                    int velocity = (int) velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFlingVelocity) {
                        // The velocity is negated so a downward fling scrolls toward earlier rows,
                        // with bounds 0..maxScrollPos. snapped = false makes scrollStep snap when
                        // the fling ends.
                        scroller.fling(0, scrollPos, 0, -velocity, 0, 0, 0, maxScrollPos());
                        snapped = false;
                        startMoving();
                    } else {
                        // On a slow release the wheel settles on the nearest row: scrollPos 130
                        // with unitHeight 40 rounds 3.25 to row 3.
                        snapTo(Math.round((float) scrollPos / unitHeight));
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // a tap: bring the tapped row to the middle
                    float offset = event.getY() - getHeight() / 2f;
                    // Tapping 50 px below the middle with scrollPos 80 and unitHeight 40 targets
                    // round(130 / 40) = row 3.
                    snapTo(Math.round((scrollPos + offset) / unitHeight));
                }
                velocityTracker.recycle();
                velocityTracker = null;
                break;
        }
        return true;
    }

    private int maxScrollPos() {
        return Math.max(dataList.size() - 1, 0) * unitHeight;
    }

    private void setScrollPos(int pos) {
        // Clamps the position, then rounds it to the middle row: 59 px over 40 gives 1.475, so row
        // 1. selecting fires only when that row changes.
        scrollPos = Math.max(0, Math.min(pos, maxScrollPos()));
        int index = Math.round((float) scrollPos / unitHeight);
        if (index != middleIndex) {
            middleIndex = index;
            if (onSelectListener != null) {
                onSelectListener.selecting(index, dataList.get(index));
            }
        }
        invalidate();
    }

    /**
     * Scrolls to row index (kept inside the list; with noEmpty the nearest row with text).
     */
    private void snapTo(int index) {
        index = Math.max(0, Math.min(index, dataList.size() - 1));
        if (noEmpty) {
            // At each distance the later row is checked before the earlier one, so a tie goes to
            // the later row; if every row is empty, the index stays as it is.
            index = nearestNotEmpty(index);
        }
        // A 200 ms move from the current position to the row. snapped = true marks it as the last
        // stage of the motion.
        scroller.startScroll(0, scrollPos, 0, index * unitHeight - scrollPos, 200);
        snapped = true;
        startMoving();
    }

    private int nearestNotEmpty(int index) {
        for (int d = 0; d < dataList.size(); d++) {
            if (index + d < dataList.size() && !"".equals(dataList.get(index + d))) {
                return index + d;
            }
            if (index - d >= 0 && !"".equals(dataList.get(index - d))) {
                return index - d;
            }
        }
        return index;
    }

    private void startMoving() {
        moving = true;
        // Removing before posting keeps a single scrollStep chain running.
        removeCallbacks(scrollStep);
        post(scrollStep);
    }

    private void stopMoving() {
        moving = false;
        removeCallbacks(scrollStep);
        // forceFinished halts the Scroller, so its next computeScrollOffset returns false.
        scroller.forceFinished(true);
    }

    /**
     * Runs the scroller frame by frame on the view's thread; a finished fling is followed by the
     * snap, and a finished snap commits the row and calls endSelect.
     */
    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            if (!moving) {
                return;
            }
            if (scroller.computeScrollOffset()) {
                setScrollPos(scroller.getCurrY());
                // Steps again after about 16 ms, roughly one frame, while the Scroller is running.
                postDelayed(this, 16);
            } else if (!snapped) {
                setScrollPos(scroller.getFinalY());
                // The fling has ended, so the wheel snaps to the nearest row; snapTo posts the
                // next step itself.
                snapTo(Math.round((float) scrollPos / unitHeight));
            } else {
                setScrollPos(scroller.getFinalY());
                moving = false;
                // The selection is committed only here, after selecting may already have reported
                // the rows passed along the way.
                selected = Math.round((float) scrollPos / unitHeight);
                if (onSelectListener != null) {
                    onSelectListener.endSelect(selected, dataList.get(selected));
                }
            }
        }
    };

    public interface OnSelectListener {
        void endSelect(int id, String text);

        void selecting(int id, String text);
    }
}
