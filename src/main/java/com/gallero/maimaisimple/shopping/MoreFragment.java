/*
 * Builds a list screen whose rows each hold a grid of image and text cells, filled from hard-coded
 * arrays chosen by a type string in the fragment arguments. onCreateView fills the arrays and
 * checks their lengths, then initView builds two data sets and hands both to MoreListviewAdapter.
 * getData gives one header map per entry in hang. initData gives one cell list per row, and its
 * switch starts at case 1 and falls through until hang.length rows are built. Any other type
 * string leaves the inflated layout with no adapter.
 */
package com.gallero.maimaisimple.shopping;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.shopping.adapter.MoreListviewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoreFragment extends Fragment {
    /**
     * Argument key whose value selects the data set, for example "品牌男装".
     */
    public static final String TAG = "MyFragment";
    private View mianview;
    /**
     * Row titles; the number of entries decides how many rows getData and initData produce.
     */
    private String[] hang;
    /**
     * ivN holds the images and tvN the texts of row N. Entry i of each pair forms one cell, so
     * paired arrays must have equal length.
     */
    private int[] iv1, iv2, iv3, iv4, iv5, iv6;
    private String[] tv1, tv2, tv3, tv4, tv5, tv6;
    private ListView mListView;
    private MoreListviewAdapter mListViewAdapter;
    /**
     * One inner list per row, each holding maps with keys "img" and "content" for that row's grid
     * cells.
     */
    private ArrayList<ArrayList<HashMap<String, Object>>> mArrayList;
    /**
     * Row header maps with keys "img" and "title", one per entry in hang.
     */
    private List<Map<String,Object>> data1;
    private String fragmentType;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mianview = inflater.inflate(R.layout.activity_more_fragment, null);
        Bundle data = getArguments();//从activity传过来的Bundle
        // getArguments() must return a Bundle holding TAG, because data and fragmentType are
        // dereferenced without checks.
        fragmentType = data.getString(TAG);
        if (fragmentType.equals("品牌男装")) {
            hang = new String[]{"第一行", "第二行", "第三行"};
            iv1 = new int[]{R.drawable.ppnz_01, R.drawable.ppnz_02, R.drawable.ppnz_03};
            tv1 = new String[]{"a", "b", "c"};
            iv2 = new int[]{R.drawable.ppnz_01, R.drawable.ppnz_02, R.drawable.ppnz_03, R.drawable.ppnz_04,
                    R.drawable.ppnz_05, R.drawable.ppnz_06};
            tv2 = new String[]{"a", "b", "c", "d", "e", "f"};
            iv3 = new int[]{R.drawable.ppnz_01, R.drawable.ppnz_02, R.drawable.ppnz_03, R.drawable.ppnz_01, R.drawable.ppnz_02, R.drawable.ppnz_03, R.drawable.ppnz_01, R.drawable.ppnz_02, R.drawable.ppnz_03};
            tv3 = new String[]{"a", "b", "c", "d", "e", "f", "g", "h", "i"};
            // Each image array must match its text array in length. If any pair differs, only a
            // toast is shown and the list stays empty. Here the lengths are 3, 6 and 9 on both
            // sides.
            if (iv1.length == tv1.length && iv2.length == tv2.length && iv3.length == tv3.length) {// 显示数据
                initView();
            } else {
                Toast.makeText(getContext(), "数据错误", Toast.LENGTH_SHORT).show();
            }
        }
        return mianview;
    }

    public void initView() {
        mListView = (ListView) mianview.findViewById(R.id.more_listview);
        // getData and initData both read hang and the iv/tv arrays, so they run only after
        // onCreateView has filled them.
        data1 = getData();
        initData();
        // 设置适配器
        mListViewAdapter = new MoreListviewAdapter(mArrayList, getContext(),data1);
        mListView.setAdapter(mListViewAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    /**
     * Every header uses the same image, and only the title changes per row. Three entries in hang
     * give three maps.
     */
    private List<Map<String, Object>> getData() {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        Map<String, Object> map;
        for (int i = 0; i < hang.length; i++) {
            map = new HashMap<String, Object>();
            map.put("img", R.drawable.cl2017010);
            map.put("title", hang[i]);
            list.add(map);
        }
        return list;
    }

    // 对全部内容进行封装
    private void initData() {
        mArrayList = new ArrayList<ArrayList<HashMap<String, Object>>>();
        // The constant 1 always enters at case 1, and each case falls into the next until the
        // guard below it breaks. With hang of length 3 the switch builds rows 1 to 3 and stops at
        // the check in case 3.
        switch (1) {
            case 1:
                ArrayList<HashMap<String, Object>> arrayListForEveryGridView = new ArrayList<HashMap<String, Object>>();
                //第一行
                for (int i = 0; i < iv1.length; i++) {
                    HashMap<String, Object> map = new HashMap<String, Object>();
                    map.put("img", iv1[i]);
                    map.put("content", tv1[i]);
                    arrayListForEveryGridView.add(map);
                }
                mArrayList.add(arrayListForEveryGridView);
                // Stops after one row when hang has at most one entry, so later arrays are not
                // read.
                if (hang.length <= 1) {
                    break;
                }
            case 2:
                arrayListForEveryGridView = new ArrayList<HashMap<String, Object>>();
                for (int i = 0; i < iv2.length; i++) {
                    HashMap<String, Object> map = new HashMap<String, Object>();
                    map.put("img", iv2[i]);
                    map.put("content", tv2[i]);
                    arrayListForEveryGridView.add(map);
                }
                mArrayList.add(arrayListForEveryGridView);
                if (hang.length <= 2) {
                    break;
                }
            case 3:
                arrayListForEveryGridView = new ArrayList<HashMap<String, Object>>();
                for (int i = 0; i < iv3.length; i++) {
                    HashMap<String, Object> map = new HashMap<String, Object>();
                    map.put("img", iv3[i]);
                    map.put("content", tv3[i]);
                    arrayListForEveryGridView.add(map);
                }
                mArrayList.add(arrayListForEveryGridView);
                // With three titles the switch ends here, so iv4 to iv6 and tv4 to tv6 are read
                // only when hang has more than three entries and must be set for that.
                if (hang.length <= 3) {
                    break;
                }

            case 4:
                arrayListForEveryGridView = new ArrayList<HashMap<String, Object>>();
                for (int i = 0; i < iv4.length; i++) {
                    HashMap<String, Object> map = new HashMap<String, Object>();
                    map.put("img", iv4[i]);
                    map.put("content", tv4[i]);
                    arrayListForEveryGridView.add(map);
                }
                mArrayList.add(arrayListForEveryGridView);
                if (hang.length <= 4) {
                    break;
                }

            case 5:
                arrayListForEveryGridView = new ArrayList<HashMap<String, Object>>();
                for (int i = 0; i < iv5.length; i++) {
                    HashMap<String, Object> map = new HashMap<String, Object>();
                    map.put("img", iv5[i]);
                    map.put("content", tv5[i]);
                    arrayListForEveryGridView.add(map);
                }
                mArrayList.add(arrayListForEveryGridView);
                if (hang.length <= 5) {
                    break;
                }

            case 6:
                arrayListForEveryGridView = new ArrayList<HashMap<String, Object>>();
                for (int i = 0; i < iv6.length; i++) {
                    HashMap<String, Object> map = new HashMap<String, Object>();
                    map.put("img", iv6[i]);
                    map.put("content", tv6[i]);
                    arrayListForEveryGridView.add(map);
                }
                mArrayList.add(arrayListForEveryGridView);
                // At six rows the switch breaks here; a hang longer than six falls into default
                // and still yields six rows.
                if (hang.length <= 6) {
                    break;
                }
            default:
                break;
        }

    }

}
