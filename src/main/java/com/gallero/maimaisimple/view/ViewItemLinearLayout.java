/*
 * A fixed list row built from a layout resource: two images, two texts and a divider, with
 * setValues filling all four in one call and setText2Color recoloring only the second text. Both
 * setters rely on the views looked up when the row is constructed.
 */
package com.gallero.maimaisimple.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallero.maimaisimple.R;

/**
 *  自定义LinearLayout
 */
public class ViewItemLinearLayout extends LinearLayout {

    public ViewItemLinearLayout(Context context) {
        this(context, null);
    }

    public ViewItemLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ViewItemLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, 0);
        initView();
    }

    /**
     * Inflating with this as root makes the layout's views children of this view. Every
     * constructor calls it, so setValues can use the four fields.
     */
    private void initView() {
        View view=View.inflate(getContext(), R.layout.view_item_linearlayout,this);
        image1=(ImageView)view.findViewById(R.id.viewitemimage1);
        image2=(ImageView)view.findViewById(R.id.image2);
        text1=(TextView)view.findViewById(R.id.text1);
        text2=(TextView)view.findViewById(R.id.text2);
        View split=view.findViewById(R.id.viewitem_split);
        // The divider color is set in code, so any background the layout gives it is replaced.
        split.setBackgroundColor(Color.parseColor("#f0f0f0"));
    }

    ImageView image1;
    TextView text1;
    TextView text2;
    ImageView image2;



    public void setValues(int image1, String text1, String text2, int image2 )
    {
        // The first image uses a resource id directly, while the second is decoded to a Bitmap
        // first; both take drawable resource ids.
        this.image1.setImageResource(image1);
        this.text1.setText(text1);
        this.text2.setText(text2);
        this.image2.setImageBitmap(BitmapFactory.decodeResource(this.getResources(), image2));
    }
    public void setText2Color(Object  color )
    {
        // Null or empty-string input leaves the current color untouched.
        if(color!=null&&!"".equals(color)){
            int colors = 0;
            if(color instanceof Integer){
                colors = (int) color;
            } else if(color instanceof String){
                String sColor= (String) color;
                colors = Color.parseColor(sColor);
            }
            // Any type other than Integer or String reaches here with colors still 0.
            this.text2.setTextColor(colors);
        }

    }


}
