/*
 * Shows an order list screen with four tab labels, a three-row sample list and a dropdown filter
 * popup under the header. initView looks up the views and bundles the tabs into tvs/vs, setData
 * then fills the list and highlights the first tab, and OnViewClick handles the tab, header and
 * title-bar clicks. Tab clicks recolour the chosen label and underline, then redraw the list from
 * the same data. The header opens a popup of seven CheckedTextView options, and checkedOption
 * remembers the last choice between openings.
 */
package com.gallero.maimaisimple.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.home.activity.OrdersActivity;
import com.gallero.maimaisimple.shopping.adapter.ShoppingIndentFr1Adapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IndentActivity extends BaseActivity {
	
	private TextView tv1,tv2,tv3,tv4;
	private View v1,v2,v3,v4;
	/**
	 * Tab labels in display order. Their index (0 to 3) is the id passed to repleaseTextColor, so
	 * the order must match the tab click cases.
	 */
	private TextView[] tvs;
	/**
	 * Underline views parallel to tvs: vs[i] belongs under tvs[i].
	 */
	private View[] vs;
	private ListView listview;
	/**
	 * Built once by getData and shared with the adapter. Tab clicks never replace it, so
	 * notifyDataSetChanged redraws the same rows.
	 */
	private List<Map<String, Object>> data1;
	ShoppingIndentFr1Adapter adapter;
	/**
	 * A new popup is created each time the header is clicked, so this always refers to the most
	 * recently shown one.
	 */
	private PopupWindow mypopupWindow;
	private LinearLayout shoppingcar_ll_top;
    private TextView shoppingcar_tv_top;
    private ImageView shoppingcar_iv_top;
    /**
     * Options in the popup. They are only assigned in showPopupWindow, so they stay null until the
     * popup has been opened once.
     */
    private CheckedTextView pop_4_1;
	private CheckedTextView pop_4_2;
	private CheckedTextView pop_4_3;
	private CheckedTextView pop_4_4;
	private CheckedTextView pop_4_5;
	private CheckedTextView pop_4_6;
	private CheckedTextView pop_4_7;
	public Context mContext = this;
	/**
	 * Selected popup option, from 1 to 7, starting at 1. It outlives each popup and is used to
	 * re-mark the choice when the popup is rebuilt. A value outside 1 to 7 leaves every option
	 * unmarked.
	 */
	private int checkedOption=1;

	@Override
	protected int getLayout() {
		return R.layout.activity_indent;
	}

	@Override
	public void OnActCreate(Bundle savedInstanceState) {
	}

	@Override
	public void initView() {
		leftOnClick(this);
		// The header row opens the filter popup, and its arrow image shows whether the popup is
		// open.
		shoppingcar_ll_top = (LinearLayout) findViewById(R.id.shoppingcar_ll_top);
		shoppingcar_tv_top = (TextView) findViewById(R.id.shoppingcar_tv_top);
		shoppingcar_iv_top = (ImageView) findViewById(R.id.shoppingcar_iv_top);
		shoppingcar_ll_top.setOnClickListener(this);
		tv1=(TextView) findView(R.id.shopping_tv1);
		tv2=(TextView) findView(R.id.shopping_tv2);
		tv3=(TextView) findView(R.id.shopping_tv3);
		tv4=(TextView) findView(R.id.shopping_tv4);
		v1=(View) findView(R.id.shopping_v1);
		v2=(View) findView(R.id.shopping_v2);
		v3=(View) findView(R.id.shopping_v3);
		v4=(View) findView(R.id.shopping_v4);
		// These arrays exist only after initView, so repleaseTextColor and repleaseViewColor must
		// not run before it.
		tvs=new TextView[]{tv1,tv2,tv3,tv4};
		vs=new View[]{v1,v2,v3,v4};
		listview=(ListView) findView(R.id.shopping_list);
		
		
	}

	@Override
	public void setData() {
		// Highlights the first tab's label. This needs tvs, which initView fills. The underlines
		// are not touched here.
		repleaseTextColor(0);
		data1 = getData();
		adapter = new ShoppingIndentFr1Adapter(data1, mContext);
		listview.setAdapter(adapter);
		// Every row opens the same OrdersActivity. The position and id are ignored.
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				startActivity(new Intent(mContext,OrdersActivity.class));
			}
		});
	}

	@Override
	public void setListener() {
		setViewClick(tv1);
		setViewClick(tv2);
		setViewClick(tv3);
		setViewClick(tv4);
	}

	@Override
	public void OnViewClick(View v) {
		switch (v.getId()) 
		{
			case LEFT_ON_CLICK:// 标题左侧图片
				// Tells the home screen, through a broadcast action with the "cartorder" extra set
				// to the orders label, that the title-bar left image was tapped.
				Intent intent = new Intent("com.homepage.receiver");
				intent.putExtra("cartorder", "订单");
				mContext.sendBroadcast(intent);
				break;
			case R.id.shoppingcar_ll_top:
				// Shows the up arrow while the popup is open. The dismiss listener in
				// showPopupWindow switches it back to the down arrow.
				shoppingcar_iv_top.setImageResource(R.drawable.icon_arrow_top);
				showPopupWindow();
				break;
			case R.id.shopping_tv1:
				// Each tab case passes its position in tvs/vs. For example, tv3 passes 2 and
				// lights tvs[2] and vs[2].
				repleaseTextColor(0);
				repleaseViewColor(0);
				adapter.notifyDataSetChanged();
				break;
			case R.id.shopping_tv2:
				repleaseTextColor(1);
				repleaseViewColor(1);
				adapter.notifyDataSetChanged();
				break;
			case R.id.shopping_tv3:
				repleaseTextColor(2);
				repleaseViewColor(2);
				adapter.notifyDataSetChanged();
				break;
			case R.id.shopping_tv4:
				repleaseTextColor(3);
				repleaseViewColor(3);
				adapter.notifyDataSetChanged();
				break;
			default:
				break;
		}
		
	}
	/**
	 * 改变文字颜色
	 */
	private void repleaseTextColor(int id){
		// Exactly one label gets the highlight colour, and the rest get the normal dark grey. An
		// id outside 0 to 3 leaves every label grey.
		for (int i = 0; i < tvs.length; i++) {
			if(id==i){
				tvs[i].setTextColor(Color.parseColor("#FF4800"));
			}else{
				tvs[i].setTextColor(Color.parseColor("#222222"));
			}
		}
	}
	
	/*改变view颜色*/
	private void repleaseViewColor(int id){
		// Same single-selection rule as repleaseTextColor, but for the underlines. Unselected
		// underlines are painted white.
		for (int i = 0; i < vs.length; i++) {
			if(id==i){
				vs[i].setBackgroundColor(Color.parseColor("#FF4800"));
			}else{
				vs[i].setBackgroundColor(Color.parseColor("#ffffff"));
			}
		}
	}
	
	/**
	 * Each row map holds an "img" drawable id and a "title" string. These are the keys the list
	 * adapter receives. The three rows are fixed.
	 */
	private List<Map<String, Object>> getData() {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();

		Map<String, Object> map = new HashMap<String, Object>();
		map.put("img", R.drawable.seele01);
		map.put("title", "再次购买");
		list.add(map);

		map = new HashMap<String, Object>();
		map.put("img", R.drawable.seele02);
		map.put("title", "立即付款");
		list.add(map);

		map = new HashMap<String, Object>();
		map.put("img", R.drawable.seele03);
		map.put("title", "确认收货");
		list.add(map);

		return list;
	}
	private void showPopupWindow() {

		// The popup content is inflated afresh on every opening, so any marks from an earlier
		// popup are lost until checkedOption is applied again below.
		View contentView = LayoutInflater.from(mContext).inflate(R.layout.item_shoppingcar_pop, null);
		mypopupWindow = new PopupWindow(contentView);
		DisplayMetrics dm = new DisplayMetrics();
		// 获取屏幕信息
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// 设置PopupWindow的View
		mypopupWindow.setContentView(contentView);
		// 设置PopupWindow弹出窗体的宽
		mypopupWindow.setWidth(dm.widthPixels);
		// 设置PopupWindow弹出窗体的高
		mypopupWindow.setHeight(dm.heightPixels * 14 / 35);
		// 设置PopupWindow弹出窗体的背景
		mypopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		// 设置点击窗体外可消失
		mypopupWindow.setOutsideTouchable(true);
        // 设置SelectPicPopupWindow弹出窗体可点击
		mypopupWindow.setTouchable(true);
		// 设置PopupWindow弹出窗体可获取焦点
		mypopupWindow.setFocusable(true);

		contentView.setFocusableInTouchMode(true);
		
		int yPos = 0;
		// Anchors the popup directly below the header row, shifted 2 px to the left with no
		// vertical offset.
		mypopupWindow.showAsDropDown(shoppingcar_ll_top, -2, yPos);// 设置显示在v的下方

		//监听消失
		mypopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			
			@Override
			public void onDismiss() {
				shoppingcar_iv_top.setImageResource(R.drawable.icon_arrow_down);
			}
		});
		pop_4_1 = (CheckedTextView) contentView.findViewById(R.id.pop_4_1);
		pop_4_2 = (CheckedTextView) contentView.findViewById(R.id.pop_4_2);
		pop_4_3 = (CheckedTextView) contentView.findViewById(R.id.pop_4_3);
		pop_4_4= (CheckedTextView) contentView.findViewById(R.id.pop_4_4);
		pop_4_5= (CheckedTextView) contentView.findViewById(R.id.pop_4_5);
		pop_4_6= (CheckedTextView) contentView.findViewById(R.id.pop_4_6);
		pop_4_7= (CheckedTextView) contentView.findViewById(R.id.pop_4_7);
		 // Clears all seven marks first so only the option matching checkedOption ends up checked.
		 setChecked();
		switch (checkedOption) {
		case 1:
			pop_4_1.setCheckMarkDrawable(getResources().getDrawable(R.drawable.huangguan));
			pop_4_1.setTextColor(getResources().getColor(R.color.school));
			break;
		case 2:
			pop_4_2.setCheckMarkDrawable(getResources().getDrawable(R.drawable.huangguan));
			pop_4_2.setTextColor(getResources().getColor(R.color.school));
			break;
		case 3:
			pop_4_3.setCheckMarkDrawable(getResources().getDrawable(R.drawable.huangguan));
			pop_4_3.setTextColor(getResources().getColor(R.color.school));
			break;
		case 4:
			pop_4_4.setCheckMarkDrawable(getResources().getDrawable(R.drawable.huangguan));
			pop_4_4.setTextColor(getResources().getColor(R.color.school));
			break;
		case 5:
			pop_4_5.setCheckMarkDrawable(getResources().getDrawable(R.drawable.huangguan));
			pop_4_5.setTextColor(getResources().getColor(R.color.school));
			break;
		case 6:
			pop_4_6.setCheckMarkDrawable(getResources().getDrawable(R.drawable.huangguan));
			pop_4_6.setTextColor(getResources().getColor(R.color.school));
			break;
		case 7:
			pop_4_7.setCheckMarkDrawable(getResources().getDrawable(R.drawable.huangguan));
			pop_4_7.setTextColor(getResources().getColor(R.color.school));
			break;
		
		default:
			break;
		}
		// Each option click clears all marks, marks itself, stores its number in checkedOption and
		// dismisses the popup, which fires the arrow reset. Option 1 sets the header to the fixed
		// orders label, while options 2 to 7 copy their own text.
		pop_4_1.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				setChecked();
				pop_4_1.setCheckMarkDrawable(getResources().getDrawable(R.drawable.huangguan));
				pop_4_1.setTextColor(getResources().getColor(R.color.school));
				checkedOption=1;
				mypopupWindow.dismiss();
				shoppingcar_tv_top.setText("订单");
				
			}
		});
		pop_4_2.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				setChecked();
				checkedOption=2;
				pop_4_2.setCheckMarkDrawable(getResources().getDrawable(R.drawable.huangguan));
				pop_4_2.setTextColor(getResources().getColor(R.color.school));
				mypopupWindow.dismiss();
				shoppingcar_tv_top.setText(pop_4_2.getText());
			}
		});
		pop_4_3.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				setChecked();
				checkedOption=3;
				pop_4_3.setCheckMarkDrawable(getResources().getDrawable(R.drawable.huangguan));
				pop_4_3.setTextColor(getResources().getColor(R.color.school));
				mypopupWindow.dismiss();
				shoppingcar_tv_top.setText(pop_4_3.getText());
			}
		});
		pop_4_4.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				setChecked();
				checkedOption=4;
				pop_4_4.setCheckMarkDrawable(getResources().getDrawable(R.drawable.huangguan));
				pop_4_4.setTextColor(getResources().getColor(R.color.school));
				mypopupWindow.dismiss();
				shoppingcar_tv_top.setText(pop_4_4.getText());
			}
		});
		pop_4_5.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				setChecked();
				checkedOption=5;
				pop_4_5.setCheckMarkDrawable(getResources().getDrawable(R.drawable.huangguan));
				pop_4_5.setTextColor(getResources().getColor(R.color.school));
				mypopupWindow.dismiss();
				shoppingcar_tv_top.setText(pop_4_5.getText());
			}
		});
		pop_4_6.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				setChecked();
				checkedOption=6;
				pop_4_6.setCheckMarkDrawable(getResources().getDrawable(R.drawable.huangguan));
				pop_4_6.setTextColor(getResources().getColor(R.color.school));
				mypopupWindow.dismiss();
				shoppingcar_tv_top.setText(pop_4_6.getText());
			}
		});
		pop_4_7.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				setChecked();
				checkedOption=7;
				pop_4_7.setCheckMarkDrawable(getResources().getDrawable(R.drawable.huangguan));
				pop_4_7.setTextColor(getResources().getColor(R.color.school));
				mypopupWindow.dismiss();
				shoppingcar_tv_top.setText(pop_4_7.getText());
			}
		});
	}

	/**
	 * Resets all seven options to no check mark and the text3 colour. It is only safe after
	 * showPopupWindow has assigned them.
	 */
	private void setChecked(){
		 pop_4_1.setCheckMarkDrawable(null);
		 pop_4_1.setTextColor(getResources().getColor(R.color.text3));
		 pop_4_2.setCheckMarkDrawable(null);
		 pop_4_2.setTextColor(getResources().getColor(R.color.text3));
		 pop_4_3.setCheckMarkDrawable(null);
		 pop_4_3.setTextColor(getResources().getColor(R.color.text3));
		 pop_4_4.setCheckMarkDrawable(null);
		 pop_4_4.setTextColor(getResources().getColor(R.color.text3));
		 pop_4_5.setCheckMarkDrawable(null);
		 pop_4_5.setTextColor(getResources().getColor(R.color.text3));
		 pop_4_6.setCheckMarkDrawable(null);
		 pop_4_6.setTextColor(getResources().getColor(R.color.text3));
		 pop_4_7.setCheckMarkDrawable(null);
		 pop_4_7.setTextColor(getResources().getColor(R.color.text3));
	}
}
