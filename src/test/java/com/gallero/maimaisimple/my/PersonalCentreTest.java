/*
 * Walks the personal-centre screens as a user would, finding controls by their shown text, then
 * checks the rules behind them. Those rules are file-backed experiences, phone and address
 * validation, and an adapter's per-row edit callback. Every screen is built on its own controller,
 * so a result travels back only when a test hands it over with receiveResult and the intent that
 * asked for it. click finds a shown TextView by its text and climbs its parents to the first list
 * or click listener, and next takes the intent that tap started. shows and text read what is on
 * screen.
 */
package com.gallero.maimaisimple.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.home.MyActivity;
import com.gallero.maimaisimple.home.activity.OrdersActivity;
import com.gallero.maimaisimple.job.InterviewRecordsActivity;
import com.gallero.maimaisimple.job.JobDownloadResumeActivity;
import com.gallero.maimaisimple.job.JobInterviewActivity;
import com.gallero.maimaisimple.job.JobInterviewInvitationActivity;
import com.gallero.maimaisimple.job.JobMyResumeActivity;
import com.gallero.maimaisimple.job.JobPositionCollectActivity;
import com.gallero.maimaisimple.job.JobPostReleaseActivity;
import com.gallero.maimaisimple.job.JobRecruitmentInformationActivity;
import com.gallero.maimaisimple.job.JobResumeActivity;
import com.gallero.maimaisimple.my.adapter.MyExperienceAdapter;
import com.gallero.maimaisimple.my.bean.MyExperienceBean;
import com.gallero.maimaisimple.school.SchoolCollectActivity;
import com.gallero.maimaisimple.school.SchoolCourseRecordActivity;
import com.gallero.maimaisimple.utils.FileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The personal centre through the real screens, then the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCentreTest {

    @Test
    public void profileShowsTheSavedExperienceAndEditOpensTheEditor() {
        // Seeds the work-experience file with one JSON record before the profile reads it.
        FileUtil.writeFile(RuntimeEnvironment.getApplication(), "work_experience.txt",
                "{\"TAG\":1,\"name\":\"星辰科技\",\"major\":\"工程师\",\"time\":\"2017-2-18-2017-3-18\",\"discribe\":\"写代码\"}");
        // The profile is reached from the centre's 个人资料 row.
        MyContactDeails profile = open(MyContactDeails.class, next(start(MyActivity.class), "个人资料"));
        assertEquals("人脉详情", title(profile));
        // The record appears as its name, as time and major joined by a comma, and as its discribe
        // text.
        assertTrue(shows(profile, "星辰科技") && shows(profile, "2017-2-18-2017-3-18,工程师") && shows(profile, "写代码"));
        assertEquals(View.GONE, profile.findViewById(R.id.my_edit_educ_experience_ll).getVisibility());
        // 编辑 opens the editor and also finishes the profile.
        assertEquals(MyEditInfomationActivity.class, started(next(profile, "编辑")));
        assertTrue(profile.isFinishing());
    }

    @Test
    public void editInfoAddsAWorkExperienceAndASelfIntro() {
        MyEditInfomationActivity edit = open(MyEditInfomationActivity.class, next(start(MyActivity.class), "编辑资料"));
        assertTrue(shows(edit, "添加工作经历"));
        Intent toAdd = next(edit, "添加工作经历");
        MyAddExperienceActivity add = open(MyAddExperienceActivity.class, toAdd);
        // The add screen is labelled for a company, and tapping that label opens a text page.
        assertEquals("公司", text(add, R.id.my_experience_company_title));
        Intent toText = next(add, "公司");
        MyEditTextPageActivity page = open(MyEditTextPageActivity.class, toText);
        ((TextView) page.findViewById(R.id.edit_TextView)).setText("星辰科技");
        click(page, "保存");
        // The text page's result goes back to the add screen by hand, because the two screens were
        // built apart.
        shadowOf(add).receiveResult(toText, Activity.RESULT_OK, shadowOf(page).getResultIntent());
        assertEquals("星辰科技", text(add, R.id.my_experience_company_name));
        // Tapping both time fields fills the dates with no further choice. The saved record then
        // shows 2017-2-18-2017-3-18, followed by an empty major after the comma.
        click(add, "开始时间");
        click(add, "结束时间");
        click(add, "保存");
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        shadowOf(edit).receiveResult(toAdd, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        assertTrue(shows(edit, "星辰科技") && shows(edit, "2017-2-18-2017-3-18,"));

        Intent toIntro = next(edit, "编辑自我介绍");
        MySelfInfoEditActivity intro = open(MySelfInfoEditActivity.class, toIntro);
        ((TextView) intro.findViewById(R.id.my_self_info_edit)).setText(" 你好 ");
        click(intro, "保存");
        shadowOf(edit).receiveResult(toIntro, Activity.RESULT_OK, shadowOf(intro).getResultIntent());
        MySeltInfoDetailsActivity details = open(MySeltInfoDetailsActivity.class, next(edit, "你好"));
        assertEquals("你好", text(details, R.id.my_self_info_show));
        // The remaining editor rows open the other-info screen and, on 完成, the profile.
        assertEquals(MyAddressBirthActivity.class, started(next(edit, "编辑其他信息")));
        assertEquals(MyContactDeails.class, started(next(edit, "完成")));
    }

    @Test
    public void businessCardTakesGenderCompanyAndAVerifiedPhone() {
        MyEditCardActivity card = open(MyEditCardActivity.class, next(start(MyEditInfomationActivity.class), "编辑名片"));
        // Gender and avatar each open a list dialog, and pick taps the dialog row by its text.
        click(card, "性别");
        pick("女");
        assertEquals("女", text(card, R.id.edit_card_genders));
        click(card, "头像");
        pick("从相册选择新头像");
        // The album row starts an ACTION_PICK intent.
        assertEquals(Intent.ACTION_PICK, shadowOf(card).getNextStartedActivity().getAction());

        Intent toCompany = next(card, "公司");
        MyEditTextPageActivity page = open(MyEditTextPageActivity.class, toCompany);
        // The company page opens empty, and its saved text lands in the card.
        assertEquals("", text(page, R.id.edit_TextView));
        ((TextView) page.findViewById(R.id.edit_TextView)).setText("星辰科技");
        click(page, "保存");
        shadowOf(card).receiveResult(toCompany, Activity.RESULT_OK, shadowOf(page).getResultIntent());
        assertEquals("星辰科技", text(card, R.id.edit_card_companys));

        Intent toPhone = next(card, "手机号码");
        MyEditPhoneActivity phone = open(MyEditPhoneActivity.class, toPhone);
        ((TextView) phone.findViewById(R.id.edit_phone_number)).setText("13812345678");
        // Fetching a code for a valid number toasts the label and the number on two lines. The
        // code 1234 then verifies, and the number returns to the card.
        click(phone, "获取验证码");
        assertEquals("获取验证码\n13812345678", ShadowToast.getTextOfLatestToast());
        ((TextView) phone.findViewById(R.id.edit_code)).setText("1234");
        click(phone, "验证");
        shadowOf(card).receiveResult(toPhone, Activity.RESULT_OK, shadowOf(phone).getResultIntent());
        assertEquals("13812345678", text(card, R.id.edit_card_phone_num));
    }

    @Test
    public void industryShowsFivePerIndustryAndMoreOpensTheWholeList() {
        MyEditCardActivity card = start(MyEditCardActivity.class);
        // Remembers the company so that a later industry result can be shown to leave it
        // unchanged.
        String company = text(card, R.id.edit_card_companys);
        Intent toIndustry = next(card, "行业方向");
        MyIndustryActivity industry = open(MyIndustryActivity.class, toIndustry);
        assertEquals("选择行业方向", title(industry));
        // Runs queued main-looper work before the rows are counted.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = industry.findViewById(R.id.my_card_industry);
        // Three rows show. 互联网 and 运维 are visible but 运营 is not until 更多 opens the whole list,
        // titled 互联网, where 运营 and 数据分析 appear.
        assertEquals(3, list.getAdapter().getCount());
        assertTrue(shows(industry, "互联网") && shows(industry, "运维") && !shows(industry, "运营"));
        MyIndustyrSecondActivity all = open(MyIndustyrSecondActivity.class, next(industry, "更多"));
        assertEquals("互联网", title(all));
        assertTrue(shows(all, "运营") && shows(all, "数据分析"));
        // A hand-made result with the result extra is enough to set the card's industry.
        shadowOf(card).receiveResult(toIndustry, Activity.RESULT_OK, new Intent().putExtra("result", "互联网"));
        assertEquals("互联网", text(card, R.id.edit_card_industrys));
        assertEquals(company, text(card, R.id.edit_card_companys));
    }

    @Test
    public void industryPickedInTheGridOrInAMoreListReachesTheCard() {
        MyEditCardActivity card = start(MyEditCardActivity.class);
        Intent toIndustry = next(card, "行业方向");
        MyIndustryActivity industry = open(MyIndustryActivity.class, toIndustry);
        // A direct grid pick finishes the industry screen, and its result reaches the card.
        click(industry, "银行");
        assertTrue(industry.isFinishing());
        shadowOf(card).receiveResult(toIndustry, shadowOf(industry).getResultCode(), shadowOf(industry).getResultIntent());
        assertEquals("银行", text(card, R.id.edit_card_industrys));

        toIndustry = next(card, "行业方向");
        industry = open(MyIndustryActivity.class, toIndustry);
        Intent toAll = next(industry, "更多");
        MyIndustyrSecondActivity all = open(MyIndustyrSecondActivity.class, toAll);
        // A pick in the 更多 list finishes that list. Once its result is fed to the industry screen,
        // that screen finishes too and passes the choice on, so results chain through two levels.
        click(all, "数据分析");
        assertTrue(all.isFinishing());
        shadowOf(industry).receiveResult(toAll, shadowOf(all).getResultCode(), shadowOf(all).getResultIntent());
        assertTrue(industry.isFinishing());
        shadowOf(card).receiveResult(toIndustry, shadowOf(industry).getResultCode(), shadowOf(industry).getResultIntent());
        assertEquals("数据分析", text(card, R.id.edit_card_industrys));
    }

    @Test
    public void privacyShowsItsRows() {
        // Privacy opens from 隐私; its info row reads 所有人, and a 黑名单 row is shown.
        MyPrivacyActivity privacy = open(MyPrivacyActivity.class, next(start(MyActivity.class), "隐私"));
        assertEquals("隐私策略", title(privacy));
        assertEquals("所有人", text(privacy, R.id.privacy_myinfo_text));
        assertTrue(shows(privacy, "黑名单"));
    }

    @Test
    public void collectionsAndFollowsHaveTabsAndRowsOpenOrders() {
        MyActivity my = start(MyActivity.class);
        GoodsCollectActivity goods = open(GoodsCollectActivity.class, next(my, "商品收藏"));
        assertEquals("商品收藏", title(goods));
        // Tapping the 团购 tab shows the underline in the view with id 2 and makes the one in the
        // view with id 1 INVISIBLE.
        click(goods, "团购");
        assertEquals(View.VISIBLE, goods.findViewById(2).findViewById(R.id.title_line).getVisibility());
        assertEquals(View.INVISIBLE, goods.findViewById(1).findViewById(R.id.title_line).getVisibility());
        ListView rows = goods.findViewById(R.id.goods_collects_list);
        // Three collected goods are listed, and row 0 opens orders.
        assertEquals(3, rows.getAdapter().getCount());
        rows.performItemClick(null, 0, 0);
        assertEquals(OrdersActivity.class, started(shadowOf(goods).getNextStartedActivity()));

        // The same activity opened from 我的关注 shows three tabs and shop rows, and tapping a shop
        // opens orders.
        GoodsCollectActivity follows = open(GoodsCollectActivity.class, next(my, "我的关注"));
        assertTrue(shows(follows, "店铺") && shows(follows, "学校") && shows(follows, "机构"));
        assertTrue(shows(follows, "雷霆世纪官方旗舰店"));
        click(follows, "圣灵官方旗舰店");
        assertEquals(OrdersActivity.class, started(shadowOf(follows).getNextStartedActivity()));
    }

    @Test
    public void hubRowsOpenTheirScreens() {
        MyActivity my = start(MyActivity.class);
        MyJobWantedActivity seeker = open(MyJobWantedActivity.class, next(my, "我的求职"));
        // The seeker hub hides viewitem5.
        assertEquals(View.GONE, seeker.findViewById(R.id.viewitem5).getVisibility());
        assertEquals(JobResumeActivity.class, started(next(seeker, "创建简历")));
        assertEquals(JobMyResumeActivity.class, started(next(seeker, "我的简历")));
        // 职位收藏 starts its screen with TAG 1, while 我的职位 in the recruiter hub starts the same
        // screen with TAG 2.
        assertEquals(1, next(seeker, "职位收藏").getIntExtra("TAG", 0));
        assertEquals(JobInterviewInvitationActivity.class, started(next(seeker, "面试邀请")));

        MyJobWantedActivity recruiter = open(MyJobWantedActivity.class, next(my, "我的招聘"));
        assertEquals(JobPostReleaseActivity.class, started(next(recruiter, "创建企业")));
        assertEquals(JobRecruitmentInformationActivity.class, started(next(recruiter, "创建职位")));
        Intent mine = next(recruiter, "我的职位");
        assertEquals(JobPositionCollectActivity.class, started(mine));
        assertEquals(2, mine.getIntExtra("TAG", 0));
        assertEquals(JobDownloadResumeActivity.class, started(next(recruiter, "简历收藏")));
        assertEquals(JobInterviewActivity.class, started(next(recruiter, "发出面试")));
        assertEquals(InterviewRecordsActivity.class, started(next(recruiter, "面试记录")));

        MyJobWantedActivity courses = open(MyJobWantedActivity.class, next(my, "我的课程"));
        // Each course-collect row opens SchoolCollectActivity with its own label as the title
        // extra.
        for (String row : new String[]{"课程收藏", "机构收藏", "教师收藏"}) {
            Intent collect = next(courses, row);
            assertEquals(SchoolCollectActivity.class, started(collect));
            assertEquals(row, collect.getStringExtra("title"));
        }
        assertEquals(SchoolCourseRecordActivity.class, started(next(courses, "课程记录")));
    }

    @Test
    public void settingsOpensFromTheCentreAndHostEntriesShowTheirRows() {
        MySettingActivity setting = open(MySettingActivity.class, next(start(MyActivity.class), "设置"));
        assertEquals("设置", title(setting));
        // These host screens are started directly. The test checks the wallet and add-friend
        // titles and the first-child labels of the work-world views with ids 2 and 3.
        assertEquals("我的钱包", title(start(MyWalletActivity.class)));
        assertEquals("添加好友", title(start(AddfriendActivity.class)));
        MyWorkWorldActivity work = start(MyWorkWorldActivity.class);
        assertEquals("参与的动态", ((TextView) ((ViewGroup) work.findViewById(2)).getChildAt(0)).getText().toString());
        assertEquals("动态通知", ((TextView) ((ViewGroup) work.findViewById(3)).getChildAt(0)).getText().toString());
    }

    // ---- rules and error paths ----

    @Test
    public void educationWithDegreeIsWrittenToItsFileAndReadBackByTheProfile() {
        // TAG 2 with this title makes the add screen an education form, with its label reading 学校.
        Intent education = new Intent().putExtra("title", "教育经历").putExtra("TAG", 2);
        MyAddExperienceActivity add = Robolectric.buildActivity(MyAddExperienceActivity.class, education).setup().get();
        assertEquals("学校", text(add, R.id.my_experience_company_title));
        click(add, "学历");
        // The degree picker is a popup window; submitting its default choice closes it and writes
        // 专科.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.scroller_number_picker_submit).performClick();
        assertFalse(popup.isShowing());
        assertEquals("专科", text(add, R.id.my_experience_degree));
        click(add, "保存");
        // The result carries the record as a serialised bean that includes the degree.
        MyExperienceBean sent = (MyExperienceBean) shadowOf(add).getResultIntent().getSerializableExtra("bean");
        assertEquals("专科", sent.getDegree());
        // The record is stored only in the education file; reading the work file returns null.
        assertTrue(FileUtil.readFile(add, "educ_experience.txt").contains("\"degree\":\"专科\""));
        assertNull(FileUtil.readFile(add, "work_experience.txt"));

        MyContactDeails profile = start(MyContactDeails.class);
        // The profile reads the education file back: with no dates and no major the row reads
        // -,,专科, and the work section is hidden.
        assertTrue(shows(profile, "-,,专科"));
        assertEquals(View.GONE, profile.findViewById(R.id.my_edit_work_experience_ll).getVisibility());
        // Opened with TAG 1, the profile hides its title's right button as INVISIBLE.
        MyContactDeails friend = Robolectric.buildActivity(MyContactDeails.class, new Intent().putExtra("TAG", 1)).setup().get();
        assertEquals(View.INVISIBLE, friend.findViewById(R.id.title_base).findViewById(BaseActivity.RIGHT_ON_CLICK).getVisibility());
    }

    @Test
    public void phonePageRefusesAWrongOrMissingNumberAndAnEmptyCode() {
        // TAG 101 opens the page in phone mode.
        MyEditPhoneActivity phone = Robolectric.buildActivity(MyEditPhoneActivity.class,
                new Intent().putExtra("title", "修改手机号").putExtra("TAG", 101)).setup().get();
        // The checks run in order: no number, a ten-digit number, no code, then a code before any
        // was fetched. Each is refused with its own toast, and the page stays open.
        click(phone, "获取验证码");
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        ((TextView) phone.findViewById(R.id.edit_phone_number)).setText("2381234567");
        click(phone, "获取验证码");
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        click(phone, "验证");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        ((TextView) phone.findViewById(R.id.edit_code)).setText("1234");
        click(phone, "验证");
        assertEquals("请先获取验证码", ShadowToast.getTextOfLatestToast());
        assertFalse(phone.isFinishing());

        // TAG 100 with content 请填写 opens the address mode with an empty field. 确定 with no text
        // leaves the page open, and with text it returns the text under result.
        MyEditPhoneActivity address = Robolectric.buildActivity(MyEditPhoneActivity.class,
                new Intent().putExtra("title", "公司地址").putExtra("TAG", 100).putExtra("content", "请填写")).setup().get();
        assertEquals("", text(address, R.id.edit_address_text));
        click(address, "确定");
        assertFalse(address.isFinishing());
        ((TextView) address.findViewById(R.id.edit_address_text)).setText("北京路1号");
        click(address, "确定");
        assertEquals("北京路1号", shadowOf(address).getResultIntent().getStringExtra("result"));
    }

    @Test
    public void experienceEditReportsTheRowItWasTappedOn() {
        // Builds two rows directly for the adapter, without any screen.
        List<MyExperienceBean> rows = new ArrayList<>();
        for (String name : new String[]{"星辰科技", "北辰科技"}) {
            MyExperienceBean bean = new MyExperienceBean();
            bean.setTAG(1);
            bean.setName(name);
            rows.add(bean);
        }
        MyExperienceAdapter adapter = new MyExperienceAdapter(rows, RuntimeEnvironment.getApplication());
        List<Integer> tapped = new ArrayList<>();
        adapter.setEditOnclickListener((position, tag, bean) -> tapped.add(position));
        ListView list = new ListView(RuntimeEnvironment.getApplication());
        // Binding row 1 after row 0 checks that the first view's edit listener still reports
        // position 0, not the last row bound.
        View first = adapter.getView(0, null, list);
        adapter.getView(1, null, list);
        first.findViewById(R.id.item_my_experence_edit).performClick();
        assertEquals(Arrays.asList(0), tapped);
    }

    // ---- helpers: the user's taps ----

    private static <T extends Activity> T start(Class<T> screen) {
        // Builds and sets up a screen without intent extras.
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps the shown text and returns the activity that tap started. */
    private static Intent next(Activity activity, String text) {
        // Taps the text, then takes the intent that tap started off the shadow's queue; the result
        // is null if the tap started nothing.
        click(activity, text);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Class<?> started(Intent intent) {
        try {
            // Fails with RuntimeException when the target class cannot be loaded; a null intent
            // fails with NullPointerException instead.
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** A tap as a finger gives it: on the shown text, handled by the first view holding it that listens. */
    private static void click(Activity activity, String text) {
        // Runs queued main-looper work first, so that posted text is on screen before the search.
        shadowOf(Looper.getMainLooper()).idle();
        // Starts at the matched TextView and climbs through its parents until a handler is found.
        for (View v = find(activity.getWindow().getDecorView(), text); v != null; v = (View) v.getParent()) {
            // A view whose parent is a list is treated as a row: its position is looked up and the
            // list's item click fires, even if the row has click listeners of its own.
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, position);
                return;
            }
            // Otherwise the nearest view with a click listener takes the tap.
            if (v.hasOnClickListeners()) {
                v.performClick();
                return;
            }
        }
        // Reached when the text is not shown or no view on the way to the root handles the tap.
        throw new AssertionError("nothing to tap: " + text);
    }

    /** Taps a row of the dialog on screen. */
    private static void pick(String row) {
        // Reads the latest dialog, which must be an AlertDialog with a list.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getCount(); i++) {
            // Every row equal to the text is clicked, not only the first one.
            if (row.equals(list.getItemAtPosition(i))) list.performItemClick(null, i, i);
        }
    }

    private static View find(View view, String text) {
        // A view that is not shown hides its whole subtree from the search.
        if (!view.isShown()) return null;
        // Matches the whole text exactly, and the first match in depth-first child order wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean shows(Activity activity, String text) {
        // Idles first, like click, so that the check sees posted updates.
        shadowOf(Looper.getMainLooper()).idle();
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String title(Activity activity) {
        // The title bar's text is the first child of the middle title container.
        return ((TextView) ((ViewGroup) activity.findViewById(R.id.middleBtn_RL_title_base)).getChildAt(0)).getText().toString();
    }
}
