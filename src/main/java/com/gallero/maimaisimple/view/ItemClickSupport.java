/*
 * Sets one shared click listener on each child view as RecyclerView attaches it. On a click, it
 * asks RecyclerView for that view's adapter position and item id before calling the listener. The
 * instance is stored in the RecyclerView's tag, so a later addTo returns it instead of registering
 * a second attach listener.
 */
package com.gallero.maimaisimple.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.gallero.maimaisimple.R;

/**
 * Item clicks for a RecyclerView: every attached item view reports its adapter position to the
 * listener. One instance per RecyclerView, kept in its tag twowayview_item_click_support.
 */
public class ItemClickSupport {
	private final RecyclerView recyclerView;
	private OnItemClickListener listener;

	private final View.OnClickListener onClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			int position = recyclerView.getChildAdapterPosition(v);
			// NO_POSITION means RecyclerView has no adapter position for the view, so nothing is
			// reported.
			if (listener != null && position != RecyclerView.NO_POSITION) {
				listener.onItemClick(recyclerView, v, position, recyclerView.getChildItemId(v));
			}
		}
	};

	private ItemClickSupport(RecyclerView recyclerView) {
		this.recyclerView = recyclerView;
		recyclerView.setTag(R.id.twowayview_item_click_support, this);
		recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
			@Override
			public void onChildViewAttachedToWindow(View view) {
				// Every attach sets the listener again, which also covers recycled views.
				view.setOnClickListener(onClick);
			}

			@Override
			public void onChildViewDetachedFromWindow(View view) {
			}
		});
	}

	public static ItemClickSupport addTo(RecyclerView recyclerView) {
		ItemClickSupport support = (ItemClickSupport) recyclerView.getTag(R.id.twowayview_item_click_support);
		if (support == null) {
			support = new ItemClickSupport(recyclerView);
		}
		return support;
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}

	public interface OnItemClickListener {
		void onItemClick(RecyclerView parent, View view, int position, long id);
	}
}
