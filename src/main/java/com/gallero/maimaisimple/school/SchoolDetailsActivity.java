/*
 * Shows a school page with two switchable sections, school details and course information, which
 * two header text views toggle. initView looks up the views and starts with the details section
 * shown and the course section gone. setData then fills a one-column grid RecyclerView from
 * SchoolCourseData, and setListener registers the two text ids whose clicks OnViewClick handles.
 * setData and OnViewClick both use views that initView looks up, so initView must run first.
 */
package com.gallero.maimaisimple.school;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.school.adapter.SchoolCourseAdapter;
import com.gallero.maimaisimple.school.bean.SchoolCourseBean;
import com.gallero.maimaisimple.school.bean.SchoolCourseData;
import com.gallero.maimaisimple.view.DividerGridItemDecoration;
import com.gallero.maimaisimple.view.FullyGridLayoutManager;
import com.gallero.maimaisimple.view.ItemClickSupport;

import java.util.List;

public class SchoolDetailsActivity extends BaseActivity {
    private RecyclerView recyclerView;
    /**
     * Indicator views under the two headers; OnViewClick shows only the one for the selected
     * section.
     */
    private View schoolDetailsView;
    private View coursMsgView;
    private LinearLayout schoolDetailsLL;
    private LinearLayout coursMsgLL;
    private SchoolCourseAdapter subAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_school_details;
    }

    @Override
    public void initHeadTitle() {
        super.initHeadTitle();
        TitleName("学校名称");
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        recyclerView = (RecyclerView) findView(R.id.school_course_list);
        schoolDetailsView = (View) findView(R.id.school_details_view);
        coursMsgView = (View) findView(R.id.school_course_view);
        schoolDetailsLL = (LinearLayout) findView(R.id.school_details);
        coursMsgLL = (LinearLayout) findView(R.id.school_course);
        // The initial state matches the details section; the indicator views keep their layout
        // defaults until the first click.
        schoolDetailsLL.setVisibility(View.VISIBLE);
        coursMsgLL.setVisibility(View.GONE);
    }

    /**
     * Courses from SchoolCourseData, shared with subAdapter.
     */
    private List<SchoolCourseBean> list;

    @Override
    public void setData() {
        list = new SchoolCourseData().getSchoolCourse();
        subAdapter = new SchoolCourseAdapter(list, mContext);
        recyclerView.setHasFixedSize(true);
        // A span count of 1 lays the grid out as a single column, so the divider decoration falls
        // between stacked rows.
        recyclerView.setLayoutManager(new FullyGridLayoutManager(mContext, 1));
        recyclerView.addItemDecoration(new DividerGridItemDecoration(mContext));
        recyclerView.setAdapter(subAdapter);

        // ItemClickSupport adds row click handling, which RecyclerView does not offer on its own;
        // every row opens SchoolCourseDetailsActivity without passing the position.
        ItemClickSupport click = ItemClickSupport.addTo(recyclerView);

        click.setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position, long id) {
                startActivity(SchoolCourseDetailsActivity.class);
            }
        });
    }

    @Override
    public void setListener() {
        setViewClick(R.id.school_details_text);
        setViewClick(R.id.school_course_text);
    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            // Each branch sets all four views so only one section shows at a time. Indicators use
            // INVISIBLE and keep their space, while content blocks use GONE and collapse.
            case R.id.school_details_text:
                schoolDetailsView.setVisibility(View.VISIBLE);
                coursMsgView.setVisibility(View.INVISIBLE);
                schoolDetailsLL.setVisibility(View.VISIBLE);
                coursMsgLL.setVisibility(View.GONE);
                break;
            case R.id.school_course_text:
                schoolDetailsView.setVisibility(View.INVISIBLE);
                coursMsgView.setVisibility(View.VISIBLE);
                schoolDetailsLL.setVisibility(View.GONE);
                coursMsgLL.setVisibility(View.VISIBLE);
                break;
        }
    }
}
