/*
 * Shows an earnings screen with a wave gauge filled to 0.56 and a line chart with four Y labels
 * and twelve X labels, all with white colours and no drawn axes. Tapping the balance text replays
 * a gauge sweep on a background thread, and the earning_ll_back view finishes the activity.
 * setData uses the view fields that initView fills, so initView has to run first. The fields
 * percent and sweep are shared between the click handler and the sweep thread.
 */
package com.gallero.maimaisimple.home.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.view.CircularWavesView;
import com.gallero.maimaisimple.view.CommonChartView;

import java.util.ArrayList;
import java.util.List;

public class EarningActivity extends BaseActivity {

	private CircularWavesView circularWavesView;
	private TextView balanceOf;
	/**
	 * Gauge fill level. setData writes it, and so does the sweep thread, which leaves it back at
	 * 0.56 when done.
	 */
	private float percent = 0.0f;
	/**
	 * Most recent sweep thread, kept only so circularWavesTest can ask whether it is still alive.
	 */
	private Thread sweep;
	private CommonChartView commonchart;
	
	@Override
	protected int getLayout() {
		return R.layout.activity_earning;
	}

	@Override
	public void OnActCreate(Bundle savedInstanceState) {
		TitleName("三度收益");
	}

	@Override
	public void initView() {
		circularWavesView = findView(R.id.earning_circular_waves);
		balanceOf = findView(R.id.earning_balance_of);
		commonchart = findView(R.id.earning_polyline);
	}
	
	private void initRecyclerView(){
		
	}
	
	private void setEarningData(){
		
	}

	@Override
	public void setData() {
		percent = 0.56f;
		circularWavesView.setPercent(percent);
		// 修改UI
		commonchart.setBgColor(Color.WHITE);// 背景颜色
		 commonchart.setSingleColumnFillColor(Color.WHITE);
		commonchart.setDoubleColumnFillColor(Color.WHITE);
		 commonchart.setFillDownColor(Color.WHITE);
		 commonchart.setXyLineColor(Color.WHITE);// x, y轴线颜色

		List<String> list = new ArrayList<String>();

		list.add("10");
		list.add("20");
		list.add("30");
		list.add("40");
		commonchart.setTitleYList(list);

		list.clear();
		list.add("1");
		list.add("2");
		list.add("3");
		list.add("4");
		list.add("5");
		list.add("6");
		list.add("7");
		list.add("8");
		list.add("9");
		list.add("10");
		list.add("11");
		list.add("12");
		commonchart.setTitleXList(list);

		commonchart.setPaddingRight(20);
		commonchart.setDrawY(false);
		commonchart.setDrawX(false);
	}

	@Override
	public void setListener() {
		// Both registered ids are matched in OnViewClick below; any other id falls through the
		// switch untouched.
		setViewClick(R.id.earning_balance_of);
		setViewClick(R.id.earning_ll_back);
	}

	@Override
	public void OnViewClick(View v) {
		switch (v.getId()) {
		case R.id.earning_balance_of:
			circularWavesTest();
			break;
		case R.id.earning_ll_back:
			finish();
		break;
		}
	}
	
	
	/**
	 * Sweeps the gauge from 0 to about 1.0 in 0.01 steps, sleeping 40 ms per step. That is roughly
	 * 100 steps, about 4 seconds, before returning to 0.56. A tap while a sweep runs is ignored, so
	 * one thread at a time moves percent.
	 */
	private void circularWavesTest(){
		if (sweep != null && sweep.isAlive()) {
			return;
		}
		final Thread thread = new Thread(new Runnable() {
			
			@Override
			public void run() {
				// Each sweep restarts from 0, overwriting the value setData set.
				percent = 0.0f;
				while (percent <= 1.0f) {
					circularWavesView.setPercent(percent);
					percent = percent + 0.01f;
                    try {
						Thread.sleep(40);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				// When the loop exits, percent is just above 1.0; setting it back to 0.56 returns
				// the gauge to the value setData shows.
				percent = 0.56f;
				circularWavesView.setPercent(percent);
			}
		});
		// Stored before start, so a second tap that arrives right after this one already sees a
		// live thread and returns.
		sweep = thread;
		thread.start();
		
	}
	
}
