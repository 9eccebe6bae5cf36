package com.gallero.maimaisimple.slidingmenu.lib;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * The sliding menu view named by SlidingActivityBase. Nothing adds it to a screen yet.
 */
public class SlidingMenu extends RelativeLayout {

    public SlidingMenu(Context context) {
        super(context);
    }
}
