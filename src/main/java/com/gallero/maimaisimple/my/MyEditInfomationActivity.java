/*
 * Shows the user's editable profile: business card, work and education history, other info,
 * self-introduction and tags. setData fills the two history lists from the files
 * work_experience.txt and educ_experience.txt. Each file yields at most one parsed
 * MyExperienceBean. An empty or missing list shows a default label instead of the MlListView. Taps
 * are dispatched in OnViewClick by the integer given to setViewClick, and most of them open an
 * editor with startActivityForResult. Returned experience beans are appended to the shared list
 * that backs each adapter, and a returned self-introduction string is shown in the details text.
 */
package com.gallero.maimaisimple.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.my.adapter.MyExperienceAdapter;
import com.gallero.maimaisimple.my.bean.MyExperienceBean;
import com.gallero.maimaisimple.utils.FileUtil;
import com.gallero.maimaisimple.utils.GsonUtils;
import com.gallero.maimaisimple.view.MlListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：编辑资料
 */
public class MyEditInfomationActivity extends BaseActivity{
	
	//编辑名片
	private LinearLayout addFriends;	//联系人列表
	private LinearLayout addWorkExperience;	//添加工作经验
	private LinearLayout addEducationExperience;	//添加教育经历
	private TextView workExperienceDefult;	//工作经验默认文字
	private TextView educExperienceDefult;	//教育经历默认文字
	private MlListView workExperienceShow;	//工作经验展示
	private MlListView educExperienceShow;	//教育经历展示
	//其他信息
	private LinearLayout editMoreInformation;	//编辑更多信息
	private TextView showHometown;	//显示用户家乡
	private TextView showBirthday;	//显示用户生日
	//自我介绍
	private LinearLayout editSelfIntroducation;	//编辑自我介绍
	private LinearLayout editSelfIntroducationDetails;	//编辑自我介绍
	private TextView editSelfIntroducationDetailsText;	//编辑自我介绍详情
	//标签
	private LinearLayout editTag;	//编辑标签
	private LinearLayout showTag;	//展示标签
	//添加经历列表
	private List<MyExperienceBean> educExperienceList;	//教育经历列表
	private List<MyExperienceBean> workExperienceList;	//工作经历列表
	/**
	 * Once created, each adapter is bound to the list object that existed at that moment. Later
	 * appends to that same list become visible through notifyDataSetChanged.
	 */
	private MyExperienceAdapter workExperienceAdapter;	//工作经历适配器
	private MyExperienceAdapter educExperienceAdapter;	//教育经历适配器
	
	private View myCard;	//编辑名片
	private LinearLayout bottom;	//底部
	/**
	 * These values are matched against v.getId() in OnViewClick. Each one must stay distinct from
	 * the others and from RIGHT_ON_CLICK, the "完成" title button.
	 */
	private final int EDIT_CARD = 12;	//编辑名片
	private final int CARD = 1;	//联系人
	private final int FRIEND = 2;	//添加新贞
	private final int WORK_EX = 3;	//添加工作经验
	/**
	 * Routed to the same screen and request code as WORK_EX, because the case labels fall through
	 * in OnViewClick.
	 */
	private final int WORK_EX_DEFAULT = 49;	//默认工作经验
	private final int EDU_EX = 4;	//添加教育经历
	private final int EDUC_EX_DEFAULT = 0x41;	//默认教育经历
	private final int MORE_INFO = 5;	//编辑更多信息
	private final int HOMETOWN = 6;	//家乡
	private final int BIRTHDAY = 7;	//生日
	private final int SELF_INTRO = 8;	//编辑自我介绍
	private final int SELF_INTRO_DETAILS = 9;	//编辑自我介绍详情
	private final int EDIT_TAG = 10;	//编辑标签
	private final int SHOW_TAG = 11;	//展示标签
	@Override
	protected int getLayout() {
		return R.layout.activity_my_editinfo;
	}
	
	@Override
	public void OnActCreate(Bundle savedInstanceState) {

	}
	
