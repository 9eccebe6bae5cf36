/*
 * Acts as a single-choice picker: the caller passes a numeric string under the extra job, and that
 * number selects one fixed list of options. Tapping a row returns that option under the extra
 * back, with the same number as the result code, before closing. Codes 214 and 326 share the
 * experience list, and 322 and 216 share the salary list.
 */
package com.gallero.maimaisimple.job;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.adapter.job.JobScreenAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JobScreenActivity extends BaseActivity {
	private Context mContext = JobScreenActivity.this;
	private List<Map<String,Object>> data1;
	private String mainString[];
	private int code;
	private ListView earning_listview;

	@Override
	protected int getLayout() {
		return R.layout.activity_job_screen;
	}

	@Override
	public void OnActCreate(Bundle savedInstanceState) {
	}

	@Override
	public void initView() {
		String key = (String) getIntent().getSerializableExtra("job");
		String[] tv213=new String[]{"高中以下","高中","中专/技校","大专","本科","硕士","博士","MBA/EMBA"};
		String[] tv214=new String[]{"无经验","应届生","1年以下","1-3年","3-5年","5-10年","10年以上"};
		String[] tv322=new String[]{"面议","1000元以下","1000-2000元","2000-3000元","3000-5000元","5000-8000元","8000-12000元","12000-20000元","20000-25000元","25000元以上"};
		if(key!=null) {
			// code is kept so it can be sent back as the result code.
			code = Integer.parseInt(key);
			switch (code){
				case 212:
					String[] tv212=new String[45];
					// Its 45 entries are the years 1957 to 2001.
					for(int i=0;i<45;i++) {
						// Evaluated left to right, so 1957 + i is summed as ints before
						// concatenation: i = 0 gives 1957 and i = 44 gives 2001.
						tv212[i]=1957+i+"";
					}
					mainString=tv212;
					break;
				case 213:
					mainString=tv213;
					break;
				case 214:
					mainString=tv214;
					break;
				case 326:
					mainString=tv214;
					break;
				case 322:
					mainString=tv322;
					break;
				case 216:
					mainString=tv322;
					break;
				case 641:
					String[] tv641=new String[]{"百汇城","乾坤御苑","鑫和佳园","开元一号","开元时代","洛阳恒生科技园"};
					mainString=tv641;
					break;
				case 646:
					String[] tv646=new String[]{"押一付三","押一付一","半年付","年付","面议"};
					mainString=tv646;
					break;
				case 648:
					String[] tv648=new String[]{"押一付三","押一付一","半年付","年付","面议"};
					mainString=tv648;
					break;
			}
		}
		initlistview();
	}

	private void initlistview() {
		earning_listview=(ListView) findViewById(R.id.earning_listview);
		// getData requires mainString to have been set by one of the switch cases in initView.
		data1 = getData();
		JobScreenAdapter adapter = new JobScreenAdapter(mContext, data1);
		earning_listview.setAdapter(adapter);
		earning_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent=new Intent();
				// Rows are built one per mainString entry in the same order, so position indexes
				// straight back into the chosen option, e.g. the fifth row of code 213 returns 本科.
				intent.putExtra("back", mainString[position]);
				// The result code is the request's number, e.g. 213 for the education list, rather
				// than RESULT_OK.
				setResult(code, intent);
				finish();
			}
		});
	}
	
	
	private List<Map<String,Object>> getData(){
		List<Map<String,Object>> list = new ArrayList<Map<String,Object>>();
		for(int i=0;i<mainString.length;i++){
			Map<String,Object> map = new HashMap<String,Object>();
			// Each option goes under the key 1, the single field in each row handed to
			// JobScreenAdapter.
			map.put("1", mainString[i]);
			list.add(map);
		}
		return list;
	}
	/**
	 * 点击事件接口方法
	 */
	@Override
	public void OnViewClick(View v) {
	}
}
