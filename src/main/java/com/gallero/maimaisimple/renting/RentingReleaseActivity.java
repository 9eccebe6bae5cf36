/*
 * Collects the fields for posting a rental. Several text views open picker screens for a result,
 * and a phone field groups its digits as 3-4-4 while the user types. Every picker starts with
 * REQUEST_CODE and, for some of them, a "job" extra. onActivityResult then uses the result code to
 * choose which text view gets the returned "back" string. The phone watcher rewrites the text
 * inside onTextChanged, places the cursor again, and shows a toast when thirteen characters fail
 * the number check.
 */
package com.gallero.maimaisimple.renting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.job.JobScreenActivity;
import com.gallero.maimaisimple.job.JobSearchActivity;
import com.gallero.maimaisimple.job.JobTwoScreenActivity;
import com.gallero.maimaisimple.utils.StringUtil;

/**
 * 租房--发布房源
 * 
 */
public class RentingReleaseActivity extends BaseActivity {
	private Context mContext = this;
	/**
	 * Every picker shares this request code, so results can be told apart only by resultCode.
	 */
	private final static int REQUEST_CODE = 1;
	private TextView renting_release_tv_1;
	private TextView renting_release_tv_2;
	private TextView renting_release_tv_6;
	private TextView renting_release_tv_7;
	private TextView renting_release_tv_8;

	private EditText renting_release_et_10;

	@Override
	protected int getLayout() {
		return R.layout.activity_renting_release;
	}

	@Override
	public void OnActCreate(Bundle savedInstanceState) {
	}

	@Override
	public void initView() {
		LinearLayout renting_ll_back = (LinearLayout) findView(R.id.renting_ll_back);
		LinearLayout renting_ll_search = (LinearLayout) findView(R.id.renting_ll_search);

		renting_release_tv_1 = (TextView) findView(R.id.renting_release_tv_1);
		renting_release_tv_2 = (TextView) findView(R.id.renting_release_tv_2);
		renting_release_tv_6 = (TextView) findView(R.id.renting_release_tv_6);
		renting_release_tv_7 = (TextView) findView(R.id.renting_release_tv_7);
		renting_release_tv_8 = (TextView) findView(R.id.renting_release_tv_8);
		// Phone number input; initphone attaches its focus listener and text watcher.
		renting_release_et_10 = (EditText) findView(R.id.renting_release_et_10);

		renting_ll_back.setOnClickListener(this);
		renting_ll_search.setOnClickListener(this);

		renting_release_tv_1.setOnClickListener(this);
		renting_release_tv_2.setOnClickListener(this);

		renting_release_tv_6.setOnClickListener(this);
		renting_release_tv_7.setOnClickListener(this);
		renting_release_tv_8.setOnClickListener(this);

		initphone();
	}

	@Override
	public void OnViewClick(View v) {
		switch (v.getId()) {
		case R.id.renting_ll_back:
			finish();
			break;
		case R.id.renting_ll_search:
			startActivity(new Intent(mContext, JobSearchActivity.class));
			break;
		// Sends "641"; a result with code 641 fills both tv_1 and tv_7.
		case R.id.renting_release_tv_1:
			startActivityForResult(
					new Intent(mContext, JobScreenActivity.class).putExtra(
							"job", "641"), REQUEST_CODE);
			break;
		// Uses the two-level picker; result code 642 fills only tv_2.
		case R.id.renting_release_tv_2:
			startActivityForResult(
					new Intent(mContext, JobTwoScreenActivity.class).putExtra(
							"job", "642"), REQUEST_CODE);
			break;

		case R.id.renting_release_tv_6:
			startActivityForResult(
					new Intent(mContext, JobScreenActivity.class).putExtra(
							"job", "646"), REQUEST_CODE);
			break;
		// Sends no extra; a result with code 648 fills tv_8.
		case R.id.renting_release_tv_8:
			startActivityForResult(new Intent(mContext,RentingHouseDescribeActivity.class), REQUEST_CODE);
		
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Skips results that carry no Intent, such as a picker closed without setting data.
		if (requestCode == REQUEST_CODE && data != null) {
			String str = data.getExtras().getString("back");

			// The same returned string is written into two fields.
			if (resultCode == 641) {
				renting_release_tv_1.setText(str);
				renting_release_tv_7.setText(str);
			}
			if (resultCode == 642) {
				renting_release_tv_2.setText(str);
			}
			if (resultCode == 646) {
				renting_release_tv_6.setText(str);
			}
			if (resultCode == 648) {
				renting_release_tv_8.setText(str);
			}
		}
	}

	/**
	 * 手机号输入框：校验格式并自动插入空格
	 */
	private void initphone() {
		renting_release_et_10
				.setOnFocusChangeListener(new View.OnFocusChangeListener() {
					@Override
					public void onFocusChange(View v, boolean hasFocus) {

					}
				});
		renting_release_et_10.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Eleven digits plus two spaces make thirteen characters, so only a full-length
				// entry is checked; spaces are removed before StringUtil.isTelephone. A valid
				// number returns early and skips reformatting.
				if (s.length() >= 13) {
					String str = s.toString().trim().replace(" ", "");

					if (StringUtil.isTelephone(str)) {
						return;
					}
					Toast.makeText(mContext, "格式不正确，请重新输入",
							Toast.LENGTH_SHORT).show();

				}

				// Empty text needs no grouping.
				if (s == null || s.length() == 0)
					return;
				StringBuilder sb = new StringBuilder();
				// 按 3-4-4 格式插入空格，还要考虑光标位置
				for (int i = 0; i < s.length(); i++) {
					// Keeps a space only at source positions 3 and 8; any other space is dropped
					// and put back by the rule below.
					if (i != 3 && i != 8 && s.charAt(i) == ' ') {
						continue;
					} else {
						sb.append(s.charAt(i));
						// When the builder reaches 4 or 9 characters and does not end in a space,
						// a space goes before the last character. For example, "1381" becomes "138
						// 1", and "138 12345" becomes "138 1234 5".
						if ((sb.length() == 4 || sb.length() == 9)
								&& sb.charAt(sb.length() - 1) != ' ') {
							sb.insert(sb.length() - 1, ' ');
						}
					}
				}
				// 判断是否设置新值
				if (!sb.toString().equals(s.toString())) {

					// The cursor goes one past the edit. If that lands on an inserted space, it
					// skips forward when typing (before == 0) and back when deleting. For example,
					// typing "1" after "138" gives "138 1" with the cursor at 5. A dropped space can
					// leave the text no longer than the edit, so the cursor stops at its end.
					int index = start + 1;
					if (start < sb.length() && sb.charAt(start) == ' ') {
						if (before == 0) {
							index++;
						} else {
							index--;
						}
					} else {
						if (before == 1) {
							index--;
						}
					}
					// setText fires this watcher again. On that pass the text already matches the
					// rebuilt string, so nothing is set and the recursion stops.
					renting_release_et_10.setText(sb.toString());
					// 设置游标位置
					renting_release_et_10.setSelection(Math.min(index, sb.length()));

				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
			}

		});
	}
}
