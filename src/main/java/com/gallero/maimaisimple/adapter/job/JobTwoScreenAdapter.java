/*
 * Reuses JobScreenAdapter unchanged, so its rows read the same "1" key from each map; only the
 * type differs.
 */
package com.gallero.maimaisimple.adapter.job;

import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * 二级选择的第一级：每行显示 "1"，点击进入下一级；行与 JobScreenAdapter 相同。
 */
public class JobTwoScreenAdapter extends JobScreenAdapter {

    public JobTwoScreenAdapter(Context context, List<Map<String, Object>> data) {
        super(context, data);
    }
}
