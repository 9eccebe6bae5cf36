/*
 * Adds nothing of its own: the constructor hands the context and rows to SchoolCollectionAdapter,
 * which does all the counting and drawing.
 */
package com.gallero.maimaisimple.school.adapter;

import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * 订单列表：每行 "img"（drawable id）和 "title"；行与 SchoolCollectionAdapter 相同。
 */
public class SchoolFindFr1Adapter extends SchoolCollectionAdapter {

	public SchoolFindFr1Adapter(Context mContext, List<Map<String, Object>> data) {
		super(mContext, data);
	}
}
