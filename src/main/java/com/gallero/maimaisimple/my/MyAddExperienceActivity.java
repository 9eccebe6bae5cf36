/*
 * Form for adding one work entry (TAG 1) or one education entry (TAG 2), using the intent bundle
 * that initHeadTitle stores in b. Reading b in initView, setData and setListener needs
 * initHeadTitle to have run first with a bundle present. The name and position fields are filled
 * by MyEditTextPageActivity through onActivityResult. The date rows set fixed text. The degree is
 * picked from a bottom popup. Saving turns the fields into a MyExperienceBean. The bean is written
 * as JSON to a file that MyContactDeails reads back, and it is returned in the result intent under
 * "bean".
 */
package com.gallero.maimaisimple.my;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.my.bean.MyExperienceBean;
import com.gallero.maimaisimple.utils.FileUtil;
import com.gallero.maimaisimple.utils.GsonUtils;
import com.gallero.maimaisimple.utils.PopwindowUtil;
import com.gallero.maimaisimple.view.picker.ArrayListPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的工作经历 教育经历
 *
 */
public class MyAddExperienceActivity extends BaseActivity {
	private TextView expTitile;//工作经历
	//公司名称title
	private LinearLayout companyNameLL;
	private TextView companyTile;
	private TextView companyName;

	private LinearLayout industry;
	private TextView industryTile;
	private TextView industryName;

	//可选的学历title
	private LinearLayout degree;
	/**
	 * Looked up only in initView's TAG 2 branch, so it stays null for work entries; setData and
	 * the save branch use it only when TAG is 2.
	 */
	private TextView degreeTile;
	private TextView degreeName;

	//开始时间 结束时间
	private LinearLayout startTime;
	private TextView startTimetext;
	private LinearLayout endTime;
	private TextView endTimetext;

	//描述title
	private TextView discribeTitle;
	private EditText discribe;

	private TextView delete;
	private TextView save;
	/**
	 * Intent bundle whose "title" heads the screen and whose TAG selects work or education mode.
	 */
	private Bundle b;
	/**
	 * Degree popup, kept as a field so the confirm listener can dismiss it.
	 */
	private PopupWindow mPopupWindow;
	@Override
	protected int getLayout() {
		return R.layout.activity_my_add_experience;
	}
 
	@Override
	public void initHeadTitle() {
		super.initHeadTitle();
		b=getIntentBundle();
		if (b!=null) {
			TitleName(b.getString("title"));
			addRightTextTitle("保存");
			rightOnClick(this);
		}
	}

	@Override
	public void OnActCreate(Bundle savedInstanceState) {

	}

	@Override
	public void initView() {
		expTitile=findView(R.id.my_experience_title);
		companyNameLL=findView(R.id.my_experience_company_name_ll);
		companyTile=findView(R.id.my_experience_company_title);
		companyName=findView(R.id.my_experience_company_name);

		 industry=findView(R.id.my_experience_industry_ll);
		industryTile=findView(R.id.my_experience_industry_title);
		industryName=findView(R.id.my_experience_industry);

		degree=findView(R.id.my_experience_degree_ll);

		startTime=findView(R.id.my_experience_start_ll);
		startTimetext=findView(R.id.my_experience_start_time);
		endTime=findView(R.id.my_experience_end_ll);
		endTimetext=findView(R.id.my_experience_end_time);

		discribeTitle=findView(R.id.my_experience_discrib_title);
		discribe=findView(R.id.my_experience_discrib);

		delete=findView(R.id.my_experience_delete_submit);
		save=findView(R.id.my_experience_save_submit);
		// TAG 1 hides the degree row because work entries have no degree; TAG 2 shows it and only
		// then resolves its text views.
		if (b.getInt("TAG")==1) {
			degree.setVisibility(View.GONE);
			delete.setVisibility(View.GONE);
		}else if (b.getInt("TAG")==2) {
			degree.setVisibility(View.VISIBLE);
			delete.setVisibility(View.GONE);
			degreeTile=findView(R.id.my_experience_degree_title);
			degreeName=findView(R.id.my_experience_degree);
		}
	}

	@Override
	public void setData() {
		super.setData();
		if (b.getInt("TAG")==1) {
			expTitile.setText("我的工作经历");
			companyTile.setText("公司");
			industryTile.setText("职位");
			discribeTitle.setText("工作经历描述");
		}else if(b.getInt("TAG")==2){
			expTitile.setText("我的教育经历");
			companyTile.setText("学校");
			industryTile.setText("专业");
			degreeTile.setText("学历");
			discribeTitle.setText("教育经历描述");
		}
	}


	@Override
	public void setListener() {
		// The second argument is the id OnViewClick switches on; the degree row gets id 6 only in
		// education mode, the only mode where that row is visible.
		setViewClick(companyNameLL,1);
		setViewClick(industry,2);
		setViewClick(startTime,3);
		setViewClick(endTime,4);
		setViewClick(save,5);
		if (b.getInt("TAG")==2) {
			setViewClick(degree,6);
		}
	}

