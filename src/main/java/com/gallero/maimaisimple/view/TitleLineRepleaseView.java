/*
 * A row of selectable tab titles: addTitles inflates one title-plus-underline child per call and
 * appends it with equal weight, and setSelect colors the child at a given position and shows its
 * underline while resetting the others. The text and views fields always point at the last title
 * touched, by addTitles or by the loop in setSelect. setSelectClick and setDefaultClick restyle
 * only that title, so they need at least one earlier addTitles call.
 */
package com.gallero.maimaisimple.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallero.maimaisimple.R;

/**
 * TitleLineRepleaseView 自定义TextView封装成linearlayout
 */
public class TitleLineRepleaseView extends LinearLayout {

    /**
     * Selected and default title colors and the underline color; the setters only affect titles
     * styled after the change.
     */
    private int TextColorSelect = Color.parseColor("#54CFBA");
    private int TextColorDeault = Color.parseColor("#222222");
    private int TextLineColor =  Color.parseColor("#54CFBA");
    private String titles="3";
    private int position=0;

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTextColorSelect(int textColorSelect) {
        TextColorSelect = textColorSelect;
    }

    public void setTextColorDeault(int textColorDeault) {
        TextColorDeault = textColorDeault;
    }

    public void setTextLineColor(int textLineColor) {
        TextLineColor = textLineColor;
    }



    public void setTitles(String titles) {
        this.titles = titles;
    }

    public TitleLineRepleaseView(Context context) {
        super(context,null);
    }

    public TitleLineRepleaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TitleLineRepleaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, 0);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.item_auto_linearlayout,null);
        removeAllViews();
    }


    /**
     * Shared by addTitles, setSelect and the two click methods; after setSelect runs they refer to
     * the last child in the row.
     */
    TextView text;
    View views;
    AutoLinearLayout layout;

    public void addTitles(String title, int viewid, OnClickListener on){
        // Each title is a fresh inflation, so every child has its own title_text and title_line
        // views for setSelect to find.
        View view= inflate(getContext(), R.layout.item_text_undline,null);
        LayoutParams params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        LayoutParams params1=new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
        // Weight 1 with wrap-content width shares the row's spare width equally among the titles.
        params.weight=1;
        params.gravity=Gravity.CLIP_HORIZONTAL;
        text= (TextView) view.findViewById(R.id.title_text);
        views= view.findViewById(R.id.title_line);
        text.setTextColor(TextColorDeault);
        text.setLayoutParams(params1);
        // The underline stays in the layout but hidden, so the title does not shift in height when
        // it is selected.
        views.setVisibility(INVISIBLE);
        text.setText(title);
        // The caller's viewid lets a shared click listener tell the titles apart; setSelect does
        // not use it.
        view.setId(viewid);
        view.setLayoutParams(params);
        view.setOnClickListener(on);
        addView(view);
    }

    public void setSelect(int id){

        int count= getChildCount();
        for (int i=0;i<count;i++){
            View v=getChildAt(i);
            text= (TextView) v.findViewById(R.id.title_text);
            views= v.findViewById(R.id.title_line);
            // The id is matched against the child index, not the view id from addTitles; for
            // example, setSelect(0) highlights the first title added.
            if(id==i){
                text.setTextColor(TextColorSelect);
                views.setVisibility(VISIBLE);
                views.setBackgroundColor(TextLineColor);
            }
            else
            {
                text.setTextColor(TextColorDeault);
                views.setVisibility(INVISIBLE);
            }

        }
    }
    public void setSelectClick(){

            // Acts on the title and underline last stored in the fields, not on the view that was
            // clicked.
            text.setTextColor(TextColorSelect);
            views.setVisibility(VISIBLE);
            views.setBackgroundColor(TextLineColor);


    }
    public void setDefaultClick(){

        text.setTextColor(TextColorDeault);
        views.setVisibility(INVISIBLE);


    }

}
