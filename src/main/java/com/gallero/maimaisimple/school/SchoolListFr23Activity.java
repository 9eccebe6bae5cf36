package com.gallero.maimaisimple.school;

import com.gallero.maimaisimple.R;

import java.util.List;
import java.util.Map;

/**
 * A course list under SchoolListFr2Activity's tabs, shown as SchoolListFr21Activity shows its own.
 */
public class SchoolListFr23Activity extends SchoolListFr21Activity {

	@Override
	protected List<Map<String, Object>> getData() {
		return rows(new int[]{R.drawable.school_twopage_04, R.drawable.school_twopage_08},
				new String[]{"跟着笑迎老师学作文", "从试卷分析开始做一个好老师"},
				new String[]{"5月3日", "4月1日"},
				new String[]{"¥199", "¥999"},
				new String[]{"54人已报名", "6454人已报名"});
	}
}
