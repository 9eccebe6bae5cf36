/*
 * Position details screen with two expandable sections: a text block held to 100 pixels and a
 * "more" panel that starts hidden. OnActCreate builds the slide animations through initdonghua.
 * initView collapses both sections and attaches their header rows to this activity. OnViewClick
 * toggles each section, swaps its arrow icon and plays the slide-down animation when opening.
 */
package com.gallero.maimaisimple.job;

import android.os.Bundle;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;

public class JobPositionDetails extends BaseActivity{

	private LinearLayout job_ll_endclose;
	private ImageView job_iv_endclose,job_iv_textclose;
	private TextView job_tv_textclose;
	private TranslateAnimation mShowAction, mHiddenAction;

	@Override
	protected int getLayout() {
		return R.layout.activity_job_recruitment_details;
	}

	@Override
	public void OnActCreate(Bundle savedInstanceState) {
		TitleName("职位详情");

		initdonghua();
	}

	private void initdonghua() {
		// Y runs from -1.0 to 0.0 of the view's own height over 500 ms, so the view slides down
		// from one full height above into its place.
		mShowAction = new TranslateAnimation(
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
				TranslateAnimation.RELATIVE_TO_SELF, -1.0f,
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
		mShowAction.setDuration(500);

		// The reverse: the view moves from its place up by its own height over 500 ms.
		mHiddenAction = new TranslateAnimation(
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
				TranslateAnimation.RELATIVE_TO_SELF, -1.0f);
		mHiddenAction.setDuration(500);
	}

	@Override
	public void initView() {
		LinearLayout job_ll_textclose_start = (LinearLayout) findView(R.id.job_ll_textclose_start);
		LinearLayout job_ll_endclose_start = (LinearLayout) findView(R.id.job_ll_endclose_start);
		
		job_iv_endclose = (ImageView) findView(R.id.job_iv_endclose);
		job_iv_textclose = (ImageView) findView(R.id.job_iv_textclose);
		
		job_ll_endclose = (LinearLayout) findView(R.id.job_ll_endclose); // 更多
		job_ll_endclose.setVisibility(View.GONE);

		job_tv_textclose = (TextView) findView(R.id.job_tv_textclose);
		LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) job_tv_textclose
				.getLayoutParams();
		// Layout params height is in pixels. 100 is the collapsed height that OnViewClick compares
		// against.
		linearParams.height = 100;
		job_tv_textclose.setLayoutParams(linearParams);
		
		job_ll_textclose_start.setOnClickListener(this);
		job_ll_endclose_start.setOnClickListener(this);
	}

	@Override
	public void OnViewClick(View v) {
		switch (v.getId()) {
		case R.id.job_ll_textclose_start:

			// getHeight is the laid-out height. Before the first layout it is 0, so a tap then
			// takes the collapse branch and sets 100 again.
			if (job_tv_textclose.getHeight() == 100) {
				LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) job_tv_textclose
						.getLayoutParams();
				linearParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
				// WRAP_CONTENT lets the text take its full height, and the slide-down animation
				// plays as it opens.
				job_tv_textclose.startAnimation(mShowAction);
				job_tv_textclose.setLayoutParams(linearParams);
				
				job_iv_textclose.setImageResource(R.drawable.arrow_full_top);//更改指示图片
				
			} else {
				LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) job_tv_textclose
						.getLayoutParams();
				linearParams.height = 100;
				job_tv_textclose.setLayoutParams(linearParams);
				
				job_iv_textclose.setImageResource(R.drawable.arrow_down_small);//更改指示图片
			}

			break;
		case R.id.job_ll_endclose_start:
			// Opening plays the slide-down before showing the panel; closing hides it without
			// animating.
			if (job_ll_endclose.getVisibility() == View.GONE) {
				// 开始展示动画
				job_ll_endclose.startAnimation(mShowAction);
				job_ll_endclose.setVisibility(View.VISIBLE);
				
				job_iv_endclose.setImageResource(R.drawable.arrow_full_top);//更改指示图片
			} else {
				job_ll_endclose.setVisibility(View.GONE);

				job_iv_endclose.setImageResource(R.drawable.arrow_down_small);//更改指示图片
			}
			
			
			break;

		}
	}

}
