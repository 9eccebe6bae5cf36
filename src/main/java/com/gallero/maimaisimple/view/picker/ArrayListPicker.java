/*
 * A single scrolling picker wrapped as a layout, preloaded with six education-level labels that
 * setList can replace. setList must be called before the picker shows data or reports selections:
 * it loads the list, selects index 0 and installs the scroll listener. When a scroll ends, the
 * listener records the index and posts a message to the view's Handler. The Handler then tells the
 * OnSelectingListener, so the callback arrives on the Handler's thread after the current scroll
 * handling has finished.
 */
package com.gallero.maimaisimple.view.picker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.gallero.maimaisimple.R;

import java.util.ArrayList;
import java.util.List;

/**
 *   ArrayListPicker 传入一个数组，显示全部数据
 */
public class ArrayListPicker extends LinearLayout {
    private OnSelectingListener onSelectingListener;
    private ScrollerNumberPicker picker;

    // 临时记录
    private int tempSelectedIndex = -1;

    // 数据存储
    private ArrayList<String> list = new ArrayList<String>();

    private static final int REFRESH_VIEW = 0x001;


    public ArrayListPicker(Context context) {
        this(context, null);
    }

    public ArrayListPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The loop adds the six labels in fixed order: index 0 is the first label and index 5 is
        // the last.
        for (int i=0; i<6; i++) {

            if(0==i){
                list.add("专科");
            }
            if(1==i){
                list.add("本科");
            }
            if(2==i){
                list.add("硕士");
            }
            if(3==i){
                list.add("博士");
            }
            if(4==i){
                list.add("博士后");
            }
            if(5==i){
                list.add("其他");
            }
        }
        initUI();
    }

    /**
     * 初始化布局
     */
    private void initUI() {
        // Inflating with this as root makes the layout's picker a child of this view, so
        // findViewById can find it.
        LayoutInflater.from(getContext()).inflate(R.layout.picker_scroll_number_simple, this);
        picker = (ScrollerNumberPicker) findViewById(R.id.picker_scroller_number);
    }

    public void setList(List<String> mList) {
        // A null or empty argument keeps the current list, so the default labels remain.
        if (mList != null && mList.size() > 0) {
            list.clear();
            list = null;
            list = new ArrayList<String>();
            list.addAll(mList);
        }
        picker.setData(list);
        // Index 0 is selected on every call, which discards any earlier selection.
        picker.setDefault(0);
        picker.setOnSelectListener(new ScrollerNumberPicker.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                System.out.println("id-->"+id+"text----->"+text);
                if (text.equals("") || text == null)
                    return;
                // The range check runs when the index changed or when the scroll ended on index 0
                // of a list with more than one entry.
                if (tempSelectedIndex != id || (list.size() > 1 && id == 0)) {
                    System.out.println("endselect");
                    String selectedText = picker.getSelectedText();
                    if (selectedText == null || selectedText.equals(""))
                        return;
                    int listSize = picker.getListSize();
                    // When the reported index is past the list size, the picker falls back to its
                    // last entry.
                    if (id > listSize) {
                        picker.setDefault(listSize-1);
                    }
                }
                tempSelectedIndex = id;
                // The Handler is always notified, even when the index is unchanged.
                Message message = new Message();
                message.what = REFRESH_VIEW;
                handler.sendMessage(message);
            }

            @Override
            public void selecting(int id, String text) {
            }
        });
    }

    /**
     * 监听回调
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_VIEW:
                    if (onSelectingListener != null)
                        onSelectingListener.selected(true);
                    break;

                default:
                    break;
            }

        }
    };

    public void setOnSelectingListener(OnSelectingListener onSelectingListener) {
        this.onSelectingListener = onSelectingListener;
    }



    /**
     * Both getters ask the picker at call time, so they return whatever it currently has selected.
     */
    public String getTextValue(){
        return picker.getSelectedText();
    }
    public int getTextId(){
        return picker.getSelected();
    }

    public interface OnSelectingListener {
        void selected(boolean selected);
    }

}
