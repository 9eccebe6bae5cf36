/*
 * Shows a shopping cart as an expandable list. setData builds three sample shops with their goods,
 * hands them to an inner adapter and calls refresh, which redraws the list, keeps every shop open
 * and writes the price total. The activity and the adapter share the groups and children lists,
 * which are kept in step by index. The add, reduce and delete buttons in each product row change
 * these lists and then call refresh. The title's left arrow sends a broadcast, and the pay label
 * opens the settlement screen.
 */
package com.gallero.maimaisimple.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.ViewHolder;
import com.gallero.maimaisimple.shopping.SettlementActivity;
import com.gallero.maimaisimple.shopping.other.GroupInfo;
import com.gallero.maimaisimple.shopping.other.ProductInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车: the goods grouped by shop, with quantity +/-, delete and the total price.
 */
public class ShoppingCarActivity extends BaseActivity {
	private ExpandableListView exListView;
	private TextView tv_total_price;
	private TextView tv_go_to_pay;
	/**
	 * Shops in display order; the shop at index i owns the goods list at children index i, so both
	 * lists are added to and removed from together.
	 */
	private List<GroupInfo> groups;
	private List<List<ProductInfo>> children;
	/**
	 * Created in setData before the first refresh, which calls notifyDataSetChanged on it.
	 */
	private ShopCartAdapter adapter;

	@Override
	protected int getLayout() {
		return R.layout.activity_shoppingcar;
	}

	@Override
	public void initView() {
		TitleName("购物车");
		// The left arrow becomes id LEFT_ON_CLICK, so OnViewClick sends the broadcast instead of finishing.
		leftOnClick(this);
		exListView = findView(R.id.shopcart_exlistview);
		tv_total_price = findView(R.id.tv_total_price);
		tv_go_to_pay = findView(R.id.tv_go_to_pay);
		tv_go_to_pay.setOnClickListener(this);
	}

	@Override
	public void OnActCreate(Bundle savedInstanceState) {
	}