	@Override
	public void initHeadTitle() {
		super.initHeadTitle();
		TitleName("编辑资料");
		TitleBackGroundColor("#0A91E5");
		addRightTextTitle("完成","#ffffff");
		// Makes the "完成" tap arrive in OnViewClick under RIGHT_ON_CLICK.
		rightOnClick(this);
	}
	
	@Override
	public void initView() {
		myCard = (View) findView(R.id.my_edit_card);	//编辑名片
		addFriends = (LinearLayout) findView(R.id.my_edit_addfriend);	//联系人列表＋新帖子
		addWorkExperience = (LinearLayout) findView(R.id.my_edit_work_experience_add);	//添加工作经验
		addEducationExperience = (LinearLayout) findView(R.id.my_edit_education_experience_add);	//添加教育经验
		workExperienceDefult = (TextView) findView(R.id.my_edit_work_experience_default);	//默认工作经验
		educExperienceDefult = (TextView) findView(R.id.my_edit_education_experience_default);	//默认教育经验
		workExperienceShow = (MlListView) findView(R.id.my_edit_work_experience_show);	//工作经验展示
		educExperienceShow = (MlListView) findView(R.id.my_edit_education_experience_show);	//教育经历展示
		editMoreInformation = (LinearLayout) findView(R.id.my_edit_more_info);	//编辑更多信息
		showHometown = (TextView) findView(R.id.my_edit_more_info_hometown);	//显示用户家乡
		showBirthday = (TextView) findView(R.id.my_edit_more_info_birthday);	//显示用户生日
		editSelfIntroducation = (LinearLayout) findView(R.id.my_edit_self_introducation);	//编辑自我介绍
		editSelfIntroducationDetails = (LinearLayout) findView(R.id.my_edit_self_introducation_details);	//编辑自我介绍详情
		editSelfIntroducationDetailsText = (TextView) findView(R.id.my_edit_self_introducation_details_text);	//编辑自我介绍详情
		editTag = (LinearLayout) findView(R.id.my_edit_tag);	//编辑标签
		showTag = (LinearLayout) findView(R.id.my_edit_show_tag);	//展示标签
		bottom = (LinearLayout) findView(R.id.bottom);	//底部显示框
		bottom.setVisibility(View.GONE);	//隐藏底部条
		// The edit button is looked up inside the myCard view. It gets EDIT_CARD, while the card
		// as a whole gets CARD in setListener, so the two taps are handled separately.
		TextView edit = (TextView) findView(myCard, R.id.my_card_edit);	//显示编辑按钮
		setViewClick(edit, EDIT_CARD);
	}
	
