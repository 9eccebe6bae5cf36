/*
 * Gives fragments a fixed creation sequence: onCreateView inflates getLayout() with no parent,
 * reads the arguments, then calls initView, setFragmentData and initListener in that order before
 * returning the view. Arguments are only checked for presence; when any exist a toast is shown.
 * Navigation and toast helpers go through the host activity, so they need the fragment to be
 * attached.
 */
package com.gallero.maimaisimple;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallero.maimaisimple.utils.ToastUtil;

public abstract class BaseFragment  extends Fragment {
	public Context mContext = getActivity();

	protected abstract void initListener();

	protected abstract void setFragmentData();

	protected abstract void initView(View view);

	protected abstract int getLayout();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = getLayoutView(inflater, container, savedInstanceState);
		getBundle();
		initView(view);
		setFragmentData();
		initListener();
		return view;
	}

	protected void getBundle() {
		Bundle bundle = getArguments();
		// Any non-null arguments bundle, even an empty one, triggers the toast; its values are not
		// read here.
		if (bundle != null) {
			showToast("得到bundle");
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@SuppressWarnings("unchecked")
	public <T> T findView(View view, int id) {
		return (T) view.findViewById(id);
	}

	public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflates with no parent, so the container argument is unused and the root's layout_*
		// attributes have no parent layout params to build.
		return LayoutInflater.from(getActivity()).inflate(getLayout(), null);
	}

	/**
	 * @param clazz
	 * @param b
	 */
	public void startActivity(Class clazz, Bundle b) {
		Intent i = new Intent();
		i.setClass(getActivity(), clazz);
		if (b != null) {
			i.putExtras(b);
		}
		// Starts the activity from the host activity, so the fragment must be attached when this
		// is called.
		getActivity().startActivity(i);
	}

	/**
	 * @param clazz
	 */
	public void startActivity(Class clazz) {
		startActivity(clazz, null);
	}


	public void showToast( String info) {
		ToastUtil.toast(getActivity(), info);
	}
}
