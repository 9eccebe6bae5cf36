/*
 * An adapter that fills order rows from maps keyed "img" and "title" and reuses each inflated row
 * through a holder stored as the view's tag. setIsFlag sets one value shared by all rows: 1 hides
 * each row's bottom LinearLayout, and any other value, including the default 0, shows it. The flag
 * applies to every row bound after it is set.
 */
package com.gallero.maimaisimple.shopping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallero.maimaisimple.BaseAdapters;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.ViewHolder;

import java.util.List;
import java.util.Map;

public class ShoppingIndentFr1Adapter extends BaseAdapters<Map<String, Object>> {
	private int isFlag;
	public ShoppingIndentFr1Adapter(List<Map<String, Object>> list, Context mContext) {
		super(list, mContext);
	}
	public void setIsFlag(int flag) {
		this.isFlag = flag;
	}

	@Override
	public View getView(LayoutInflater inflater,  View convertView,final Map<String,Object> bean) {
		MyViewHolder holder = null;
		if(convertView==null){
			convertView = inflater.inflate(R.layout.item_shopping_shoppingorder_list, null);//listView条目布局
            holder = new MyViewHolder(convertView);
            convertView.setTag(holder);
		}else{
			holder = (MyViewHolder) convertView.getTag();
		}
		// "img" must be an Integer resource id and "title" a String. A missing "img" makes the
		// unboxing cast throw NullPointerException, and a value of the wrong type throws
		// ClassCastException.
		holder.iv1.setBackgroundResource((Integer)bean.get("img"));
		holder.tv1.setText((String)bean.get("title"));
		if (isFlag == 1) {
			holder.layout.setVisibility(View.GONE);
		}else{
			holder.layout.setVisibility(View.VISIBLE);
		}
		return convertView;
	}
	private class MyViewHolder extends ViewHolder{
		private TextView tv1;
		private ImageView iv1;

		LinearLayout layout;
        public MyViewHolder(View itemView) {
			super(itemView);
			tv1 = (TextView) findView(R.id.item_shopping_listview_tv1);
			iv1 =(ImageView) findView(R.id.item_shopping_listview_iv1);
			layout = (LinearLayout) findView(R.id.item_shop_bottom_gone);
		}
        
    }

}