	@Override
	public void setData() {
		// A null return is taken to mean no saved record, so the list stays null and the default
		// label is shown below.
		String work_experience = FileUtil.readFile(mContext, "work_experience.txt");
		String educ_experience = FileUtil.readFile(mContext, "educ_experience.txt");
		if (work_experience != null) {
			workExperienceList = new ArrayList<>();
			// Each file is parsed as a single JSON object. A list built here therefore holds
			// exactly one bean.
			workExperienceList.add(GsonUtils.getInstanceByJson(work_experience, MyExperienceBean.class));

		}
		if (educ_experience != null) {
			educExperienceList = new ArrayList<>();
			educExperienceList.add(GsonUtils.getInstanceByJson(educ_experience, MyExperienceBean.class));

		}
		if (workExperienceList != null && workExperienceList.size() > 0) {
			workExperienceDefult.setVisibility(View.GONE);
			// The adapter is created only on the first pass that finds entries. After that, only a
			// refresh notification is sent.
			if (workExperienceAdapter == null) {
				workExperienceAdapter = new MyExperienceAdapter(workExperienceList, mContext);
				workExperienceShow.setVisibility(View.VISIBLE);
				workExperienceShow.setAdapter(workExperienceAdapter);
			}else {
				workExperienceAdapter.notifyDataSetChanged();
			}
		}else {
			workExperienceDefult.setVisibility(View.VISIBLE);
		}
		if (educExperienceList != null && educExperienceList.size() > 0) {
			educExperienceDefult.setVisibility(View.GONE);
			if (educExperienceAdapter == null) {
				educExperienceAdapter = new MyExperienceAdapter(educExperienceList, mContext);
				educExperienceShow.setVisibility(View.VISIBLE);
				educExperienceShow.setAdapter(educExperienceAdapter);
			}else {
				educExperienceAdapter.notifyDataSetChanged();
			}
		}else {
			educExperienceDefult.setVisibility(View.VISIBLE);
		}
	}
	@Override
	public void setListener() {
		setViewClick(myCard, CARD);	//名片监听器
		setViewClick(addFriends, FRIEND);	//联系人列表＋新帖子监听器
		setViewClick(addWorkExperience, WORK_EX);	//添加工作经验监听器
		setViewClick(addEducationExperience, EDU_EX);	//添加教育经验监听器
		// A default label gets a click handler only if its list is null or empty when this runs. A
		// label hidden by loaded data gets none.
		if (workExperienceList == null || workExperienceList.size() == 0) {
			setViewClick(workExperienceDefult, WORK_EX_DEFAULT);	//添加工作经验监听器	
		}
		if (educExperienceList == null || educExperienceList.size() == 0) {
			setViewClick(educExperienceDefult, EDUC_EX_DEFAULT);	//添加教育经验监听器			
		}
		setViewClick(editMoreInformation, MORE_INFO);	//添加编辑更多信息监听器
		setViewClick(showHometown, HOMETOWN);	//显示用户家乡监听器
		setViewClick(showBirthday, BIRTHDAY);	//显示用户生日监听器
		setViewClick(editSelfIntroducation, SELF_INTRO);	//添加编辑自我介绍监听器
		setViewClick(editSelfIntroducationDetails, SELF_INTRO_DETAILS);	//添加编辑自我介绍详情监听器
		setViewClick(editTag, EDIT_TAG);	//添加编辑标签监听器
		setViewClick(showTag, SHOW_TAG);	//展示标签监听器
	}

