/*
 * Fragment that shows a wrapped row of keyword chips for the job category named in its arguments.
 * onCreateView reads that category under the key TAG and, for either of the two known categories,
 * fills hang and passes it to switchSearchKey; any other value returns the layout with no chips.
 * getArguments() and the stored string must both be non-null, because equals is called on the
 * string.
 */
package com.gallero.maimaisimple.job;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.adapter.job.JobChoiceListAdapter;
import com.gallero.maimaisimple.view.AutoLinearLayout;

import java.util.List;
import java.util.Map;

public class JobChoiceAutoFragment extends Fragment {
    private View mianview;
    private String str;
    public static final String TAG = "MyFragment";

    private List<Map<String, Object>> data1;
    private GridView gridview;
    private String hang[];
    private JobChoiceListAdapter mListViewAdapter;
    private AutoLinearLayout autoLinearLayout;

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState){
        mianview = inflater.inflate(R.layout.activity_job_auto_choice,null);
        str = getArguments().getString(TAG);
        if(str.equals("设计动画")) {
            // The two categories differ only in their first keyword.
            hang = new String[]{"哲学系","新疆维吾尔族自治区", "新闻学", "心理学", "犯罪心理学", "明明白白","西方文学史", "计算机","掌声","心太软","生命","程序开发",};
            switchSearchKey(hang);
        }
        if(str.equals("行政人事")) {
            hang = new String[]{"哲学系2","新疆维吾尔族自治区", "新闻学", "心理学", "犯罪心理学", "明明白白","西方文学史", "计算机","掌声","心太软","生命","程序开发",};
            switchSearchKey(hang);

        }

        return mianview;
    }

    /**
     * Rebuilds the keyword chips from key in order. Clicking a chip brings back the
     * JobSearchActivity below (clear-top onto the singleTop screen, so its onNewIntent gets the
     * keyword as "one" and its other rows keep their picks).
     */
    private void switchSearchKey(String[] key) {
        autoLinearLayout = (AutoLinearLayout) mianview.findViewById(R.id.gridview);
        // Clearing first means a repeated call replaces the chips instead of adding a second set.
        autoLinearLayout.removeAllViews();
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        for (int i = 0; i < key.length; i++) {

            TextView viewChild = (TextView) layoutInflater.inflate(R.layout.item_job_textview,null);
            // The keyword is stored in the view's tag, so the shared click code reads it back from
            // v rather than from the loop index.
            viewChild.setTag(key[i]);
            viewChild.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String sName = v.getTag().toString();
                    startActivity(new Intent(getContext(),JobSearchActivity.class).putExtra("one",sName)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
            });
            //显示的字
            viewChild.setText(key[i]);
            //将viewChild放入autoLinearLayout这个布局里面。
            autoLinearLayout.addView(viewChild);
        }

    }
}
