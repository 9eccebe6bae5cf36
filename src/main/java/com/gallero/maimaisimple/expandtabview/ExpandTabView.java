/*
 * Horizontal bar of toggle buttons, one per filter, each opening its own drop-down view. setValue
 * builds the buttons, and a tap puts that tab's view into one shared overlay. The overlay is
 * attached to the window's content frame and offset to start at the bar's bottom edge. openIndex
 * records the open tab (-1 for none), and updateButtons mirrors it in each button's checked state
 * and text colour; each open first closes the current view, so at most one is attached.
 */
package com.gallero.maimaisimple.expandtabview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.gallero.maimaisimple.R;

import java.util.ArrayList;

/**
 * Tab bar of filters. A tap on tab i drops views.get(i) down under the bar, over the rest of the
 * screen (dimmed); a second tap on the tab, or a tap on the dimmed part, closes it.
 */
public class ExpandTabView extends LinearLayout {
    private ArrayList<ToggleButton> buttons = new ArrayList<ToggleButton>();
    private ArrayList<View> views = new ArrayList<View>();
    /** Holds the open view; added to the window's content frame just under the bar. */
    private FrameLayout overlay;
    /**
     * -1 when nothing is open; otherwise the index of the tab whose view sits in the overlay.
     */
    private int openIndex = -1;

    public ExpandTabView(Context context) {
        this(context, null);
    }

    public ExpandTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        overlay = new FrameLayout(context);
        // Half-transparent black behind the open view dims the screen below the bar.
        overlay.setBackgroundColor(Color.parseColor("#80000000"));
        // Any tap the open view's own children don't consume reaches the overlay and closes it.
        overlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeView();
            }
        });
    }

    /**
     * One tab per title; titles.get(i) opens views.get(i).
     */
    public void setValue(ArrayList<String> titles, ArrayList<View> views) {
        // Closed first so a view from the old set is detached before the buttons and the views
        // list are replaced.
        closeView();
        removeAllViews();
        buttons.clear();
        this.views = views;
        for (int i = 0; i < titles.size(); i++) {
            ToggleButton button = (ToggleButton) LayoutInflater.from(getContext())
                    .inflate(R.layout.toggle_button, this, false);
            button.setTextOn(titles.get(i));
            button.setTextOff(titles.get(i));
            button.setText(titles.get(i));
            final int index = i;
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the open tab again closes it; any other tab switches straight to its
                    // own view.
                    if (openIndex == index) {
                        closeView();
                    } else {
                        showView(index);
                    }
                }
            });
            addView(button);
            buttons.add(button);
        }
    }

    private void showView(int index) {
        // Detaches the current view and the overlay first, since a view can have only one parent;
        // adding either again while attached throws IllegalStateException.
        closeView();
        ViewGroup content = (ViewGroup) getRootView().findViewById(android.R.id.content);
        int[] barLocation = new int[2];
        int[] contentLocation = new int[2];
        getLocationInWindow(barLocation);
        content.getLocationInWindow(contentLocation);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Bar bottom in window coordinates minus the content frame's top; for example, a bar at y
        // 300 with height 48 and content at 72 gives 276, so the overlay starts right under the
        // bar.
        params.topMargin = barLocation[1] + getHeight() - contentLocation[1];
        overlay.addView(views.get(index), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        content.addView(overlay, params);
        openIndex = index;
        updateButtons();
    }

    /**
     * Closes the dropped-down view, if one is open.
     */
    public void closeView() {
        if (overlay.getParent() != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        overlay.removeAllViews();
        openIndex = -1;
        updateButtons();
    }

    /**
     * Shows text as the title of tab index.
     */
    public void setTitle(String text, int index) {
        ToggleButton button = buttons.get(index);
        button.setTextOn(text);
        button.setTextOff(text);
        button.setText(text);
    }

    private void updateButtons() {
        for (int i = 0; i < buttons.size(); i++) {
            ToggleButton button = buttons.get(i);
            button.setChecked(i == openIndex);
            button.setTextColor(Color.parseColor(i == openIndex ? "#3385ff" : "#333333"));
        }
    }
}
