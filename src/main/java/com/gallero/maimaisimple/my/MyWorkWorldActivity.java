/*
 * Work-circle menu screen with ten rows for dynamics, gossip, themes, columns and reviews that
 * were published, joined or noticed. initView looks up each row as a LinearLayout, and setListener
 * pairs each row with one of the ten int constants through setViewClick. OnViewClick then picks
 * the row by comparing view.getId() with those same constants. The header is colored #0A91E5 and
 * titled "我的工作圈".
 */
package com.gallero.maimaisimple.my;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;

/**
 * 我的工作圈
 * */
public class MyWorkWorldActivity extends BaseActivity{
	private LinearLayout  releaseDynamic;//发布的动态
	private LinearLayout  partinDynamic;//参与的动态
	private LinearLayout  dynamicNotice;//动态通知
	private LinearLayout  releaseGossip;//发布的八卦
	private LinearLayout  partinGossip;//参与的八卦
	private LinearLayout  gossipNotice;//八卦消息
	private LinearLayout  releaseTheme;//发布的主题
	private LinearLayout  partinTheme;//参与的主题
	private LinearLayout  releaseColumn;//发布的专栏
	private LinearLayout  releaseReview;//发布的点评

	/**
	 * These values 1 to 10 are final with constant initializers, which lets them serve as case
	 * labels in OnViewClick; two equal values would stop the switch from compiling.
	 */
	private final int RELEASE_DYNAMIC=1;//发布的动态
	private final int PARTIN_DYNAMIC=2;//参与的动态
	private final int DYNAMIC_NOTICE=3;//动态通知
	private final int RELEASE_GOSSIP=4;//发布的八卦
	private final int PARTIN_GOSSIP=5;//参与的八卦
	private final int GOSSIP_NOTICE=6;//八卦消息
	private final int RELEASE_THEME=7;//发布的主题
	private final int PARTIN_THEME=8;//参与的主题
	private final int RELEASE_COLUMN=9;//发布的专栏
	private final int RELEASE_REVIEW=10;//发布的点评
	
	@Override
	protected int getLayout() {
		return R.layout.activity_my_work_world;
	}

	@Override
	public void initHeadTitle() {
		super.initHeadTitle();
		TitleBackGroundColor("#0A91E5");
		TitleName("我的工作圈");
	}

	@Override
	public void OnActCreate(Bundle savedInstanceState) {
		
	}

	@Override
	public void initView() {
		releaseDynamic = (LinearLayout) findView(R.id.my_work_release_dynamic);
		partinDynamic = (LinearLayout) findView(R.id.my_work_partin_dynamic);
		dynamicNotice = (LinearLayout) findView(R.id.my_work_dynamic_notice);

		releaseGossip = (LinearLayout) findView(R.id.my_work_release_gossip);
		partinGossip = (LinearLayout) findView(R.id.my_work_partin_gossip);
		gossipNotice = (LinearLayout) findView(R.id.my_work_gossip_notice);
		
		releaseTheme = (LinearLayout) findView(R.id.my_work_release_theme);
		partinTheme = (LinearLayout) findView(R.id.my_work_partin_theme);
		
		releaseColumn = (LinearLayout) findView(R.id.my_work_release_column);
		releaseReview = (LinearLayout) findView(R.id.my_work_release_review);		
	}

	@Override
	public void setListener() {
		// Each row is registered with its own constant; adding a row needs a new constant, a
		// matching case in OnViewClick and its findView lookup in initView.
		setViewClick(releaseDynamic,RELEASE_DYNAMIC);
		setViewClick(partinDynamic,PARTIN_DYNAMIC);
		setViewClick(dynamicNotice,DYNAMIC_NOTICE);
		
		setViewClick(releaseGossip,RELEASE_GOSSIP);
		setViewClick(partinGossip,PARTIN_GOSSIP);
		setViewClick(gossipNotice,GOSSIP_NOTICE);
		
		setViewClick(releaseTheme,RELEASE_THEME);
		setViewClick(partinTheme,PARTIN_THEME);
		
		setViewClick(releaseColumn,RELEASE_COLUMN);
		setViewClick(releaseReview,RELEASE_REVIEW);
	}

	@Override
	public void OnViewClick(View view) {
		// Dispatch rests on view.getId() returning the constant registered for the row in
		// setListener; an id that matches none falls to default and does nothing.
		switch (view.getId()) {
		case RELEASE_DYNAMIC://发布的动态
			
			break;
		case PARTIN_DYNAMIC://参与的动态
			
			break;	
		case DYNAMIC_NOTICE://动态通知
			
			break;
			
		case RELEASE_GOSSIP://发布的八卦
			
			break;
		case PARTIN_GOSSIP://参与的八卦
		
			break;
		case GOSSIP_NOTICE://八卦消息
	
			break;
			
		case RELEASE_THEME://发布的主题
		
			break;
		case PARTIN_THEME://参与的主题
		
			break;
			
		case RELEASE_COLUMN://发布的专栏
		
			break;
		case RELEASE_REVIEW://发布的点评
	
			break;
		default:
			break;
		}
	}

}
