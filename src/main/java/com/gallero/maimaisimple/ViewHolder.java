/*
 * Wraps one item view and finds its child views by id, cast to whatever type the caller assigns.
 */
package com.gallero.maimaisimple;

import android.view.View;

public class ViewHolder {
    private View itemView;

    public ViewHolder(View itemView) {
        super();
        this.itemView = itemView;
    }

    public <T> T findView(int resId){
        return (T) itemView.findViewById(resId);
    }
}
