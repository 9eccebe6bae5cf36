/*
 * Builds a job screen with two tabs in the title, "求职" and "招聘", over an ExpandTabView filter bar
 * and a list from ContactDataTest shown by DevelopAdapter. initHeadTitle creates both tab
 * TextViews, gives them ids 1 and 2, and stores them in titleView. OnViewClick maps those ids to
 * indexes 0 and 1 for repleaseUnderLine. repleaseUnderLine moves the underline to the tapped tab.
 * The search icon opens ContactSearchIndustryActivity.
 */
package com.gallero.maimaisimple.contact;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.adapter.contact.DevelopAdapter;
import com.gallero.maimaisimple.bean.contact.ContactDataTest;
import com.gallero.maimaisimple.bean.contact.DevelopApplayBean;
import com.gallero.maimaisimple.expandtabview.ExpandTabView;

import java.util.ArrayList;
import java.util.List;

public class ContactForDevelopActivity extends BaseActivity {
	private ExpandTabView titlePop;
	/**
	 * viewValues and textValues are paired by position when passed to titlePop, so both must keep
	 * the same length and order.
	 */
	private ArrayList<View> viewValues = new ArrayList<View>();
	private ArrayList<String> textValues = new ArrayList<String>();
	private View view1;
	private View view2;
	private View view3;
	private ListView developList;
	/**
	 * Index 0 is the job-seeking tab and index 1 the recruiting tab; repleaseUnderLine relies on
	 * this order.
	 */
	private TextView[] titleView;
	private DevelopAdapter adapter;
	private List<DevelopApplayBean> applayList;

	@Override
	protected int getLayout() {
		return R.layout.activity_contact_for_develop;
	}

	@Override
	public void initHeadTitle() {
		super.initHeadTitle();

		TitleBackGroundColor("#9000FF");
		addRightImageTitle(R.drawable.ic_find);
		rightOnClick(this);
		LinearLayout middle_title = getMiddleLayout();
		TextView applayForJob = new TextView(mContext);
		TextView recruitment = new TextView(mContext);
		View line = new View(mContext);
		// A view 1px wide and full height with white background acts as a vertical divider between
		// the two tabs.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT);
		lp.topMargin = 40;
		lp.bottomMargin = 40;
		lp.leftMargin = 20;
		lp.rightMargin = 20;
		line.setLayoutParams(lp);
		line.setBackgroundColor(Color.WHITE);
		applayForJob.setText("求职");
		applayForJob.setTextColor(Color.WHITE);
		// Underlined at creation so tab 0 starts selected, matching the state repleaseUnderLine(0)
		// would produce.
		applayForJob.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		recruitment.setText("招聘");
		recruitment.setTextColor(Color.WHITE);
		// These ids are set by hand to match cases 1 and 2 in OnViewClick; if RIGHT_ON_CLICK
		// equalled 1 or 2, the duplicate case label would not compile.
		applayForJob.setId(1);
		recruitment.setId(2);
		titleView = new TextView[] { applayForJob, recruitment };
		applayForJob.setOnClickListener(this);
		recruitment.setOnClickListener(this);
		middle_title.addView(applayForJob);
		middle_title.addView(line);
		middle_title.addView(recruitment);
		setMiddleLayout(middle_title);
	}

	@Override
	public void initView() {
		titlePop = (ExpandTabView) findView(R.id.develop_title_pop);
		developList = (ListView) findView(R.id.develop_listview);
		// These three views are empty placeholders; they only give titlePop one view per label.
		view1 = new View(mContext);
		view2 = new View(mContext);
		view3 = new View(mContext);
	}

	@Override
	public void setData() {
		// Called again, setData would append a second set, leaving six views and six labels.
		viewValues.add(view1);
		viewValues.add(view2);
		viewValues.add(view3);
		textValues.add("全部城市");
		textValues.add("全部职业");
		textValues.add("薪资水平");
		titlePop.setValue(textValues, viewValues);
		
		Handler handler = new Handler();
		handler.post(new Runnable() {
			@Override
			public void run() {
				applayList = new ContactDataTest().getApplayList();
				adapter = new DevelopAdapter(applayList, mContext);
				developList.setAdapter(adapter);
			}
		});
	}

	@Override
	public void OnViewClick(View v) {
		switch (v.getId()) {
		case 1:
			showToast("求职");
			// Tapping "求职" gives index 0: titleView[0] is underlined, titleView[1] gets flags 0,
			// and both are invalidated.
			repleaseUnderLine(0);
			break;
		case 2:
			showToast("招聘");
			repleaseUnderLine(1);
			break;
		case RIGHT_ON_CLICK:
			startActivity(ContactSearchIndustryActivity.class);
			break;
		default:
			break;
		}
	}

	// underlines the title tab at index and clears the others
	private void repleaseUnderLine(int index) {
		int i;
		for (i = 0; i < titleView.length; i++) {
			if (i == index) {
				titleView[i].getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
			} else {
				titleView[i].getPaint().setFlags(0);
			}
			titleView[i].invalidate();
		}
	}

	@Override
	public void OnActCreate(Bundle savedInstanceState) {

	}

}
