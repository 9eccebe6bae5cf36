/*
 * Lists collected goods or followed shops, chosen by the integer TAG in the intent bundle.
 * initHeadTitle stores that bundle in b and sets the header title from it. setData then reads b
 * again to build the tab bar and pick an adapter. TAG 1 gives two tabs over three fixed map
 * entries, and TAG 2 gives three tabs over a fixed list of shop names. Tab clicks come back
 * through OnViewClick by the ids passed to addTitles. They move the tab highlight and refresh the
 * current adapter. Its list is never replaced.
 */
package com.gallero.maimaisimple.my;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.BaseAdapters;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.home.activity.OrdersActivity;
import com.gallero.maimaisimple.shopping.adapter.ShoppingIndentFr1Adapter;
import com.gallero.maimaisimple.shopping.adapter.ShoppingMyAttentionAdapter;
import com.gallero.maimaisimple.view.TitleLineRepleaseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品收藏/关注
 *
 */
public class GoodsCollectActivity extends BaseActivity{
	/**
	 * Tab strip whose entries carry the numeric ids that OnViewClick switches on.
	 */
	private TitleLineRepleaseView titles;
	ListView listview;
	/**
	 * Intent bundle saved by initHeadTitle; setData dereferences it without a null check, so it
	 * relies on a bundle having been passed.
	 */
	Bundle b;
	private List<Map<String, Object>> data1;
	/**
	 * Holds either adapter type, which lets OnViewClick refresh whichever one setData built; it
	 * stays null when TAG is neither 1 nor 2.
	 */
	private BaseAdapters adapter;
	private List<String> attentions;
	@Override
	protected int getLayout() {
		return R.layout.activity_goods_collect;
	}

	@Override
	public void initHeadTitle() {
		super.initHeadTitle();
		b=getIntentBundle();
		if (b!=null) {
			TitleName(b.getString("title"));
		}
	}

	@Override
	public void OnActCreate(Bundle savedInstanceState) {

	}

	@Override
	public void initView() {
		titles=findView(R.id.collects_titles);
		listview=findView(R.id.goods_collects_list);
	}

	@Override
	public void setData() {
		titles.setTextColorSelect(Color.parseColor("#3366ff"));
		titles.setTextLineColor(Color.parseColor("#3366ff"));
		// The second argument of each addTitles call becomes the view id matched in OnViewClick,
		// so the TAG 1 tabs use ids 1 and 2 and the TAG 2 tabs use ids 3 to 5.
		if (b.getInt("TAG")==1) {
			titles.addTitles("商城", 1,this);
			titles.addTitles("团购", 2,this);
			data1=getData();
			adapter=new ShoppingIndentFr1Adapter(data1,mContext);
			((ShoppingIndentFr1Adapter)adapter).setIsFlag(1);
		}else if(b.getInt("TAG")==2){
			titles.addTitles("店铺", 3,this);
			titles.addTitles("学校", 4,this);
			titles.addTitles("机构", 5,this);
			attentions = getAttention();
			adapter = new ShoppingMyAttentionAdapter(attentions, mContext);
		}
		titles.setSelect(0);
		listview.setAdapter(adapter);
		// Every row opens OrdersActivity; the clicked position is not passed on.
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				startActivity(new Intent(mContext,OrdersActivity.class));
			}
		});
	}

	@Override
	public void setListener() {

	}

	@Override
	public void OnViewClick(View v) {
		switch (v.getId()) {
		//---以下是我的收藏点击事件
		case 1://商城
			// Cases 1 and 3 both map to tab index 0 because the two TAG modes build separate tab
			// sets that each start at index zero.
			titles.setSelect(0);
			if (adapter!=null) {
				adapter.notifyDataSetChanged();
			}
			break;
		case 2://团购
			titles.setSelect(1);
			if (adapter!=null) {
				adapter.notifyDataSetChanged();
			}
			break;
			//---以下是我的关注点击事件
		case 3://店铺
			titles.setSelect(0);
			if (adapter!=null) {
				adapter.notifyDataSetChanged();
			}
			break;
		case 4://学校
			titles.setSelect(1);
			if (adapter!=null) {
				adapter.notifyDataSetChanged();
			}
			break;
		case 5://机构
			titles.setSelect(2);
			if (adapter!=null) {
				adapter.notifyDataSetChanged();
			}
			break;
		default:
			break;
		}
	}
	/**
	 * Each map carries a drawable resource id under "img" and a label under "title", the keys the
	 * TAG 1 adapter is given.
	 */
	private List<Map<String, Object>> getData() {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		Map<String, Object> map = new HashMap<>();
		map.put("img", R.drawable.seele01);
		map.put("title", "再次购买");
		list.add(map);
		map = new HashMap<>();
		map.put("img", R.drawable.seele02);
		map.put("title", "立即付款");
		list.add(map);
		map = new HashMap<>();
		map.put("img", R.drawable.seele03);
		map.put("title", "确认收货");
		list.add(map);
		return list;
	}
	/**
	 * Fixed list of nine shop names in which some names repeat.
	 */
	private List<String> getAttention() {
		List<String> list = new ArrayList<>();
		list.add("雷霆世纪官方旗舰店");
		list.add("圣灵官方旗舰店");
		list.add("真维斯官方旗舰店");
		list.add("雷霆世纪官方旗舰店");
		list.add("圣灵官方旗舰店");
		list.add("真维斯官方旗舰店");
		list.add("金士顿官方旗舰店");
		list.add("装甲兵官方旗舰店");
		list.add("雷霆世纪官方旗舰店");
		return list;
	}
 
}
