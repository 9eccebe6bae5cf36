/*
 * Shows a three-level industry chooser: the top level is picked from a bottom popup, the second
 * level is a list, and the third level is a row of tappable labels. Data is read once from a JSON
 * asset into list. setDefaultData shows the first top-level entry and its first second-level
 * entry, and the popup's confirm handler repeats that refresh for the chosen top-level entry. The
 * selection fields are replaced on each change, while adapter stays bound to secondStrings, and
 * tapping a third-level label only toasts its text.
 */
package com.gallero.maimaisimple.contact;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.bean.contact.ConactIndustrySearchBean;
import com.gallero.maimaisimple.utils.FileUtil;
import com.gallero.maimaisimple.utils.GsonUtils;
import com.gallero.maimaisimple.utils.PopwindowUtil;
import com.gallero.maimaisimple.view.AutoLinearLayout;
import com.gallero.maimaisimple.view.picker.ArrayListPicker;

import java.util.ArrayList;
import java.util.List;

public class ContactSearchIndustryActivity extends BaseActivity {

    private TextView firstClassify;
    private ListView secondClassify;
    private AutoLinearLayout thirdClassify;
    private PopupWindow mPopupWindow;
    /**
     * Created on the first refresh and bound to the secondStrings list object; later refreshes
     * rely on notifyDataSetChanged to show that list's new contents.
     */
    private ArrayAdapter<String> adapter;

    private List<String> secondStrings;
    private List<String> thirdStrings;

    /**
     * Top-level entries parsed from the asset; null until the task posted in setData runs, so
     * setDefaultData and the popup both need it loaded first.
     */
    private List<ConactIndustrySearchBean> list;
    private List<ConactIndustrySearchBean.ConactIndustrySecondClassify> secondlist;
    private List<ConactIndustrySearchBean.ConactIndustryThirdClassify> thirdlist;

    @Override
    protected int getLayout() {
        return R.layout.activity_contact_search_industry;
    }

    @Override
    public void initHeadTitle() {
        super.initHeadTitle();
        TitleBackGroundColor("#9000FF");
        setWeight(1, 10, 0);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.
                LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        View title = getLayoutInflater().inflate(R.layout.title_contact_search, null);
        lp.leftMargin = 5;
        lp.topMargin = 20;
        lp.rightMargin = 40;
        lp.bottomMargin = 20;
        title.setLayoutParams(lp);

        setMiddleLayoutView(title);
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        firstClassify = (TextView) findView(R.id.contact_search_industry);
        secondClassify = (ListView) findView(R.id.contact_search_industry_second);
        thirdClassify = (AutoLinearLayout) findView(R.id.contact_search_industry_third);
    }

