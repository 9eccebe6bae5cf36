/*
 * Presents three job-search fields and fills them from the screens they open. The first field's
 * text comes from the String extra "one", read once the views exist in initView and again in
 * onNewIntent; tapping it opens ShoppingClazzActivity with clazz "7". Tapping the second or third
 * field starts JobTwoScreenActivity for a result with job "217" or "218". That screen returns the
 * picked text under "back", with the same number as its result code. onActivityResult uses that
 * code to choose which field receives the text.
 */
package com.gallero.maimaisimple.job;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.shopping.ShoppingClazzActivity;

/**
 * 工作 选择
 */
public class JobSearchActivity extends BaseActivity {
    /**
     * Every pick launch uses this one request code, so the result code (217 or 218), not the
     * request code, tells the two fields apart.
     */
    private static final int REQUEST_CODE = 1;

    private LinearLayout job_search_ll_back;
    private TextView job_search_tv_1,job_search_tv_2,job_search_tv_3;

    @Override
    protected int getLayout() {
        return R.layout.activity_job_search;
    }
    @Override
    public void OnActCreate(Bundle savedInstanceState) {

    }
    @Override
   protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes processExtraData read the new "one" extra instead of
        // the one the activity was first started with.
        setIntent(intent);
        processExtraData();
    }
    private void processExtraData(){
        // The cast fails with a ClassCastException if "one" holds a Serializable that is not a
        // String.
        String s=(String)getIntent().getSerializableExtra("one");
        job_search_tv_1.setText(s);
    }
    @Override
    public void initView() {
        job_search_ll_back = (LinearLayout) this.findView(R.id.job_search_ll_back);

        job_search_tv_1=(TextView)this.findView(R.id.job_search_tv_1);
        job_search_tv_2=(TextView)this.findView(R.id.job_search_tv_2);
        job_search_tv_3=(TextView)this.findView(R.id.job_search_tv_3);

        job_search_ll_back.setOnClickListener(this);
        job_search_tv_1.setOnClickListener(this);
        job_search_tv_2.setOnClickListener(this);
        job_search_tv_3.setOnClickListener(this);
        // This runs only after job_search_tv_1 has been looked up, because processExtraData writes
        // to it.
        processExtraData();
    }


    @Override
    public void OnViewClick(View v) {
        switch (v.getId()){
            case R.id.job_search_ll_back:
                finish();
                break;
            case R.id.job_search_tv_1:
                startActivity(new Intent(this, ShoppingClazzActivity.class).putExtra("clazz","7"));
                break;
            case R.id.job_search_tv_2:
                // JobTwoScreenActivity parses "217" into its key and sends that key back as the
                // result code, which routes the text to job_search_tv_2.
                startActivityForResult(new Intent(mContext,JobTwoScreenActivity.class).putExtra("job","217"),REQUEST_CODE);
                break;
            case R.id.job_search_tv_3:
                startActivityForResult(new Intent(mContext,JobTwoScreenActivity.class).putExtra("job","218"),REQUEST_CODE);
                break;
        }

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        // Result codes other than 217 and 218 are ignored.
        if(requestCode==REQUEST_CODE && data!=null) {
            // The "back" value can be null if the returning intent lacks it.
            String s=data.getStringExtra("back");
            switch (resultCode) {

                case 217:
                    job_search_tv_2.setText(s);
                    break;
                case 218:
                    job_search_tv_3.setText(s);
                    break;
            }
        }
    }

}
