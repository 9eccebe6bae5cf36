/*
 * Screen for posting a status. The starter's bundle supplies the "title" shown in the header and
 * an int "TAG" that picks the input hint. Tapping submit shows a toast and closes the screen
 * without reading the typed text.
 */
package com.gallero.maimaisimple.contact;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;

/**
 * 发布状态: the title ("日常状态", "招聘状态" or "求职状态") and the int "TAG" (0, 1, 2) come from the
 * starter; 发布 shows a toast and closes the screen.
 */
public class ContactPublishStateActivity extends BaseActivity {
	private EditText publish_state_edit;
	private TextView publish_state_submit;

	@Override
	protected int getLayout() {
		return R.layout.activity_publish_state;
	}

	@Override
	public void initHeadTitle() {
		super.initHeadTitle();
		TitleName(getIntentBundle().getString("title"));
		TitleBackGroundColor("#9000FF");
	}

	@Override
	public void initView() {
		publish_state_edit = findView(R.id.publish_state_edit);
		publish_state_submit = findView(R.id.publish_state_submit);
		publish_state_submit.setOnClickListener(this);
	}

	@Override
	public void OnActCreate(Bundle savedInstanceState) {
		// TAG 1 and 2 get their own hints; 0 and any other value fall to the daily-status hint,
		// and so does a missing key, since getInt then returns 0.
		switch (getIntentBundle().getInt("TAG")) {
			case 1:
				publish_state_edit.setHint("发布招聘信息...");
				break;
			case 2:
				publish_state_edit.setHint("发布求职意向...");
				break;
			default:
				publish_state_edit.setHint("分享新鲜事...");
				break;
		}
	}

	@Override
	public void OnViewClick(View v) {
		switch (v.getId()) {
			case R.id.publish_state_submit:
				showToast("发布成功");
				finish();
				break;
			default:
				break;
		}
	}
}
