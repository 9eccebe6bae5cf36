package com.gallero.maimaisimple.expandtabview;

import android.content.Context;

/**
 * Select listener for the view under tab index of an ExpandTabView: closes the drop-down and
 * shows the pick as that tab's title.
 */
public class ExpandTabClickUtils implements ViewMiddle.OnSelectListener, ViewRight.OnSelectListener {
    private ExpandTabView expandTabView;
    private int index;

    public ExpandTabClickUtils(ExpandTabView expandTabView, int index, Context context) {
        this.expandTabView = expandTabView;
        this.index = index;
    }

    @Override
    public void onSelect(String text) {
        expandTabView.closeView();
        expandTabView.setTitle(text, index);
    }
}