	@Override
	public void setData() {
		// The data comes first because the adapter reads groups and children for its counts as
		// soon as it is attached.
		setCartData();
		adapter = new ShopCartAdapter();
		exListView.setAdapter(adapter);
		exListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			// Returning true marks every group click as handled, so the list never collapses a
			// shop on tap.
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
				// The shop rows stay open.
				return true;
			}
		});
		refresh();
	}

	/**
	 * 模拟数据: three shops with two goods each.
	 */
	private void setCartData() {
		// Each shop is added to groups just before its goods list is added to children, which
		// keeps the two lists aligned by index.
		groups = new ArrayList<GroupInfo>();
		children = new ArrayList<List<ProductInfo>>();

		groups.add(new GroupInfo("1", "乐町官方旗舰店", "服装"));
		List<ProductInfo> list = new ArrayList<ProductInfo>();
		list.add(new ProductInfo("11", "乐町2017春装新款女装潮绣花连衣裙", "白色 M/160", 238.00, 1, R.drawable.shopping_home_01));
		// Starts at count 2, so it adds 118 × 2 = 236.00 to the opening total.
		list.add(new ProductInfo("12", "森宿P年轮起舞 2017春新款碎花裙", "蒲公英黄 S", 118.00, 2, R.drawable.shopping_home_04));
		children.add(list);

		groups.add(new GroupInfo("2", "太平鸟官方旗舰店", "服装"));
		// A fresh list per shop; adding to the previous one would put these goods into the shop
		// already stored in children.
		list = new ArrayList<ProductInfo>();
		list.add(new ProductInfo("21", "太平鸟女装2017春装新品绣花连衣裙", "黑色 S", 339.00, 1, R.drawable.shopping_home_02));
		list.add(new ProductInfo("22", "伊芙丽2017春装新款印花连衣裙", "藏青 S", 349.00, 1, R.drawable.shopping_home_03));
		children.add(list);

		groups.add(new GroupInfo("3", "七格格旗舰店", "服装"));
		list = new ArrayList<ProductInfo>();
		list.add(new ProductInfo("31", "七格格2017春装新款印花短袖连衣裙", "绿色 M", 151.00, 1, R.drawable.shopping_home_05));
		list.add(new ProductInfo("32", "PASSpass潮牌女装2017春装运动连帽连衣裙", "大红 L", 169.00, 1, R.drawable.shopping_home_06));
		children.add(list);
	}

	/**
	 * Redraws the list with every shop open and shows the new total.
	 */
	private void refresh() {
		// Rebinding the rows also re-registers each row's button listeners with the current
		// positions.
		adapter.notifyDataSetChanged();
		// Every current shop index is expanded on each refresh, so after a change all remaining
		// shops still show their goods.
		for (int i = 0; i < groups.size(); i++) {
			exListView.expandGroup(i);
		}
		// The total is the sum of unit price times count; with the sample data it is 238 + 236 +
		// 339 + 349 + 151 + 169 = 1482, shown as 1482.00, and an empty cart shows 0.00.
		double total = 0;
		for (List<ProductInfo> list : children) {
			for (ProductInfo product : list) {
				total += product.getPrice() * product.getCount();
			}
		}
		tv_total_price.setText("\u00a5" + String.format("%.2f", total));
	}

	@Override
	public void OnViewClick(View v) {
		switch (v.getId()) {
			case LEFT_ON_CLICK:// 标题左侧图片
				// The broadcast carries the action string and a "cart" extra; any receiver
				// registered for that action decides what follows.
				Intent intent = new Intent("com.homepage.receiver");
				intent.putExtra("cart", "购物车");
				mContext.sendBroadcast(intent);
				break;
			case R.id.tv_go_to_pay:
				startActivity(SettlementActivity.class);
				break;
			default:
				break;
		}
	}

	/**
	 * Has no data of its own and reads the activity's lists directly; ids are positions
	 * (hasStableIds is false), so they shift when a row above is removed.
	 */
	private class ShopCartAdapter extends BaseExpandableListAdapter {

		@Override
		public int getGroupCount() {
			return groups.size();
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			return children.get(groupPosition).size();
		}

		@Override
		public Object getGroup(int groupPosition) {
			return groups.get(groupPosition);
		}

		@Override
		public Object getChild(int groupPosition, int childPosition) {
			return children.get(groupPosition).get(childPosition);
		}

		@Override
		public long getGroupId(int groupPosition) {
			return groupPosition;
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			return childPosition;
		}

		@Override
		public boolean hasStableIds() {
			return false;
		}

		@Override
		public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(mContext).inflate(R.layout.item_shopcart_group, null);
			}
			TextView name = (TextView) convertView.findViewById(R.id.tv_group_name);
			// The name is rewritten on every call because a reused view may still show another
			// shop's name.
			name.setText(groups.get(groupPosition).getName());
			return convertView;
		}

		@Override
		public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
								 View convertView, ViewGroup parent) {
			// The holder is made once per inflated row and kept as its tag; every bind resets all
			// fields and listeners, so a reused view acts only on the product now at this
			// position.
			ProductHolder holder;
			if (convertView == null) {
				convertView = LayoutInflater.from(mContext).inflate(R.layout.item_shopcart_product, null);
				holder = new ProductHolder(convertView);
				convertView.setTag(holder);
			} else {
				holder = (ProductHolder) convertView.getTag();
			}
			final ProductInfo product = children.get(groupPosition).get(childPosition);
			holder.image.setImageResource(product.getImage());
			holder.name.setText(product.getName());
			holder.clazz.setText(product.getClazz());
			holder.price.setText("\u00a5" + String.format("%.2f", product.getPrice()));
			holder.num.setText(String.valueOf(product.getCount()));
			holder.add.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Adds one and refreshes; count 1 becomes 2 and the total grows by one unit
					// price.
					product.setCount(product.getCount() + 1);
					refresh();
				}
			});
			holder.reduce.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The count stops at 1; a tap at 1 changes nothing and skips the refresh.
					if (product.getCount() > 1) {
						product.setCount(product.getCount() - 1);
						refresh();
					}
				}
			});
			holder.delete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Removes by the positions captured at bind time; refresh rebinds the rows, so
					// later taps use the new positions.
					children.get(groupPosition).remove(childPosition);
					// A shop without goods leaves the cart.
					if (children.get(groupPosition).isEmpty()) {
						// Removing the goods list and the shop at the same index keeps both lists
						// aligned; deleting both goods of the second shop leaves the first and
						// third shops at indexes 0 and 1.
						children.remove(groupPosition);
						groups.remove(groupPosition);
					}
					refresh();
				}
			});
			return convertView;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			// Product rows take no list selection; their taps go to the add, reduce and delete
			// controls.
			return false;
		}
	}

	/**
	 * Holds a product row's controls so getChildView looks them up only when the row is inflated.
	 */
	private class ProductHolder extends ViewHolder {
		ImageView image;
		TextView name, clazz, price, num, add, reduce, delete;

		public ProductHolder(View itemView) {
			super(itemView);
			image = findView(R.id.iv_source_image);
			name = findView(R.id.tv_source_name);
			clazz = findView(R.id.tv_source_clazz);
			price = findView(R.id.tv_price);
			num = findView(R.id.tv_num);
			add = findView(R.id.tv_add);
			reduce = findView(R.id.tv_reduce);
			delete = findView(R.id.tv_delete);
		}
	}
}
