/*
 * Drives the contact screens the way a user does: each test starts a screen with start(), clicks
 * its views, and checks the intent the click records, the toast it shows, or the text and counts
 * it lays out. An intent read with next() is often passed straight back to start(), so screens are
 * checked as a chain in which one screen opens the next. The last two tests pin rules those flows
 * depend on: which card hides its edit button, how group headers count their children, and how a
 * second industry choice rebuilds the levels below it.
 */
package com.gallero.maimaisimple.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.gallero.maimaisimple.Applications;
import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.my.MyContactDeails;
import com.gallero.maimaisimple.view.picker.ScrollerNumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The contact screens through the real screens, then the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    @Test
    public void hubOpensItsEntriesAndPublishesEachKind() {
        ContactsActivity hub = start(ContactsActivity.class, null);
        // The hub's list is filled during setup, so its 19 rows can be counted at once.
        assertEquals(19, ((ListView) hub.findViewById(R.id.contact_state_list)).getCount());
        // The literal ids are paired by index with the screen their click must start; because
        // next() takes each intent off the record as it returns it, every click is checked against
        // its own intent and not an earlier one.
        int[] ids = {17, 2, 3, 7, 8, 9};
        Class<?>[] screens = {ContactFriendListActivity.class, ContactStateList.class, ContactMyStateListActivity.class,
                ContactForHelpActivity.class, ContactForContactsActivity.class, ContactForDevelopActivity.class};
        for (int i = 0; i < ids.length; i++) {
            hub.findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), next(hub).getComponent().getClassName());
        }
        // The right title button answers with a toast.
        hub.findViewById(BaseActivity.RIGHT_ON_CLICK).performClick();
        assertEquals("查找。。。", ShadowToast.getTextOfLatestToast());

        String[] kinds = {"日常状态", "招聘状态", "求职状态"};
        String[] hints = {"分享新鲜事...", "发布招聘信息...", "发布求职意向..."};
        ContactPublishStateActivity publish = null;
        // Each pass clicks view 1, picks item k from the item dialog it opens and follows the
        // intent: the TAG extra carries k, and the publish screen picks its title and input hint
        // from it, so k = 2 gives the third title and the third hint.
        for (int k = 0; k < 3; k++) {
            hub.findViewById(1).performClick();
            shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(k);
            Intent intent = next(hub);
            assertEquals(k, intent.getIntExtra("TAG", -1));
            publish = start(ContactPublishStateActivity.class, intent);
            assertEquals(kinds[k], title(publish));
            assertEquals(hints[k], ((EditText) publish.findViewById(R.id.publish_state_edit)).getHint().toString());
        }
        // Only the last publish screen is kept; submitting it shows the success toast and finishes
        // it.
        publish.findViewById(R.id.publish_state_submit).performClick();
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(publish.isFinishing());
    }

    @Test
    public void friendsOpenTheirCardAndStatesListFriendsAndMine() {
        ContactFriendListActivity friends = start(ContactFriendListActivity.class, null);
        ExpandableListView groups = friends.findViewById(R.id.contact_friend_list_expandable);
        // Four groups are expected from the adapter before any group is expanded.
        assertEquals(4, groups.getExpandableListAdapter().getGroupCount());
        // After group 0 is expanded, the looper is idled so the list lays out its children; list
        // position 0 is then the group header and position 1 its first child.
        groups.expandGroup(0);
        shadowOf(Looper.getMainLooper()).idle();
        groups.performItemClick(groups.getChildAt(1), 1, groups.getItemIdAtPosition(1));
        Intent card = next(friends);
        assertEquals(1, card.getIntExtra("TAG", 0));
        // Opening the card with an intent carrying TAG 1 hides its right title button, in contrast
        // with the card opened without an intent in a later test.
        MyContactDeails details = start(MyContactDeails.class, card);
        assertEquals(View.INVISIBLE, details.findViewById(BaseActivity.RIGHT_ON_CLICK).getVisibility());
        friends.findViewById(BaseActivity.RIGHT_ON_CLICK).performClick();
        Intent find = next(friends);
        assertEquals(ContactFindForFriendActivity.class.getName(), find.getComponent().getClassName());
        // The search screen opened from the friend list gets no extras at all.
        assertNull(find.getExtras());

        ContactStateList states = start(ContactStateList.class, null);
        ExpandableListView stateGroups = states.findViewById(R.id.contact_friend_list_expandable);
        // The state list reuses the friend list's expandable view id but holds five groups.
        assertEquals(5, stateGroups.getExpandableListAdapter().getGroupCount());
        stateGroups.expandGroup(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Group 0 is expanded and laid out as before; its first child's description is checked,
        // and clicking that child shows a toast.
        assertEquals("星辰首席Android工程师2", text(stateGroups.getChildAt(1), R.id.item_develop_discribe));
        stateGroups.performItemClick(stateGroups.getChildAt(1), 1, stateGroups.getItemIdAtPosition(1));
        assertEquals("child", ShadowToast.getTextOfLatestToast());

        ContactMyStateListActivity mine = start(ContactMyStateListActivity.class, null);
        assertEquals(19, ((ListView) mine.findViewById(R.id.contact_my_statelist)).getCount());
        mine.findViewById(BaseActivity.RIGHT_ON_CLICK).performClick();
        Intent publish = next(mine);
        assertEquals(ContactPublishStateActivity.class.getName(), publish.getComponent().getClassName());
        // The publish screen opened from the user's own list gets its title as a string extra, not
        // the TAG number the hub sends.
        assertEquals("日常状态", publish.getStringExtra("title"));
    }

    @Test
    public void findPeopleToastsKindsAddsFriendsAndOpensThePeerAndSearchScreens() {
        ContactForContactsActivity find = start(ContactForContactsActivity.class, null);
        int[] kinds = {R.id.contact_for_friend_colleagues_ll, R.id.contact_for_friend_alumni_ll, R.id.contact_for_friend_countrymen_ll};
        String[] toasts = {"同事", "校友", "同乡"};
        // Each of the three kind rows answers with its own toast, in the same order as toasts.
        for (int i = 0; i < 3; i++) {
            find.findViewById(kinds[i]).performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
        ListView recommended = find.findViewById(R.id.contact_for_friend_add_list);
        assertEquals(19, recommended.getCount());
        View row = recommended.getChildAt(0);
        // The icon width is the window width divided by 7 with integer division, so a 720 pixel
        // window gives 102.
        assertEquals(Applications.getWindowWith(find) / 7, row.findViewById(R.id.item_add_friend_icon).getLayoutParams().width);
        row.findViewById(R.id.item_add_friend_submit).performClick();
        assertEquals("添加好友", ShadowToast.getTextOfLatestToast());

        // The peer row's intent is fed straight into a new screen, which shows its title, lists 19
        // people, and finishes itself after its right button starts a screen with no extras.
        find.findViewById(R.id.contact_for_friend_peer_ll).performClick();
        ContactFindForFriendActivity peers = start(ContactFindForFriendActivity.class, next(find));
        assertEquals("同行", title(peers));
        assertEquals(19, ((ListView) peers.findViewById(R.id.contact_find_friend_list)).getCount());
        peers.findViewById(BaseActivity.RIGHT_ON_CLICK).performClick();
        assertNull(next(peers).getExtras());
        assertTrue(peers.isFinishing());

        // The same class, started from the right title button, shows an input field in place of a
        // title text: the field is the first child of the title group, and the EditText is that
        // field's second child.
        find.findViewById(BaseActivity.RIGHT_ON_CLICK).performClick();
        ContactFindForFriendActivity search = start(ContactFindForFriendActivity.class, next(find));
        View field = ((ViewGroup) search.findViewById(R.id.middleBtn_RL_title_base)).getChildAt(0);
        assertEquals("搜索", ((EditText) ((ViewGroup) field).getChildAt(1)).getHint().toString());
    }

    @Test
    public void helpAndDevelopOpenTheIndustrySearchWithItsThreeLevels() {
        ContactForHelpActivity help = start(ContactForHelpActivity.class, null);
        help.findViewById(BaseActivity.RIGHT_ON_CLICK).performClick();
        assertEquals(ContactSearchIndustryActivity.class.getName(), next(help).getComponent().getClassName());

        ContactForDevelopActivity develop = start(ContactForDevelopActivity.class, null);
        // Views 1 and 2 are literal ids on the develop screen; the clicked one gets the underline
        // flag and the other has none.
        TextView seek = develop.findViewById(1);
        TextView hire = develop.findViewById(2);
        hire.performClick();
        assertEquals("招聘", ShadowToast.getTextOfLatestToast());
        assertTrue((hire.getPaint().getFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        assertEquals(0, seek.getPaint().getFlags() & Paint.UNDERLINE_TEXT_FLAG);
        ViewGroup filters = develop.findViewById(R.id.develop_title_pop);
        String[] names = {"全部城市", "全部职业", "薪资水平"};
        for (int i = 0; i < 3; i++) {
            assertEquals(names[i], ((ToggleButton) filters.getChildAt(i)).getText().toString());
        }
        ToggleButton city = (ToggleButton) filters.getChildAt(0);
        // A filter toggle flips between checked and unchecked on each click.
        city.performClick();
        assertTrue(city.isChecked());
        city.performClick();
        assertFalse(city.isChecked());
        ListView seekers = develop.findViewById(R.id.develop_listview);
        assertEquals(19, seekers.getCount());
        seekers.getChildAt(0).findViewById(R.id.item_develop_btn_talk).performClick();
        assertEquals("聊天", ShadowToast.getTextOfLatestToast());
        develop.findViewById(BaseActivity.RIGHT_ON_CLICK).performClick();

        // The intent recorded by the develop screen's right button opens the industry search,
        // which starts on its default industry with the keys of its default second-level entry.
        ContactSearchIndustryActivity search = start(ContactSearchIndustryActivity.class, next(develop));
        assertEquals("互联网", text(search.getWindow().getDecorView(), R.id.contact_search_industry));
        assertEquals("Android", keys(search)[0].getText().toString());
        ListView second = search.findViewById(R.id.contact_search_industry_second);
        assertEquals("产品", second.getItemAtPosition(1));
        // Choosing the second second-level entry rebuilds the third level, so keys are read again
        // and the earlier array is not reused; clicking a key toasts its own text.
        second.performItemClick(second.getChildAt(1), 1, 1);
        TextView[] keys = keys(search);
        assertEquals("产品经理", keys[0].getText().toString());
        keys[2].performClick();
        assertEquals("交互设计", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlyAFriendsCardHidesEditAndEachGroupCountsItsFriends() {
        // Without an intent, the card keeps its right title button visible.
        MyContactDeails own = start(MyContactDeails.class, null);
        assertEquals(View.VISIBLE, own.findViewById(BaseActivity.RIGHT_ON_CLICK).getVisibility());

        ContactFriendListActivity friends = start(ContactFriendListActivity.class, null);
        ExpandableListView groups = friends.findViewById(R.id.contact_friend_list_expandable);
        // Each group's child count must lie from 2 to 5, and its header, built straight from the
        // adapter with no recycled view, must show that count after three leading spaces, so 3
        // children give "   (3人)".
        for (int g = 0; g < 4; g++) {
            int count = groups.getExpandableListAdapter().getChildrenCount(g);
            assertTrue(count >= 2 && count <= 5);
            View group = groups.getExpandableListAdapter().getGroupView(g, false, null, groups);
            assertEquals("   (" + count + "人)", text(group, R.id.expand_parent_num));
        }
        // Without any expanding, list position 0 is the first group's header.
        assertEquals("三度好友", text(groups.getChildAt(0), R.id.expand_parent_classfy));
    }

    @Test
    public void anotherIndustryReplacesTheSecondAndThirdLevels() {
        ContactSearchIndustryActivity search = start(ContactSearchIndustryActivity.class, null);
        // Clicking the industry label opens a popup holding a number picker; setDefault(1) moves
        // the picker to the second industry before submit is clicked.
        search.findViewById(R.id.contact_search_industry).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View layout = popup.getContentView();
        ((ScrollerNumberPicker) layout.findViewById(R.id.picker_scroller_number)).setDefault(1);
        layout.findViewById(R.id.scroller_number_picker_submit).performClick();
        // Idling lets the submit handler finish: the popup closes, and the first level, the second
        // list and the third-level keys are all replaced for the new industry.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(popup.isShowing());
        assertEquals("金融", text(search.getWindow().getDecorView(), R.id.contact_search_industry));
        assertEquals("银行", ((ListView) search.findViewById(R.id.contact_search_industry_second)).getItemAtPosition(0));
        assertEquals("柜员", keys(search)[0].getText().toString());
    }

    /**
     * Builds the screen through the full setup lifecycle, with or without an intent, then idles
     * the main looper so work posted during setup has run before the test reads any view.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Takes the next recorded started intent off the screen's shadow; each intent comes back once,
     * and null comes back when none is left.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Reads the first child of the title bar's middle group as a TextView; a screen that puts a
     * search field there fails the cast.
     */
    private static String title(Activity activity) {
        return ((TextView) ((ViewGroup) activity.findViewById(R.id.middleBtn_RL_title_base)).getChildAt(0)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Copies the third level's children into an array in child order; every child must be a
     * TextView, and an empty level gives an empty array.
     */
    private static TextView[] keys(Activity search) {
        ViewGroup third = search.findViewById(R.id.contact_search_industry_third);
        TextView[] keys = new TextView[third.getChildCount()];
        for (int i = 0; i < keys.length; i++) keys[i] = (TextView) third.getChildAt(i);
        return keys;
    }
}