    @Override
    public void setData() {

        // The work is posted to this thread's Handler so it runs after the current message
        // finishes; the asset read and JSON parse still run on this same thread. The click
        // listener is attached only after list is filled, so the popup cannot open before the data
        // exists.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                //数据结构 分别为 1 2 3
                String jsonStr = FileUtil.readAssets(mContext, "search_contact_industry.json");
                GsonUtils gsonUtils = new GsonUtils();
                list = gsonUtils.jsonToList(jsonStr, ConactIndustrySearchBean[].class);

                setDefaultData();

                firstClassify.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setFirstClassify();
                    }
                });
            }
        });

    }

    /**
     * Reads index 0 of both list and the first entry's second-level list, so each must hold at
     * least one item or IndexOutOfBoundsException is thrown.
     */
    private void setDefaultData() {

        firstClassify.setText(list.get(0).getName());
        secondlist = list.get(0).getSecondclassify();

        secondStrings = new ArrayList<>();
        for (int i = 0; i < secondlist.size(); i++) {
            secondStrings.add(secondlist.get(i).getName());
        }

        // On the first call adapter is still null, so it is built over the freshly created
        // secondStrings.
        if (adapter == null) {
            adapter = new ArrayAdapter<>(mContext,
                    R.layout.item_text_simple, secondStrings);
            secondClassify.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        thirdlist = secondlist.get(0).getThirdclassify();
        thirdStrings = new ArrayList<>();
        for (int i = 0; i < thirdlist.size(); i++) {
            thirdStrings.add(thirdlist.get(i).getName());
        }
        switchSearchKey(thirdClassify, thirdStrings);

        // position lines up with secondlist because secondStrings was filled from it in the same
        // order; tapping row 2 shows the third-level names of secondlist.get(2).
        secondClassify.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                thirdlist = secondlist.get(position).getThirdclassify();
                thirdStrings = new ArrayList<>();
                for (int i = 0; i < thirdlist.size(); i++) {
                    thirdStrings.add(thirdlist.get(i).getName());
                }
                switchSearchKey(thirdClassify, thirdStrings);
            }
        });

    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
        }
    }

    /**
     * A new PopupWindow is built on each tap. The background drawable with focusable and
     * outside-touchable lets a tap outside close it, and the dismiss listener restores the alpha
     * dimmed to 0.3 here however the popup closes.
     */
    private void setFirstClassify() {

        View layout = LayoutInflater.from(mContext).inflate(R.layout.popup_scroll_number_simple, null);
        mPopupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        ColorDrawable dw = new ColorDrawable(0xffffffff);
        mPopupWindow.setBackgroundDrawable(dw);
        PopwindowUtil.setBackgroundAlpha(mContext, (float) 0.3);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                PopwindowUtil.setBackgroundAlpha(mContext, (float) 1);
            }
        });
        mPopupWindow.showAtLocation(layout, Gravity.BOTTOM, 0, 0);

        final ArrayListPicker classifyPicker = (ArrayListPicker) layout.findViewById(R.id.scroller_number_picker);
        // Picker rows follow list order, so the picker's index maps straight back into list in the
        // confirm handler.
        List<String> first = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            first.add(list.get(i).getName());
        }
        classifyPicker.setList(first);

        TextView confirm = (TextView) layout.findViewById(R.id.scroller_number_picker_submit);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firstClassify.setText(classifyPicker.getTextValue());
                int position = classifyPicker.getTextId();
                //刷新
                secondStrings.clear();
                secondlist = list.get(position).getSecondclassify();
                for (int i = 0; i < secondlist.size(); i++) {
                    secondStrings.add(secondlist.get(i).getName());
                }

                if (adapter == null) {
                    adapter = new ArrayAdapter<>(mContext,
                            R.layout.item_text_simple, secondStrings);
                    secondClassify.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }

                // The third level resets to the first second-level entry of the new choice; a
                // top-level entry with no second-level items would throw here.
                thirdlist = secondlist.get(0).getThirdclassify();
                thirdStrings = new ArrayList<>();
                for (int i = 0; i < thirdlist.size(); i++) {
                    thirdStrings.add(thirdlist.get(i).getName());
                }
                switchSearchKey(thirdClassify, thirdStrings);

                // Replaces the earlier listener.
                secondClassify.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        thirdlist = secondlist.get(position).getThirdclassify();
                        thirdStrings = new ArrayList<>();
                        for (int i = 0; i < thirdlist.size(); i++) {
                            thirdStrings.add(thirdlist.get(i).getName());
                        }
                        switchSearchKey(thirdClassify, thirdStrings);
                    }
                });
                mPopupWindow.dismiss();
            }
        });

    }

    /**
     * Old children are removed first so labels from the previous selection do not pile up, then
     * one inflated TextView per key is added in order; an empty keys list leaves the row empty.
     */
    private void switchSearchKey(AutoLinearLayout layout, List<String> keys) {

        layout.removeAllViews();
        LayoutInflater inflater = getLayoutInflater();

        for (int i = 0; i < keys.size(); i++) {
            TextView tv1 = (TextView) inflater.inflate(R.layout.item_text_simple, null);
            tv1.setText(keys.get(i));
            tv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TextView tv = (TextView) v;
                    showToast(tv.getText().toString());
                }
            });
            layout.addView(tv1);
        }
    }

}