	@Override
	public void OnViewClick(View v) {
		Bundle intentExtras = new Bundle();	//数据容器
		switch (v.getId()) {	//判断点击的id实现相应监听器
		case CARD:	//点击名片
			
			break;
		case FRIEND:	//点击“新帖子”
			
			break;
		case WORK_EX:
		// Both the add row and the default label start MyAddExperienceActivity with TAG 1 and
		// request code 1. That code sends the returned bean into the work list in
		// onActivityResult.
		case WORK_EX_DEFAULT:	//点击“添加工作经验”
			intentExtras.clear();	//数据容器清空
			intentExtras.putString("title", "工作经历");	//为数据容器赋值
			intentExtras.putInt("TAG", 1);	//1表示从编辑资料的工作经历进去
			intentExtras.putString("content", "");	//为数据容器赋值
			startActivityForResult(MyAddExperienceActivity.class, intentExtras, 1);	//传入数据容器跳转
			break;
		case EDU_EX:
		case EDUC_EX_DEFAULT:	//点击“添加教育经验”
			intentExtras.clear();	//数据容器清空
			intentExtras.putString("title", "教育经历");	//为数据容器赋值
			intentExtras.putInt("TAG", 2);	//2表示从编辑资料的教育经历进去
			intentExtras.putString("content", "");	//为数据容器赋值
			startActivityForResult(MyAddExperienceActivity.class, intentExtras, 2);	//传入数据容器跳转
			break;
		case MORE_INFO:	//点击“编辑更多信息”
			intentExtras.clear();	//数据容器清空
			intentExtras.putString("title", "编辑其他信息");
			intentExtras.putInt("TAG", 3);	//来源标记
			intentExtras.putString("content", "");	//为数据容器赋值
			// Request code 3 has an empty case in onActivityResult, so what this screen returns is
			// not shown here.
			startActivityForResult(MyAddressBirthActivity.class, intentExtras, 3);
			break;
		case HOMETOWN:
			
			break;
		case BIRTHDAY:
			
			break;
		case SELF_INTRO:	//点击“编辑自我介绍”
			intentExtras.clear();	//数据容器清空
			intentExtras.putString("title", "编辑自我介绍");	//为数据容器赋值
			intentExtras.putInt("TAG", 3);	//来源标记
			intentExtras.putString("content", "");	//为数据容器赋值
			// Request code 4 is what makes onActivityResult put the returned "result" string into
			// the self-introduction details text.
			startActivityForResult(MySelfInfoEditActivity.class, intentExtras, 4);	//传入数据容器跳转
			break;
		case SELF_INTRO_DETAILS:	//点击“编辑自我介绍详情”
			intentExtras.clear();	//数据容器清空
			intentExtras.putString("title", "自我介绍");	//为数据容器赋值
			intentExtras.putInt("TAG", 3);	//数据容器赋值
			intentExtras.putString("content", editSelfIntroducationDetailsText.getText().toString());	//为数据容器赋值
			// Started without a result, so nothing edited there comes back to this screen.
			startActivity(MySeltInfoDetailsActivity.class,intentExtras);	//传入数据容器跳转
			break;
		case EDIT_TAG:
			
			break;
		case SHOW_TAG:
			
			break;
		case EDIT_CARD:	//点击"..."
			startActivity(MyEditCardActivity.class);	//跳转到编辑名片页面
			break;
		case RIGHT_ON_CLICK:	//点击“完成”
			startActivity(MyContactDeails.class);	//跳转至“我的名片”
			// After opening MyContactDeails, this screen is removed from the back stack.
			finish();
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both checks are needed: the cases read extras from data, and a cancelled editor returns
		// without RESULT_OK.
		if (resultCode == RESULT_OK && data != null) {	//判断结果码和数据是否为空
			switch (requestCode) {	//据请求码判断来源
			case 1:	//工作经验请求码
				if (workExperienceList == null) {	//判断获取的列表是否为空
					workExperienceList = new ArrayList<>();	//为空则重新创建
				}
				// The bean from the "bean" extra is appended and does not replace anything. For
				// example, one record loaded from file plus one returned here gives two rows.
				workExperienceList.add((MyExperienceBean)data.getSerializableExtra("bean"));	//将获取的工作经历存入集合
				if (workExperienceList.size() > 0) {	//判断列表集合是否大于零
					workExperienceShow.setVisibility(View.VISIBLE);	//显示列表
					workExperienceDefult.setVisibility(View.GONE);	//隐藏默认字
					if (workExperienceAdapter == null) {	//判断适配器是否为空
						workExperienceAdapter = new MyExperienceAdapter(workExperienceList, mContext);	//创建适配器
						workExperienceShow.setAdapter(workExperienceAdapter);	//为列表设置适配器
					}
					// Called on both paths, so an adapter created just above is also refreshed.
					// The refresh is harmless, since it already sees the new item.
					workExperienceAdapter.notifyDataSetChanged();	//通知数据集更新添加数据项
				}
				break;
			case 2:	//教育经历请求码
				if (educExperienceList == null) {	//判断教育经历列表集合是否为空
					educExperienceList = new ArrayList<>();	//创建教育经历列表集合
				}
				educExperienceList.add((MyExperienceBean)data.getSerializableExtra("bean"));	//将数据存入集合
				if (educExperienceList.size() > 0) {	//判断列表集合是否大于零
					educExperienceShow.setVisibility(View.VISIBLE);	//显示列表集合
					educExperienceDefult.setVisibility(View.GONE);	//隐藏默认文字
					if (educExperienceAdapter == null) {	//判断适配器是否为空
						educExperienceAdapter = new MyExperienceAdapter(educExperienceList, mContext);	//创建适配器
						educExperienceShow.setAdapter(educExperienceAdapter);
					}
					educExperienceAdapter.notifyDataSetChanged();	//通知数据集更新添加数据项
				}
				break;
			case 3:	//编辑其他信息回调
				
				break;
			case 4:	//接收回调结果
				// There is no break here, so this case falls through into default, which only
				// breaks.
				editSelfIntroducationDetailsText.setText(data.getStringExtra("result"));	//将返回的数据显示
			default:
				break;
			}
		}
	}

}
