/*
 * Shows a list of property listings whose titles, header texts and filter tabs depend on a
 * category number passed in the launching intent under "mian". initView looks up the views and
 * creates the four filter panels. OnActCreate parses the category, picks the title set and binds
 * the list, and setData fills the panels and tab labels for the same category. OnActCreate uses
 * views assigned in initView, and setExpandTabViewData reads the category set in OnActCreate, so
 * those must run first. Tapping a row opens the house-details screen, and the back and search bars
 * finish the screen or open the search screen.
 */
package com.gallero.maimaisimple.renting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.adapter.renting.RentingFloornListAdapter;
import com.gallero.maimaisimple.expandtabview.ExpandTabView;
import com.gallero.maimaisimple.expandtabview.ViewMiddle;
import com.gallero.maimaisimple.expandtabview.ViewMiddleBean;
import com.gallero.maimaisimple.expandtabview.ViewRight;
import com.gallero.maimaisimple.job.JobSearchActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RentingFloorActivity extends BaseActivity {

	private Context mContext=this;
	private ListView mylistview;
	private RentingFloornListAdapter myadapter;
	/**
	 * Filter panels and their tab labels are added in matching order, so label i in mTextArray
	 * titles panel i in mViewArray.
	 */
	private ArrayList<View> mViewArray = new ArrayList<View>();
	private ArrayList<String> mTextArray = new ArrayList<String>();
	private LinearLayout renting_floor_ll_back,renting_floor_ll_search;//返回、搜索
	private ExpandTabView view;
	private LinearLayout renting_floor_ll_1;
	private TextView renting_floor_tv,renting_floor_tv_1,renting_floor_tv_2,renting_floor_tv_3;
	 private ViewMiddle view1;	
	private ViewRight view2,view3,view4;
     private List<String> listView2,listView3,listView4;
     /**
      * Values 1 to 4 select the titles, header texts and filter options; any other value falls to
      * the default branches, which set nothing.
      */
     private int category;
     private List<Map<String,Object>> data1;
    
     /**
      * Row images are paired with titles by index in getData. The array holds 8 entries, matching
      * the 8 titles each case supplies, so a title array longer than this would index past its
      * end.
      */
     private int[] image={
     		R.drawable.job_home_01,R.drawable.job_home_02,R.drawable.job_home_03,
     		R.drawable.job_home_04,R.drawable.job_home_05,R.drawable.job_home_06,
     		R.drawable.job_home_07,R.drawable.job_home_08,
     };
     private String[] hang;
	@Override
	protected int getLayout() {
		return R.layout.activity_renting_floor;
	}
	@Override
	public void OnActCreate(Bundle savedInstanceState) {
		// The extra is read as a Serializable, cast to String and parsed. "3", for example, gives
		// category 3; a missing extra or non-numeric text makes parseInt throw
		// NumberFormatException.
		String key= (String) getIntent().getSerializableExtra("mian");
		  category=Integer.parseInt(key);
	
			// Cases 2 and 3 rename the header, and case 3 also the two tab texts, through views
			// assigned in initView. Cases 1 and 4 keep the texts from the layout.
			switch (category) {
			case 1:
				 hang=new String[]{"兴华街淮河路工商银行家属院朝西两室齐全","清华紫光苑 精装三房","郑纺机家属院 1室1厅1卫",
				 		"谦祥万和城","升龙凤凰城 1室1厅1卫","文苑小区 1室1厅1卫",
				 		"兴华街淮河路工商银行家属院朝西两室齐全","清华紫光苑 精装三房",
				 		};
				break;
			case 2:
				 hang=new String[]{"绿城广场旁边2室1厅 2楼","郑纺机家属院 1室1厅1卫","谦祥万和城","升龙凤凰城 1室1厅1卫",
					 		"文苑小区 1室1厅1卫","兴华街淮河路工商银行家属院朝西两室齐全","清华紫光苑 精装三房",
					 		"精装好房，诚心出售",
				 		};
				 renting_floor_tv.setText("二手房");
				break;
			case 3:
				 hang=new String[]{"绿城广场旁边2室1厅 2楼","郑纺机家属院 1室1厅1卫","谦祥万和城","升龙凤凰城 1室1厅1卫",
					 		"文苑小区 1室1厅1卫","兴华街淮河路工商银行家属院朝西两室齐全","清华紫光苑 精装三房",
					 		"精装好房，诚心出售",
				 		};
				 renting_floor_tv.setText("租房");
				 renting_floor_tv_2.setText("合租");
				 renting_floor_tv_3.setText("短租");
				break;
			case 4:
				 hang=new String[]{"绿城广场旁边2室1厅 2楼","郑纺机家属院 1室1厅1卫","谦祥万和城","升龙凤凰城 1室1厅1卫",
					 		"文苑小区 1室1厅1卫","兴华街淮河路工商银行家属院朝西两室齐全","清华紫光苑 精装三房",
					 		"精装好房，诚心出售",
				 		};
				break;
			default:
				break;
			}
			// The rows are built only after the switch, because getData reads hang.
			data1=getData();
			

			myadapter=new RentingFloornListAdapter(mContext, data1);
			mylistview.setAdapter(myadapter);
			// Every row opens the same details screen, and the position is not put in the intent.
			mylistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
					startActivity(new Intent(mContext,RentingHouseDetailsActivity.class));
				}
			});
	}
	@Override
	public void initView() {
		mylistview=(ListView) findView(R.id.renting_listview);
		renting_floor_ll_back=(LinearLayout) findView(R.id.renting_floor_ll_back);
		renting_floor_ll_search=(LinearLayout) findView(R.id.renting_floor_ll_search);
		renting_floor_ll_1=(LinearLayout) findView(R.id.renting_floor_ll_1);
		renting_floor_tv=(TextView) findView(R.id.renting_floor_tv);
		renting_floor_tv_1=(TextView) findView(R.id.renting_floor_tv_1);
		renting_floor_tv_2=(TextView) findView(R.id.renting_floor_tv_2);
		renting_floor_tv_3=(TextView) findView(R.id.renting_floor_tv_3);
		
		// All five views share this activity as listener. OnViewClick handles back and search
		// only, so taps on the other three reach its default branch and do nothing.
		renting_floor_ll_back.setOnClickListener(this);
		renting_floor_ll_search.setOnClickListener(this);
		renting_floor_ll_1.setOnClickListener(this);
		renting_floor_tv_2.setOnClickListener(this);
		renting_floor_tv_3.setOnClickListener(this);
		view = (ExpandTabView) findView(R.id.group_beauty_list_top);
		// The panels are created once here and filled later by setExpandTabViewData.
		view1 = new ViewMiddle(mContext);	    
		 view2 = new ViewRight(mContext);
		 view3 = new ViewRight(mContext);
		 view4 = new ViewRight(mContext);
		 
	}
	
	/**
	 * Builds one map per title, keyed "img" and "title" for the adapter. For example, hang[2]
	 * pairs with image[2].
	 */
	private List<Map<String, Object>> getData() {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < hang.length; i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("img", image[i]);
			map.put("title",hang[i]);
			list.add(map);
		}
		return list;
	}
	@Override
	public void OnViewClick(View v) {
		switch (v.getId()) {
		case R.id.renting_floor_ll_search:
			startActivity(new Intent(mContext,JobSearchActivity.class));
			break;
		case R.id.renting_floor_ll_back:
			finish();
			break;
		default:
			break;
		}
	}
	@Override
	public void setData() {
		// Delegates to setExpandTabViewData, which relies on category already being set by
		// OnActCreate; with category still 0 it would hand empty lists to the tab view.
		setExpandTabViewData();
	}

	/**
	 * Fills the three right-hand panels with option lists and sets the tab labels for the current
	 * category, while the middle panel gets groupList1 in every case. Each case appends four views
	 * and four labels in the same order; case 4, for example, pairs view3 with 租金 and its price
	 * ranges. The arrays are appended to and never cleared, so they grow if this runs again.
	 */
	private void setExpandTabViewData(){
		
		switch (category) {
		case 1:
			// Each option list starts with 不限.
			listView2 = new ArrayList<String>();
		     listView2.add("不限");
		     listView2.add("写字楼");
		     listView2.add("商务中心");
		     
		     listView3 = new ArrayList<String>();
		     listView3.add("不限");
		     listView3.add("出租");
		     listView3.add("求租");
		     listView3.add("出售");
		     listView3.add("求购");
		     
		     listView4 = new ArrayList<String>();
		     listView4.add("不限");
		     listView4.add("个人");
		     listView4.add("经纪人");
		     
		     view1.setViewMiddleData(new ViewMiddleBean().groupList1());
		     view2.setViewLeft(listView2);
		     view3.setViewLeft(listView3);
		     view4.setViewLeft(listView4);

		     mViewArray.add(view1);
		     mViewArray.add(view2);
		     mViewArray.add(view3);
		     mViewArray.add(view4);

			 mTextArray.add("附近");    
			 mTextArray.add("类型"); 
			 mTextArray.add("出租"); 
			 mTextArray.add("来源"); 
			break;
		case 2:
			listView2 = new ArrayList<String>();
		     listView2.add("不限");
		     listView2.add("30万以下");
		     listView2.add("30-40万");
		     listView2.add("40-50万");
		     listView2.add("50-60万");
		     listView2.add("60-80万");
		     listView2.add("80-100万");
		     listView2.add("100-150万");
		     listView2.add("150-200万");
		     listView2.add("200万以上");
		     
		     listView3 = new ArrayList<String>();
		     listView3.add("不限");
		     listView3.add("一室");
		     listView3.add("二室");
		     listView3.add("三室");
		     listView3.add("四室");
		     listView3.add("四室以上");
		     
		     listView4 = new ArrayList<String>();
		     listView4.add("不限");
		     listView4.add("50m²以下");
		     listView4.add("50m²-70m²");
		     listView4.add("70m²-90m²");
		     listView4.add("90m²-110m²");
		     listView4.add("110m²-130m²");
		     listView4.add("130m²-150m²");
		     listView4.add("150m²-200m²");
		     listView4.add("200m²-300m²");
		     listView4.add("300m²以上");
		     
		     view1.setViewMiddleData(new ViewMiddleBean().groupList1());
		     view2.setViewLeft(listView2);
		     view3.setViewLeft(listView3);
		     view4.setViewLeft(listView4);

		     mViewArray.add(view1);
		     mViewArray.add(view2);
		     mViewArray.add(view3);
		     mViewArray.add(view4);

			 mTextArray.add("附近");    
			 mTextArray.add("总价"); 
			 mTextArray.add("厅室"); 
			 mTextArray.add("面积"); 
			break;
		case 3:
			listView2 = new ArrayList<String>();
		     listView2.add("不限");
		     listView2.add("写字楼");
		     listView2.add("商务中心");
		     
		     listView3 = new ArrayList<String>();
		     listView3.add("不限");
		     listView3.add("出租");
		     listView3.add("求租");
		     listView3.add("出售");
		     listView3.add("求购");
		     
		     listView4 = new ArrayList<String>();
		     listView4.add("不限");
		     listView4.add("一室");
		     listView4.add("二室");
		     listView4.add("三室");
		     listView4.add("四室");
		     listView4.add("四室以上");
		     
		     view1.setViewMiddleData(new ViewMiddleBean().groupList1());
		     view2.setViewLeft(listView2);
		     view3.setViewLeft(listView3);
		     view4.setViewLeft(listView4);

		     mViewArray.add(view1);
		     mViewArray.add(view2);
		     mViewArray.add(view3);
		     mViewArray.add(view4);

			 mTextArray.add("附近");    
			 mTextArray.add("类型"); 
			 mTextArray.add("出租"); 
			 mTextArray.add("厅室"); 
			break;
		case 4:
			listView2 = new ArrayList<String>();
		     listView2.add("不限");
		     listView2.add("整租");
		     listView2.add("合租");
		     listView2.add("个人房源");
		     listView2.add("短租");
		     
		     listView3 = new ArrayList<String>();
		     listView3.add("不限");
		     listView3.add("500元以下");
		     listView3.add("500-1000元");
		     listView3.add("1000-1500元");
		     listView3.add("1500-2000元");
		     listView3.add("2000-3000元");
		     listView3.add("3000-4000元");
		     listView3.add("4000元以上");
		     
		     listView4 = new ArrayList<String>();
		     listView4.add("不限");
		     listView4.add("个人");
		     listView4.add("经纪人");
		     
		     view1.setViewMiddleData(new ViewMiddleBean().groupList1());
		     view2.setViewLeft(listView2);
		     view3.setViewLeft(listView3);
		     view4.setViewLeft(listView4);

		     mViewArray.add(view1);
		     mViewArray.add(view2);
		     mViewArray.add(view3);
		     mViewArray.add(view4);

			 mTextArray.add("附近");    
			 mTextArray.add("类型"); 
			 mTextArray.add("租金"); 
			 mTextArray.add("厅室"); 
			break;
		default:
			break;
		}

	     // Both lists go to the tab bar together, so their sizes and order must match.
	     view.setValue(mTextArray, mViewArray);
	}
}