	@Override
	public void OnViewClick(View v) {
		Bundle bundle = new Bundle();
		switch (v.getId()) {
		case 1:
			bundle.clear();
			bundle.putString("title", "公司名称");
			bundle.putString("content", "");
			bundle.putString("TAG","addexperience");
			// Request code 1 ties the returned text to companyName in onActivityResult.
			startActivityForResult(MyEditTextPageActivity.class, bundle,1);
			break;
		case 2:
			bundle.clear();
			bundle.putString("TAG","addexperience");
			bundle.putString("title", "职位名称");
			bundle.putString("content", "");
			// Request code 2 routes the returned text to industryName.
			startActivityForResult(MyEditTextPageActivity.class, bundle,2);
			break;
		case 3:
			startTimetext.setText("2017-2-18");
			break;
		case 4:
			endTimetext.setText("2017-3-18");
			break;
		case RIGHT_ON_CLICK:// title bar right button (save)
		case 5:
			Intent i=new Intent();
			if (b.getInt("TAG")==1) {
				MyExperienceBean bean=new MyExperienceBean();
				bean.setTAG(1);
				bean.setName(companyName.getText().toString().trim());
				bean.setMajor(industryName.getText().toString().trim());
				// The start text is trimmed but the end text is not, so start "A" and end "B" give
				// the time string "A-B".
				bean.setTime(startTimetext.getText().toString().trim() + "-"
						+ endTimetext.getText().toString());
				bean.setDiscribe(discribe.getText().toString().trim());
				// Work entries go to work_experience.txt, the name MyContactDeails reads on
				// creation.
				FileUtil.writeFile(mContext,"work_experience.txt", GsonUtils.javabeanToJson(bean));
				i.putExtra("bean",bean);
			}else if(b.getInt("TAG")==2){
				MyExperienceBean bean=new MyExperienceBean();
				bean.setTAG(2);
				bean.setName(companyName.getText().toString().trim());
				bean.setMajor(industryName.getText().toString().trim());
				bean.setDegree(degreeName.getText().toString().trim());
				bean.setTime(startTimetext.getText().toString().trim() + "-"
						+ endTimetext.getText().toString());
				bean.setDiscribe(discribe.getText().toString().trim());
				// Education entries go to educ_experience.txt, matching the name MyContactDeails
				// reads back.
				FileUtil.writeFile(mContext,"educ_experience.txt",GsonUtils.javabeanToJson(bean));
				i.putExtra("bean",bean);
			}
			// Returns RESULT_OK even when TAG matched neither branch, in which case the intent
			// carries no "bean".
			setResult(Activity.RESULT_OK, i);
			finish();
			break;
		case 6:
			setDegree();
			break;
		default:
			break;
		}
	}

	private void setDegree() {
		// Builds a full-width bottom popup with a list picker over six fixed degree levels.
		View view= LayoutInflater.from(mContext).inflate(R.layout.popup_scroll_number_simple, null);
		mPopupWindow=new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// Setting a background lets outside touches dismiss the popup on older Android versions.
		ColorDrawable dw = new ColorDrawable(Color.WHITE);
		mPopupWindow.setBackgroundDrawable(dw);
		// Dims the activity window to 0.3 alpha while the popup is open; the dismiss listener
		// restores 1, so any way of closing it undims the screen.
		PopwindowUtil.setBackgroundAlpha(mContext,0.3f);
		mPopupWindow.setFocusable(true);
		// Together with focusable and a background, lets a touch outside the popup dismiss it.
		mPopupWindow.setOutsideTouchable(true);
		mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				PopwindowUtil.setBackgroundAlpha(mContext,1f);
			}});
		mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
		final ArrayListPicker degreePicker= (ArrayListPicker) view.findViewById(R.id.scroller_number_picker);
		List<String> list=new ArrayList<>();
		list.add("专科");
		list.add("本科");
		list.add("硕士");
		list.add("博士");
		list.add("博士后");
		list.add("其他");
		degreePicker.setList(list);
		TextView confirm= (TextView) view.findViewById(R.id.scroller_number_picker_submit);
		confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Copies the picker's current text into the degree field before closing the popup.
				degreeName.setText(degreePicker.getTextValue());
				mPopupWindow.dismiss();
			}});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or empty results leave the fields unchanged; request codes match those passed
		// in OnViewClick.
		if (resultCode==Activity.RESULT_OK&&data!=null) {
			switch (requestCode) {
			case 1:
				companyName.setText(data.getStringExtra("result"));
				break;
			case 2:
				industryName.setText(data.getStringExtra("result"));
				break;
			}
		}
	}

}
