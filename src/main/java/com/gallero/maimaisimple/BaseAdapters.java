/*
 * Holds the row list, the context and one LayoutInflater for list adapters; getView(int, View,
 * ViewGroup) records the position, fetches that row's bean and hands inflater, recycled view and
 * bean to the subclass, which returns the bound row. setList swaps the whole list and refreshes
 * the list view.
 */
package com.gallero.maimaisimple;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.gallero.maimaisimple.utils.ToastUtil;

import java.util.List;

/**
 * List adapter base: subclasses bind one bean per row in getView(LayoutInflater, View, T).
 */
public abstract class BaseAdapters<T> extends BaseAdapter {
	private List<T> list;
	private Context mContext;
	private LayoutInflater inflater;
	/**
	 * The row being bound; after binding it keeps the last bound row.
	 */
	private int position;

	public BaseAdapters(List<T> list, Context mContext) {
		this.list = list;
		this.mContext = mContext;
		this.inflater = LayoutInflater.from(mContext);
	}

	public abstract View getView(LayoutInflater inflater, View convertView, T bean);

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Set before delegating, so a subclass can read getPosition() while binding this row.
		this.position = position;
		return getView(inflater, convertView, list.get(position));
	}

	public int getPosition() {
		return position;
	}

	public Context getContext() {
		return mContext;
	}

	/**
	 * The reference is kept as given; getCount and getItem read it directly, so it must not be
	 * null.
	 */
	public void setList(List<T> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	public void showToast(String info) {
		ToastUtil.toast(mContext, info);
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public T getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they shift when the list changes.
		return position;
	}
}
