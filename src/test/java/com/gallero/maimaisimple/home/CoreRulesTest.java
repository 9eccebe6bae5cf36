/*
 * Checks rules the cart, dialog, order and takeout screens keep when pushed off their usual path.
 * These are a quantity that cannot drop below one, a shop removed once its last item is deleted,
 * one dialog slot shared by BaseActivity's dialogs, an order picker that remembers its last
 * choice, and a takeout category reset when its screen closes. Each test builds its screen
 * directly, and settle() advances the looper wherever a screen applies a change later.
 */
package com.gallero.maimaisimple.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.home.activity.OrdersActivity;
import com.gallero.maimaisimple.takeout.TakeoutDeliciousActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The rules the core jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {

    @Test
    public void cartQuantityStopsAtOneAndAShopWithoutGoodsLeavesTheCart() {
        // Reducing at quantity 1 leaves both the count and the total at their starting values.
        Activity cart = Robolectric.buildActivity(ShoppingCarActivity.class).setup().get();
        cart.findViewById(R.id.tv_reduce).performClick();
        settle();
        assertEquals("1", text(cart, R.id.tv_num));
        assertEquals("¥1482.00", text(cart, R.id.tv_total_price));
        // Two deletions remove both items of the first shop: the total drops from 1482.00 to
        // 1244.00 and then to 1008.00, and the second shop's name moves into the first group row.
        cart.findViewById(R.id.tv_delete).performClick();
        settle();
        cart.findViewById(R.id.tv_delete).performClick();
        settle();
        assertEquals("太平鸟官方旗舰店", text(cart, R.id.tv_group_name));
        assertEquals("¥1008.00", text(cart, R.id.tv_total_price));
    }

    @Test
    public void aNewDialogTakesTheSlotOfTheShownOneAndDismissingNothingIsHarmless() {
        Activity screen = Robolectric.buildActivity(OrdersActivity.class).setup().get();
        // Showing a second dialog dismisses the first, so only one is shown at a time; calling
        // dissMissDialog twice shows that closing when nothing is shown does not throw.
        BaseActivity.showSystemDialog(screen, "提示", "内容", null, null);
        Dialog first = ShadowDialog.getLatestDialog();
        BaseActivity.showNoNetWorkDialog(screen, null);
        assertFalse(first.isShowing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        BaseActivity.dissMissDialog();
        BaseActivity.dissMissDialog();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void ordersPickerReopensWithTheLastChoiceChecked() {
        Activity orders = Robolectric.buildActivity(IndentActivity.class).setup().get();
        // The reopened picker marks the earlier choice with a check mark drawable, while the other
        // entries have none.
        orders.findViewById(R.id.shoppingcar_ll_top).performClick();
        latestPopup().findViewById(R.id.pop_4_6).performClick();
        orders.findViewById(R.id.shoppingcar_ll_top).performClick();
        View picker = latestPopup();
        assertNotNull(((CheckedTextView) picker.findViewById(R.id.pop_4_6)).getCheckMarkDrawable());
        assertNull(((CheckedTextView) picker.findViewById(R.id.pop_4_1)).getCheckMarkDrawable());
    }

    @Test
    public void takeoutCategoryStartsAgainAtTheSecondWhenTheScreenCloses() {
        TakeoutDeliciousActivity takeout = Robolectric.buildActivity(TakeoutDeliciousActivity.class).setup().get();
        RecyclerView categories = takeout.findViewById(R.id.takeout_recycler_view);
        // The seventh category is chosen and the screen finished; a new screen must show the
        // second category in the highlight colour and the seventh back in the plain one.
        categories.getChildAt(6).findViewById(R.id.takeout_class_tv).performClick();
        takeout.finish();
        TakeoutDeliciousActivity again = Robolectric.buildActivity(TakeoutDeliciousActivity.class).setup().get();
        RecyclerView fresh = again.findViewById(R.id.takeout_recycler_view);
        assertEquals(Color.parseColor("#FF6600"), ((TextView) fresh.getChildAt(1).findViewById(R.id.takeout_class_tv)).getCurrentTextColor());
        assertEquals(Color.parseColor("#333333"), ((TextView) fresh.getChildAt(6).findViewById(R.id.takeout_class_tv)).getCurrentTextColor());
    }

    /**
     * The content view of the popup window most recently shown by the application.
     */
    private static View latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * Advances main looper time by 100 ms so that delayed updates run before the next assertion.
     */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
