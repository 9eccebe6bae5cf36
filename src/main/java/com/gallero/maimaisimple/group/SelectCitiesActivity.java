/*
 * Destination picker screen: it shows a fixed current-city text, a three-column grid of hot cities
 * that switches between an inside set and an outside set, and a newest-first list of up to three
 * cities picked from that grid. The two tab texts are wired in setListener to OnViewClick, which
 * moves the visible indicator with repleaseView and reloads the grid through setHotCity. Tapping a
 * grid item stores the city in selectCity, pushes it into nearCityList through updateNearCity, and
 * then rebinds the recent list. Grid updates are posted to handler, so they run on its looper
 * after the current message finishes.
 */
package com.gallero.maimaisimple.group;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.datatest.DataTest;
import com.gallero.maimaisimple.view.FullyGridView;
import com.gallero.maimaisimple.view.MlListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择目的地
 */
public class SelectCitiesActivity extends BaseActivity {
    private Context context = this;
    private Handler handler = new Handler();

    private TextView countryHoltel;
    private TextView outsideHotel;
    /**
     * Indicator views under the two tabs: index 0 is the inside tab and index 1 is the outside
     * tab. Its length also bounds the loops in setHotCity and repleaseView.
     */
    private View[] hotelViews;

    private LinearLayout defaultCityLL;//默认城市界面
    //近期浏览城市
    private MlListView nearBrowerCity;
    //热门城市
    private FullyGridView hotCity;
    //所有城市
    private MlListView allCities;
    private View search;
    private EditText searchEdt;
    private TextView currentcity;

    private ListView searchList;
    private String selectCity;
    /**
     * Recently picked cities, newest first and never more than three entries. Only updateNearCity
     * changes it.
     */
    private List<String> nearCityList;
    /**
     * Hot-city list currently bound to the grid. The item click listener reads from it, so it has
     * to stay the same list the adapter was built from.
     */
    private List<String> hotCityList;
    @Override
    protected int getLayout() {
        return R.layout.activity_select_cities;
    }

    @Override
    public void initHeadTitle() {
        addLeftIcon(R.drawable.arrow_left_btn);
        addLeftText("选择目的地","#4E4E4E");
        TitleBackGroundColor("#F9F9F9");
        hideMiddleView();
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        search = (View) findView(R.id.search_city);
        countryHoltel = (TextView) findView(R.id.hotel_city_contriy_inside_text);
        outsideHotel = (TextView) findView(R.id.hotel_city_contriy_outside_text);
        hotelViews = new View[]{
                (View) findView(R.id.hotel_city_contriy_inside_view),
                (View) findView(R.id.hotel_city_contriy_outside_view),
                };

        defaultCityLL= (LinearLayout) findView(R.id.default_city_datas);

        initSearchViews(search);
        currentcity= (TextView) findView(R.id.current_city);
        nearBrowerCity= (MlListView) findView(R.id.near_brower_city_list);
        hotCity= (FullyGridView) findView(R.id.hot_city_list);
        allCities= (MlListView) findView(R.id.all_city_list);
        searchList= (ListView) findView(R.id.search_city_list);

    }
    private void initSearchViews(View search){
        searchEdt= (EditText) findView(search,R.id.search_edt);
        searchEdt.setHint("城市/行政区/景点");
    }

    @Override
    public void setData() {
        // Recent history starts empty so that updateNearCity takes its insert branches. If this
        // were null, the first pick would only create the list and would not record the city.
        nearCityList=new ArrayList<String>();
        setDefaultCityDatas();
    }

    private void setSearchCityDatas(String searchData){

    }
    private void setDefaultCityDatas(){
        //设置当前城市
        currentcity.setText("洛阳，洛龙区，政和东路");
        setHotCity(0);
        setAllCity(0);
    }

    /**
     * Rebinds the recent-city list view with a fresh adapter over a copy of the updated history,
     * so the adapter never holds nearCityList itself.
     */
    private void setNearCity(String city){
        List<String> nearCity=new ArrayList<String>();
        nearCity.addAll(updateNearCity(city));
        ArrayAdapter<String> adapter
                = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, nearCity);
        nearBrowerCity.setAdapter(adapter);
    }

    /**
     * Moves or inserts cityName at index 0 and caps the list at three entries. Example: [A,B,C]
     * plus D drops C and gives [D,A,B]; [A,B,C] plus B gives [B,A,C]. Duplicates never build up,
     * because an existing entry is removed before it is added again.
     */
    private List<String> updateNearCity(String cityName){
        // A null list is replaced by an empty one, which is returned without cityName being added.
        if (nearCityList == null) {
            nearCityList = new ArrayList<String>();
        } else {
            if(nearCityList.contains(cityName)){
                nearCityList.remove(cityName);
                nearCityList.add(0, cityName);
            }else{
                if(nearCityList.size()<3){
                    nearCityList.add(0, cityName);
                }else if(nearCityList.size()==3){
                    nearCityList.remove(2);
                    nearCityList.add(0, cityName);
                }
            }

        }
        return nearCityList;
    }


    /**
     * Loads the grid for tab id. Each loop pass replaces hotCityList, the adapter and the
     * listener, so only the last pass (i = 1 with two tabs) stays bound. Traced: id 0 ends with
     * the inside list and id 1 ends with the outside list.
     */
    private void setHotCity(final int id){
        handler.post(new Runnable() {
            @Override
            public void run() {
                for(int i=0;i<hotelViews.length;i++){
                    if((hotCityList!=null)&&(hotCityList.size()>0)){
                        // Empties the list held from the previous load before the field is pointed
                        // at a new one.
                        hotCityList.clear();
                    }
                    if(i==id) {
                        hotCityList=new DataTest().getListHotOutsideCity();
                    }else{
                        hotCityList=new DataTest().getListHotInsideCity();
                    }
                    ArrayAdapter<String> adapter
                            = new ArrayAdapter<String>(context, R.layout.item_text_simple, hotCityList);
                    hotCity.setNumColumns(3);
                    hotCity.setAdapter(adapter);
                    // position indexes hotCityList, which is the same list the adapter set just
                    // above was built from.
                    hotCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            selectCity=hotCityList.get(position);
                            setNearCity(selectCity);

                        }
                    });
                }
            }
        });

    }

    private void setAllCity(final int id){
        handler.post(new Runnable() {
            @Override
            public void run() {
                for(int i=0;i<hotelViews.length;i++){
                }
            }
        });

    }


    @Override
    public void setListener() {
        setViewClick(search,1);
        setViewClick(countryHoltel,2);
        setViewClick(outsideHotel,3);

    }

    @Override
    public void OnViewClick(View v) {
        // The case values are the numbers passed to setViewClick in setListener: 2 for the inside
        // tab and 3 for the outside tab.
        switch (v.getId()){
            case 1:

                break;
            case 2:
                repleaseView(0);
                setHotCity(0);
                setAllCity(0);
                break;
            case 3:
                repleaseView(1);
                setHotCity(1);
                setAllCity(1);
                break;
        }
    }

    /**
     * Makes the indicator at index id VISIBLE and the others GONE, so hidden ones take no layout
     * space. An id outside the array hides all of them.
     */
    private void repleaseView(int id){
        for(int i=0;i<hotelViews.length;i++){
            if(i==id){
                hotelViews[i].setVisibility(View.VISIBLE);
            }else{
                hotelViews[i].setVisibility(View.GONE);
            }
        }
    }

}
