/*
 * Binds ranking rows from maps: keys "1" and "2" hold drawable resource ids for the two images,
 * "3" and "4" strings for the two texts. Views are found once per inflated row and kept in a
 * holder in the tag, so recycled rows only rebind.
 */
package com.gallero.maimaisimple.adapter.earning;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallero.maimaisimple.R;

import java.util.List;
import java.util.Map;

/**
 * 业绩排名：每行 "1" 头像、"2" 名次徽章（drawable id），"3" 姓名、"4" 排名文字。
 */
public class EarningRankingAdapter extends BaseAdapter {
	private Context mContext;
	private List<Map<String, Object>> data;

	public EarningRankingAdapter(Context context, List<Map<String, Object>> data) {
		this.mContext = context;
		this.data = data;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// convertView is null only for a fresh row; recycled rows already carry the holder set
		// below.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_earning_ranking, null);
			holder.iv1 = (ImageView) convertView.findViewById(R.id.item_earning_ranking_iv1);
			holder.iv2 = (ImageView) convertView.findViewById(R.id.item_earning_ranking_iv2);
			holder.tv1 = (TextView) convertView.findViewById(R.id.item_earning_ranking_tv1);
			holder.tv2 = (TextView) convertView.findViewById(R.id.item_earning_ranking_tv2);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The image keys must hold Integer resource ids; a missing key unboxes null and throws
		// NullPointerException, and a String there throws ClassCastException.
		holder.iv1.setImageResource((Integer) data.get(position).get("1"));
		holder.iv2.setImageResource((Integer) data.get(position).get("2"));
		// A missing text key gives null, which setText shows as empty.
		holder.tv1.setText((String) data.get(position).get("3"));
		holder.tv2.setText((String) data.get(position).get("4"));
		return convertView;
	}

	private class ViewHolder {
		private ImageView iv1;
		private ImageView iv2;
		private TextView tv1;
		private TextView tv2;
	}
}
