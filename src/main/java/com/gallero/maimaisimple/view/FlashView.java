/*
 * Shows a swipeable row of images with one dot per page; the current dot is opaque white and the
 * others are half transparent. setImageUris builds the image views and the dots together, installs
 * a fresh adapter, and resets the dots and the timer. The pager listener keeps the dots and the
 * timer in step with every later page change. The timer is a Runnable on the view's Handler.
 * restart always removes a pending one first, so at most one is queued, and it is cancelled on
 * detach.
 */
package com.gallero.maimaisimple.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Banner: a pager of images (Universal Image Loader URIs such as "drawable://N") with a row of
 * page dots. It moves to the next page every few seconds while it is attached to a window.
 */
public class FlashView extends FrameLayout {
	private static final int DELAY = 3000;

	private ViewPager viewPager;
	private LinearLayout dotLayout;
	private List<ImageView> imageViews = new ArrayList<ImageView>();
	private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;
	private FlashViewListener listener;
	private Handler handler = new Handler();
	/**
	 * The modulo wraps from the last page back to the first. This runs only after restart has seen
	 * at least two pages.
	 */
	private Runnable next = new Runnable() {
		@Override
		public void run() {
			// Changing the page restarts the timer in onPageSelected.
			viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % imageViews.size());
		}
	};

	public FlashView(Context context) {
		this(context, null);
	}

	public FlashView(Context context, AttributeSet attrs) {
		super(context, attrs);
		viewPager = new ViewPager(context);
		addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		dotLayout = new LinearLayout(context);
		dotLayout.setOrientation(LinearLayout.HORIZONTAL);
		LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		lp.bottomMargin = dp(8);
		addView(dotLayout, lp);
		viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				selectDot(position);
				// Restarting here makes the delay count from the latest page change, whether the
				// timer or a swipe caused it.
				restart();
			}
		});
	}

	/**
	 * Replaces the pages, one image per URI, and shows the first one.
	 */
	public void setImageUris(LinkedList<String> imageUris) {
		// Both lists are cleared first, so a repeated call replaces the pages instead of adding to
		// them; dot i always belongs to page i.
		imageViews.clear();
		dotLayout.removeAllViews();
		for (int i = 0; i < imageUris.size(); i++) {
			// A final copy of the index lets each click listener report its own page. The listener
			// field is read at click time, so it can be set after the pages exist.
			final int position = i;
			ImageView imageView = new ImageView(getContext());
			imageView.setScaleType(scaleType);
			imageView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (listener != null) {
						listener.onClick(position);
					}
				}
			});
			ImageLoader.getInstance().displayImage(imageUris.get(i), imageView);
			imageViews.add(imageView);

			View dot = new View(getContext());
			LinearLayout.LayoutParams dotLp = new LinearLayout.LayoutParams(dp(6), dp(6));
			dotLp.leftMargin = dp(3);
			dotLp.rightMargin = dp(3);
			dotLayout.addView(dot, dotLp);
		}
		// The adapter reads imageViews directly, so it is set only after the list is complete.
		viewPager.setAdapter(new ImagePagerAdapter());
		selectDot(0);
		restart();
	}

	public void setOnPageClickListener(FlashViewListener listener) {
		this.listener = listener;
	}

	public void setImageScaleType(ImageView.ScaleType scaleType) {
		this.scaleType = scaleType;
		for (ImageView imageView : imageViews) {
			imageView.setScaleType(scaleType);
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		restart();
	}

	@Override
	protected void onDetachedFromWindow() {
		handler.removeCallbacks(next);
		super.onDetachedFromWindow();
	}

	private void restart() {
		handler.removeCallbacks(next);
		// With zero or one page there is nothing to rotate, and next is never posted against an
		// empty list.
		if (imageViews.size() > 1) {
			handler.postDelayed(next, DELAY);
		}
	}

	private void selectDot(int position) {
		for (int i = 0; i < dotLayout.getChildCount(); i++) {
			GradientDrawable dot = new GradientDrawable();
			dot.setShape(GradientDrawable.OVAL);
			dot.setColor(i == position ? Color.WHITE : 0x80ffffff);
			dotLayout.getChildAt(i).setBackground(dot);
		}
	}

	private int dp(int value) {
		// Converts dp to px, rounded to nearest: 6 dp at density 1.5 gives (int)(9.0 + 0.5) = 9
		// px.
		return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
	}

	private class ImagePagerAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			return imageViews.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Pages are the prebuilt views. destroyItem only takes them out of the container, so
			// the same ImageView is added again when its page comes back.
			ImageView imageView = imageViews.get(position);
			container.addView(imageView);
			return imageView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}
	}

	public interface FlashViewListener {
		void onClick(int position);
	}
}
