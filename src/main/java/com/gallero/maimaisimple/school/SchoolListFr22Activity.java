/*
 * Supplies three other courses to the inherited onCreateView, which builds the same rows, bindings
 * and details click from whatever getData returns.
 */
package com.gallero.maimaisimple.school;

import com.gallero.maimaisimple.R;

import java.util.List;
import java.util.Map;

/**
 * A course list under SchoolListFr2Activity's tabs, shown as SchoolListFr21Activity shows its own.
 */
public class SchoolListFr22Activity extends SchoolListFr21Activity {

	/**
	 * All five arrays hold three entries, one row each.
	 */
	@Override
	protected List<Map<String, Object>> getData() {
		return rows(new int[]{R.drawable.school_twopage_02, R.drawable.school_twopage_05, R.drawable.school_twopage_07},
				new String[]{"一起瑜伽一世优雅", "三步走直通日语二级", "考研长难句最简方案"},
				new String[]{"2月3日", "4月3日", "4月2日"},
				new String[]{"¥69", "¥399", "¥169"},
				new String[]{"2345人已报名", "3434人已报名", "1454人已报名"});
	}
}
