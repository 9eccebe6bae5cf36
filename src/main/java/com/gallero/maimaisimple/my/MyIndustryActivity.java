/*
 * Reads the industry tree from an asset file, shows a shortened copy of it in the list, and passes
 * whichever sub-item name gets picked back to its own caller. The full parsed data stays in the
 * list field. A "更多" tap can then hand the complete sub-item list at the same position to
 * MyIndustyrSecondActivity. onActivityResult passes that screen's pick straight on.
 */
package com.gallero.maimaisimple.my;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.my.adapter.MyIndustryAdapter;
import com.gallero.maimaisimple.my.bean.MyIndustryBean;
import com.gallero.maimaisimple.my.bean.MyIndustrySecondBean;
import com.gallero.maimaisimple.utils.FileUtil;
import com.gallero.maimaisimple.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists industries from assets/industry.json, each showing a short grid of sub-items; "更多" opens
 * the full list of that industry. A tapped sub-item, here or in that list, is returned as "result".
 */
public class MyIndustryActivity extends BaseActivity {

    /**
     * Created while the activity is built, so posted work runs later on that same thread, after
     * the current setup call returns.
     */
    private Handler handler = new Handler();
    private ListView listview;
    /**
     * Holds the full parse result, while the adapter gets a trimmed copy. Positions in both line
     * up because one entry is built per industry, in order.
     */
    private List<MyIndustryBean> list;

    private MyIndustryAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_industry;
    }

    @Override
    public void initHeadTitle() {
        super.initHeadTitle();
        Bundle intentExtras = getIntent().getExtras();
        if (intentExtras != null) {
            TitleName(intentExtras.getString("title"));
        }
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        listview = (ListView) findView(R.id.my_card_industry);
    }


    @Override
    public void setData() {

        handler.post(new Runnable() {
            @Override
            public void run() {
                String jsonStr = FileUtil.readAssets(mContext, "industry.json");
                GsonUtils gson = new GsonUtils();
                list = gson.jsonToList(jsonStr, MyIndustryBean[].class);
                // Each industry shows its first five sub-items plus a "more" entry
                List<MyIndustryBean> list1 = new ArrayList<MyIndustryBean>();
                for (int i = 0; i < list.size(); i++) {
                    List<MyIndustrySecondBean> slist = list.get(i).getclassify();
                    List<MyIndustrySecondBean> list2 = new ArrayList<MyIndustrySecondBean>();
                    // Each industry in the file needs at least five sub-items, since get(j) runs
                    // for j from 0 to 4. An industry with eight shows its first five plus "更多",
                    // six cells in all.
                    for (int j = 0; j < 5; j++) {
                        list2.add(slist.get(j));
                    }
                    // The "更多" entry is recognised later by its text, not by its position.
                    list2.add(new MyIndustrySecondBean("更多"));
                    list1.add(new MyIndustryBean(list.get(i).getName(), list2));
                }
                adapter = new MyIndustryAdapter(list1, mContext);
                listview.setAdapter(adapter);
                adapter.setGrideIndustryListener(new MyIndustryAdapter.GrideIndustryListener() {
                    @Override
                    public void onItemClick(TextView text, int parentPos) {
                        // parentPos indexes the untrimmed list, which works because list1 was
                        // built in the same order.
                        if (text.getText().toString().trim().equals("更多")) {
                            Bundle args = new Bundle();

                            args.putString("title", list.get(parentPos).getName());
                            // The cast needs the classify list to be an ArrayList, which then
                            // travels in the Bundle as a Serializable extra.
                            args.putSerializable("list", (ArrayList) list.get(parentPos).getclassify());
                            // Request code 1 is sent, but onActivityResult checks only the result
                            // code.
                            startActivityForResult(MyIndustyrSecondActivity.class, args, 1);

                            showToast(list.get(parentPos).getName());
                        } else {
                            // The trimmed cell text is returned as the picked sub-item.
                            setResult(RESULT_OK, new Intent().putExtra("result", text.getText().toString().trim()));
                            finish();
                        }

                    }
                });
            }

        });
    }

    @Override
    public void OnViewClick(View v) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A pick in the whole list closes this screen too, passing the same "result" on.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

}
