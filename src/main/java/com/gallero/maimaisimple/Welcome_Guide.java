/*
 * Shows three inflated guide pages in a ViewPager and leaves through a button on the last page.
 * That button saves the "one_install" flag that Welcome_Animation reads to skip the guide next
 * time, then opens MainActivity. The inner adapter serves the same three View objects from mList
 * rather than creating pages.
 */
package com.gallero.maimaisimple;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

public class Welcome_Guide extends Activity {
    private LayoutInflater mInflater;
    private View Guide_one, Guide_two, Guide_three;
    private List<View> mList;
    private ViewPager mViewPager;
    private Button mButton;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.welcome_guide);

        mViewPager = (ViewPager) findViewById(R.id.ViewPager_Welcome_Guide);
        mList = new ArrayList<View>();
        mInflater = getLayoutInflater();
        Guide_one = mInflater.inflate(R.layout.welcome_guide_1, null);
        Guide_two = mInflater.inflate(R.layout.welcome_guide_2, null);
        Guide_three = mInflater.inflate(R.layout.welcome_guide_3, null);

        mList = new ArrayList<View>();
        mList.add(Guide_one);
        mList.add(Guide_two);
        mList.add(Guide_three);

        mViewPager.setAdapter(new ViewPagerAdapter());
        // The button is looked up in the third page's own inflated view, because it is not in the
        // activity's content view.
        mButton = (Button) Guide_three.findViewById(R.id.Guide_Btn);
        mButton.setOnClickListener(on);
    }

    /**
     * commit writes the flag synchronously before MainActivity starts, so the next launch reads
     * true. finish removes the guide from the back stack, so back from the main screen does not
     * reopen it.
     */
    View.OnClickListener on = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            SharedPreferences sp = getSharedPreferences("One_Install", MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean("one_install", true);
            editor.commit();

            Intent i = new Intent(Welcome_Guide.this, MainActivity.class);
            i.putExtra("TAG", "Welcome");
            startActivity(i);
            finish();
        }
    };

    /**
     * Each page is a fixed View from mList. instantiateItem adds it to the container and returns
     * the view itself as the page key, which isViewFromObject compares by identity. destroyItem
     * must remove the view, because a View can have only one parent and may be added again later.
     */
    class ViewPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mList.get(position), 0);
            return mList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mList.get(position));
        }
    }
}
