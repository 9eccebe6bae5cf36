/*
 * An adapter built directly on BaseAdapter for a product list. Each row shows an image, a title
 * and a price text from a map keyed "img", "title" and "much", plus a cart icon whose click shows
 * a success toast. Rows are recycled through a holder kept in the view tag. getItem returns the
 * position, not the map.
 */
package com.gallero.maimaisimple.shopping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.utils.ToastUtil;

import java.util.List;
import java.util.Map;

public class ShoppingListAdapter extends BaseAdapter {
	private Context mContext;
	private List<Map<String, Object>> data;

	public ShoppingListAdapter( Context context,List<Map<String, Object>> data) {
		this.mContext = context;
		this.data = data;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			// Inflating with a null parent means the row root's XML layout parameters are not
			// resolved against the list.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_shopping_list, null);

			holder.tv1 = (TextView) convertView.findViewById(R.id.shoppinglist_iv_shoppingname);
			holder.tv2 = (TextView) convertView.findViewById(R.id.shoppinglist_iv_shoppingmuch);
			holder.iv1 = (ImageView) convertView.findViewById(R.id.shoppinglist_iv_shoppingim);


			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The cart icon is looked up and given a new listener on every bind, whether the row is
		// new or recycled, and the toast does not depend on position.
		final ImageView open = (ImageView) convertView.findViewById(R.id.shopping_list_shoppingcar);
				open.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(final View v) {
						ToastUtil.toast(mContext,"加入购物车成功");
					}
				});


		// A missing "img" key makes the Integer unboxing throw NullPointerException.
		holder.iv1.setImageResource((Integer) data.get(position).get("img"));
		holder.tv1.setText((String) data.get(position).get("title"));
		holder.tv2.setText((String) data.get(position).get("much"));
		return convertView;
	}

	private class ViewHolder {
		private TextView tv1;
		private TextView tv2;
		private ImageView iv1;
	}
}
