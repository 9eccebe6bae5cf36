/*
 * Fills the goods tab. onCreateView inflates the layout into the view field and then calls init,
 * which needs that field set. init gives the image pager three banner images and writes the title,
 * prices, chosen spec and review figures as fixed text.
 */
package com.gallero.maimaisimple.shopping;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.view.FlashView;

import java.util.LinkedList;

/**
 * 商品 tab of the goods details: the goods images, title, prices, the chosen spec and the review
 * summary.
 */
public class ShoppingDetailsShopActivity extends Fragment {
	private View view;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.activity_shopping_details_shop, null);
		init();
		return view;
	}

	private void init() {
		FlashView goodsImg = (FlashView) view.findViewById(R.id.vp_item_goods_img);
		LinkedList<String> imgList = new LinkedList<String>();
		imgList.add("drawable://" + R.drawable.goods_banner1);
		imgList.add("drawable://" + R.drawable.goods_banner2);
		imgList.add("drawable://" + R.drawable.goods_banner3);
		goodsImg.setImageUris(imgList);
		goodsImg.setOnPageClickListener(new FlashView.FlashViewListener() {
			@Override
			public void onClick(int position) {

			}
		});

		TextView title = (TextView) view.findViewById(R.id.tv_goods_title);
		TextView newPrice = (TextView) view.findViewById(R.id.tv_new_price);
		TextView oldPrice = (TextView) view.findViewById(R.id.tv_old_price);
		TextView current = (TextView) view.findViewById(R.id.tv_current_goods);
		TextView commentCount = (TextView) view.findViewById(R.id.tv_comment_count);
		TextView goodComment = (TextView) view.findViewById(R.id.tv_good_comment);
		title.setText("乐町2017春装新款女装潮绣花连衣裙长袖宽松裙子韩版短裙小清新");
		newPrice.setText("\u00a5238.00");
		oldPrice.setText("\u00a5299.00");
		// OR-ing the strike-through flag into the current flags crosses out the old price and
		// keeps any flags already set.
		oldPrice.setPaintFlags(oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		current.setText("已选：白色 M/160，1件");
		commentCount.setText("评价(2345)");
		goodComment.setText("好评率98%");
	}
}
