/*
 * Reuses EarningDetailedAdapter unchanged under its own type; only a constructor is declared,
 * passing context and data straight up.
 */
package com.gallero.maimaisimple.adapter.earning;

import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * 详情行：每行 "1" 为左侧文字，"2" 为右侧文字；行与 EarningDetailedAdapter 相同。
 */
public class EarningRankingDetailsAdapter extends EarningDetailedAdapter {

	public EarningRankingDetailsAdapter(Context context, List<Map<String, Object>> data) {
		super(context, data);
	}
}
