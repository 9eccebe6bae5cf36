/*
 * Supplies a shared base for the app's portrait-locked screens, with a fixed setup order, a
 * reusable three-part title bar, navigation helpers and one set of app-wide dialogs. onCreate sets
 * up the window, inflates the subclass layout and binds the title areas, then calls the subclass
 * hooks in a fixed order. Title helpers do nothing unless the layout contained the title bar. All
 * dialogs live in static fields shared by every activity, so each show method first dismisses
 * whatever dialog is currently open.
 */
package com.gallero.maimaisimple;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallero.maimaisimple.utils.LodingDialog_Utils;
import com.gallero.maimaisimple.utils.ToastUtil;

/**
 * Subclasses supply the layout through getLayout and receive every click routed through this class
 * through OnViewClick.
 */
public abstract class BaseActivity extends FragmentActivity implements
        OnClickListener {
    public Context mContext = this;
    private LinearLayout titleView;
    private LinearLayout RL_Left, RL_Middle, RL_Right;
    /**
     * Ids given to the left and right title areas by leftOnClick and rightOnClick, replacing their
     * layout ids.
     */
    public static final int LEFT_ON_CLICK = 0x111;
    public static final int RIGHT_ON_CLICK = 0x112;
    /**
     * Set only by loadTitle when the layout has the title bar; every title helper checks it first,
     * so on screens without the bar they are no-ops.
     */
    private boolean titleLoaded = false;
    /**
     * Lets onClick finish the activity when the left title area is clicked; nothing in this class
     * sets it to false.
     */
    private Boolean defaultLeft = true;
    /**
     * These three static fields stay null until phone_Info fills them.
     */
    public static String Androidtype;
    public static String AndroidLogo;
    public static String AndroidSystem;
    /**
     * Static, so only one loading dialog and one plain dialog exist across all activities;
     * dissMissDialog clears both.
     */
    static LodingDialog_Utils LodingDialog;  //loading dialog
    private static Dialog cancel_dialog;
    private static TextView name_dialog;

    /**
     * A return value of 0 skips setContentView, leaving the title bar unbound.
     */
    protected abstract int getLayout(); //must

    public abstract void initView();    //must

    public abstract void OnActCreate(Bundle savedInstanceState);  //must

    public abstract void OnViewClick(View v);   //must



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window setup has to come before setContentView, because Android rejects
        // requestWindowFeature once content has been added.
        hideSoftInputMode();
        setFullScreen(false);
        //set Orientation
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // lock to portrait
        //setContentView
        if (getLayout() != 0) {
            // The layout must be set before loadTitle, which looks up the title views in it.
            setContentView(getLayout());
        }
        //loadTitle
        loadTitle();
        // Hooks run in this order: default back icon, subclass view lookup, subclass creation
        // logic, then the optional data and listener hooks.
        initHeadTitle();
        initView();
        OnActCreate(savedInstanceState);
        setData();
        setListener();
    }


    public void hideSoftInputMode() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * setFullScreen
     *
     * @param isFullScreen true or false
     */
    public void setFullScreen(boolean isFullScreen) {
        // Both branches remove the window title; true also hides the status bar through
        // FLAG_FULLSCREEN.
        if (isFullScreen) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);

        } else {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T findView(int id) {
        return (T) findViewById(id);
    }

    /**
     * Returns the launching intent's extras, or null when there is no intent or it carries no
     * extras.
     */
    public Bundle getIntentBundle() {
        Intent i = getIntent();
        if (i != null) {
            Bundle b = i.getExtras();
            if (b != null) {
                return b;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public <T> T findView(View view, int id) {
        return (T) view.findViewById(id);
    }

    protected void onResume() {
        super.onResume();
    }

    protected void onPause() {
        super.onPause();
    }


    public void showToast(Context context, String info) {
        ToastUtil.toast(context, info);
    }

    public void showToast(String info) {
        ToastUtil.toast(this, info);
    }

    public void initHeadTitle() {
        // Adds the return icon to the left area; with the default left click it closes the screen.
        addLeftIcon(R.drawable.icon_return);
    }

    public void setListener() {

    }

    public void setData() {

    }


    /**
     * If title_base is found, the three area containers are expected to be in the same layout,
     * since RL_Left is used without its own null check.
     */
    private void loadTitle() {
        titleView = findView(R.id.title_base);
        RL_Left = findView(R.id.leftBtn_RL_title_base);
        RL_Middle = findView(R.id.middleBtn_RL_title_base);
        RL_Right = findView(R.id.rightBtn_RL_title_base);
        if (titleView != null) {

            // Only the left area gets this class as listener by default; the middle and right
            // areas need middleOnClick or rightOnClick.
            RL_Left.setOnClickListener(this);

            titleLoaded = true;

        }

    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            // Matches only while the left area still has its layout id; after leftOnClick gives it
            // LEFT_ON_CLICK, clicks no longer finish the screen here.
            case R.id.leftBtn_RL_title_base:

                if (defaultLeft)
                    finish();
                break;
            default:
                break;
        }
        OnViewClick(v);
    }

    public void setMiddleLayout(LinearLayout RL_Middle) {
        this.RL_Middle = RL_Middle;
    }

    public LinearLayout getMiddleLayout() {
        return RL_Middle;
    }

    /**
     * set middle view
     *
     * @param lp
     */
    public void setMiddleLayoutView(View title_View,
                                    LinearLayout.LayoutParams lp) {
        // The layout params apply to the middle container itself, not to the added view.
        RL_Middle.addView(title_View);
        RL_Middle.setLayoutParams(lp);
    }

    public void setMiddleLayoutView(View title_View) {
        RL_Middle.addView(title_View);
    }

    /**
     * set the layout weights of the left, middle and right title areas
     *
     * @param left   float
     * @param middle float
     * @param right  float
     */
    public void setWeight(float left, float middle, float right) {
        // Width 0 with a weight makes the parent LinearLayout split the free width by weight:
        // setWeight(1, 3, 1) gives the middle area 3/5 of the width left after the 25-pixel outer
        // margins.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0,
                LayoutParams.MATCH_PARENT);
        lp.leftMargin = 25;
        lp.weight = left;
        RL_Left.setLayoutParams(lp);
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(0,
                LayoutParams.MATCH_PARENT);
        lp1.weight = middle;
        RL_Middle.setLayoutParams(lp1);
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(0,
                LayoutParams.MATCH_PARENT);
        lp2.rightMargin = 25;
        lp2.weight = right;
        RL_Right.setLayoutParams(lp2);
    }

    /**
     * Replaces the middle area's contents with white 20sp text.
     */
    public void TitleName(String Name) {
        if (titleLoaded) {
            RL_Middle.removeAllViews();
            RL_Middle.addView(addTextView(Name, 20, Color.WHITE));
        }
    }

    public void TitleName(String Name, Object color) {
        if (titleLoaded) {
            RL_Middle.removeAllViews();
            RL_Middle.addView(addTextView(Name, 20, color));
        }
    }

    public void TitleImage(int Background_ID) {
        if (titleLoaded) {
            RL_Middle.removeAllViews();
            RL_Middle.addView(addImageView(Background_ID));
        }
    }

    /**
     * Accepts an Integer color or a String that Color.parseColor understands, such as "#3385ff";
     * null or empty leaves the background untouched, and any other type sets color 0, which is
     * fully transparent.
     */
    public void TitleBackGroundColor(Object color) {
        if (titleLoaded) {
            int colors = 0;
            if (color != null && !"".equals(color)) {
                if (color instanceof Integer) {
                    colors = ((Integer) color).intValue();
                } else if (color instanceof String) {
                    String sColor = (String) color;
                    colors = Color.parseColor(sColor);
                }
                titleView.setBackgroundColor(colors);
            }
        }
    }

    public void TitleBackGroundDrawable(int Background_ID) {
        if (titleLoaded) {
            titleView.setBackgroundColor(Color.parseColor("#3385ff"));
        }
    }

    /**
     * @param icon
     */
    public void addLeftIcon(int icon) {
        // Adds to whatever is already in the left area, so after initHeadTitle a second call shows
        // two icons.
        if (titleLoaded) {
            ImageView iv = addImageView(icon);
            RL_Left.addView(iv);
        }
    }

    public void addLeftText(String leftName, String color) {
        if (titleLoaded) {
            TextView text = addTextView(leftName, 12, color);
            RL_Left.addView(text);
        }
    }

    /**
     * Returns null when textColor is null; an Integer 0, or an object of any other type, leaves
     * the theme's default text color, since color 0 is never applied.
     */
    private TextView addTextView(String text, float textSize, Object textColor) {
        if (null == textColor) return null;
        int color = 0;
        if (textColor instanceof Integer) {
            color = ((Integer) textColor).intValue();
        } else if (textColor instanceof String) {
            String sColor = (String) textColor;
            color = Color.parseColor(sColor);
        }


        TextView texts = new TextView(this);
        texts.setText(text);
        texts.setTextSize(textSize);
        if (color != 0) {
            texts.setTextColor(color);
        }
        texts.setGravity(Gravity.CENTER_VERTICAL);

        return texts;
    }

    /**
     * Fixed 60 by 60 pixel size, not density-scaled, with the image drawn from its top-left
     * corner.
     */
    private ImageView addImageView(int imageId) {
        ImageView image = new ImageView(this);
        image.setImageResource(imageId);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(60, 60);
        image.setScaleType(ScaleType.FIT_START);
        image.setLayoutParams(lp);
        return image;
    }

    /**
     * set left onclick
     *
     * @param on
     */
    public void leftOnClick(View.OnClickListener on) {
        if (titleLoaded) {
            // Changing the id stops onClick's back branch from matching; when on is null, clicks
            // still reach OnViewClick with this id.
            RL_Left.setId(LEFT_ON_CLICK); // For Return Page Distinguish
            if (on != null) {
                RL_Left.setOnClickListener(on);
            } else {
                RL_Left.setOnClickListener(this);
            }
        }
    }

    /**
     * set middle onclick
     *
     * @param on
     */
    public void middleOnClick(View.OnClickListener on) {
        if (titleLoaded) {
            if (on != null)
                RL_Middle.setOnClickListener(on);
            else
                RL_Middle.setOnClickListener(this);
        }

    }

    /**
     * set right onclick
     *
     * @param on
     */
    public void rightOnClick(View.OnClickListener on) {
        if (titleLoaded) {
            // With a null listener, clicks reach OnViewClick carrying RIGHT_ON_CLICK as the view
            // id.
            RL_Right.setId(RIGHT_ON_CLICK); // For Return Page Distinguish
            if (on != null) {
                RL_Right.setOnClickListener(on);
            } else {
                RL_Right.setOnClickListener(this);
            }
        }
    }

    /**
     * add right ImageID For title
     *
     * @param imageID For ImageBackground
     */
    public void addRightImageTitle(int imageID, int id) {
        // The image must be added before setViewClick, because that call finds it again by id
        // through the activity's view tree.
        if (titleLoaded) {
            ImageView image = addImageView(imageID);
            RL_Right.addView(image);
            setViewClick(image, id);
        }
    }

    /**
     * add right Name For title
     *
     * @param text name For TextView
     */
    public void addRightTextTitle(String text, int id) {
        if (titleLoaded) {
            // Integer 0 means no explicit text color, so the theme color is kept, unlike the
            // one-argument overload's white.
            TextView tv = addTextView(text, 14, 0);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            lp.leftMargin = 5;
            lp.rightMargin = 5;
            tv.setLayoutParams(lp);
            RL_Right.addView(tv);
            setViewClick(tv, id);
        }
    }

    /**
     * add right ImageID For title
     *
     * @param imageID For ImageBackground
     */
    public void addRightImageTitle(int imageID) {
        if (titleLoaded) {
            ImageView image = addImageView(imageID);
            RL_Right.addView(image);
        }
    }

    /**
     * add right Name For title
     *
     * @param text name For TextView
     */
    public void addRightTextTitle(String text) {
        if (titleLoaded) {
            TextView tv = addTextView(text, 14, "#ffffff");
            RL_Right.addView(tv);
        }
    }

    /**
     * add right Name For title
     *
     * @param text name For TextView
     */
    public void addRightTextTitle(String text, Object color) {
        if (titleLoaded) {
            TextView tv = addTextView(text, 14, color);
            RL_Right.addView(tv);
        }
    }


    public void removeRightAllView() {
        if (titleLoaded) {
            RL_Right.removeAllViews();
        }
    }

    public void removeLeftAllView() {
        if (titleLoaded) {
            RL_Left.removeAllViews();
        }
    }

    public void removeMiddleAllView() {
        if (titleLoaded) {
            RL_Middle.removeAllViews();
        }
    }

    /**
     * INVISIBLE keeps the area's space, so the other areas do not shift; hideRightViews uses GONE,
     * which releases it.
     */
    public void hideLeftView() {
        if (titleLoaded) {
            RL_Left.setVisibility(View.INVISIBLE);
        }
    }

    public void hideMiddleView() {
        if (titleLoaded) {
            RL_Middle.setVisibility(View.INVISIBLE);
        }
    }

    public void hideRightView() {
        if (titleLoaded) {
            RL_Right.setVisibility(View.INVISIBLE);
        }
    }

    public void hideRightViews() {
        if (titleLoaded) {
            RL_Right.setVisibility(View.GONE);
        }
    }

    public void hideAllViews() {
        if (titleLoaded) {
            RL_Left.setVisibility(View.GONE);
            RL_Middle.setVisibility(View.GONE);
            RL_Right.setVisibility(View.GONE);
        }
    }

    public void removeAllViews() {
        if (titleLoaded) {
            RL_Left.removeAllViews();
            RL_Middle.removeAllViews();
            RL_Right.removeAllViews();
        }
    }

    /**
     * find view by id and set click
     *
     * @param resId
     * @param listener
     * @return
     */
    public View setViewClick(int resId, OnClickListener listener) {
        // Returns null without setting a listener when the id is not in the current content view.
        View view = this.findViewById(resId);
        if (view != null) {
            view.setOnClickListener(listener);
        }
        return view;
    }

    public View setViewClick(int resId) {
        return setViewClick(resId, this);
    }

    public View setViewClick(View v) {
        return setViewClick(v.getId(), this);
    }

    /**
     * Assigns the id, then looks the view up by it; a view not yet attached to the activity is not
     * found, and no listener is set.
     */
    public View setViewClick(View v, int id) {
        v.setId(id);
        return setViewClick(v.getId(), this);
    }

    /**
     * @param clazz
     */
    public void startActivity(Class<? extends BaseActivity> clazz) {
        startActivity(clazz, null);
    }

    /**
     * @param clazz
     * @param b
     */
    public void startActivity(Class<? extends BaseActivity> clazz, Bundle b) {
        // Builds an explicit intent; extras are attached only when a bundle is given, so the
        // target's getIntentBundle returns null otherwise.
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        if (b != null) {
            intent.putExtras(b);
        }
        startActivity(intent);
    }

    /**
     * Start activity for result
     *
     * @param clazz
     * @param requestCode
     */
    public void startActivityForResult(Class<? extends BaseActivity> clazz, int requestCode) {
        startActivityForResult(clazz, null, requestCode);
    }

    public void startActivityForResult(Class<? extends BaseActivity> clazz, Bundle b, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        if (b != null) {
            intent.putExtras(b);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * Displays the loading dialog with the default text
     */
    public static void showSystemLodingDialog(Context context) {
        // Dismisses any current plain or loading dialog first, so a new one never stacks on an old
        // one.
        if (cancel_dialog != null) {
            dissMissDialog();
        }
        cancel_dialog = new Dialog(context, R.style.progressBar_LodingDialog);
        cancel_dialog.setContentView(R.layout.my_loding_dialog);
        name_dialog = (TextView) cancel_dialog.findViewById(R.id.textView_loding_dialog);
        name_dialog.setText("\u6b63\u5728\u52a0\u8f7d");
        // Back can close the dialog, but a touch outside it cannot.
        cancel_dialog.setCancelable(true);
        cancel_dialog.setCanceledOnTouchOutside(false);
        cancel_dialog.show();
    }

    /**
     * Displays the loading dialog with the given text
     */
    public static void showSystemLodingDialog(Context context, String text) {

        if (cancel_dialog != null) {
            dissMissDialog();
        }
        cancel_dialog = new Dialog(context, R.style.progressBar_LodingDialog);
        cancel_dialog.setContentView(R.layout.my_loding_dialog);
        name_dialog = (TextView) cancel_dialog.findViewById(R.id.textView_loding_dialog);
        name_dialog.setText(text);
        cancel_dialog.setCancelable(true);
        cancel_dialog.setCanceledOnTouchOutside(false);
        cancel_dialog.show();
    }


    /**
     * Displays the loading dialog with the default text
     */
    public static void showLodingDialog(Context context) {
        if (LodingDialog != null) {
            dissMissDialog();
        }
        // The loading dialog is created from the utility class and stored in the shared static, so
        // dissMissDialog can cancel it later.
        LodingDialog = LodingDialog_Utils.getInstance(context);
        LodingDialog.show();
        LodingDialog.setMessage("\u6b63\u5728\u52a0\u8f7d");
    }

    /**
     * Displays the loading dialog with the given text
     */
    public static void showLodingDialog(Context context, String text) {
        if (LodingDialog != null) {
            dissMissDialog();
        }
        LodingDialog = LodingDialog_Utils.getInstance(context);
        LodingDialog.show();
        LodingDialog.setMessage(text);
    }


    /**
     * Displays a title/message dialog with left and right button listeners
     */
    public static void showSystemDialog(Context context, String title, String message,
                                        OnClickListener OnLeftClick, OnClickListener OnRightClick) {

        if (cancel_dialog != null) {
            dissMissDialog();
        }
        cancel_dialog = new Dialog(context, R.style.DIY_Dialog);
        cancel_dialog.setContentView(R.layout.dialog_iphone_hint);

        TextView mTitle = (TextView) cancel_dialog.findViewById(R.id.dialog_iphone_title);
        mTitle.setText(title);

        TextView mMessage = (TextView) cancel_dialog.findViewById(R.id.dialog_iphone_message);
        mMessage.setText(message);

        Button mButton = (Button) cancel_dialog.findViewById(R.id.dialog_iphone_LeftBtn);
        mButton.setOnClickListener(OnLeftClick);
        Button mButton2 = (Button) cancel_dialog.findViewById(R.id.dialog_iphone_RightBtn);
        mButton2.setOnClickListener(OnRightClick);

        cancel_dialog.setCancelable(true);

        cancel_dialog.setCanceledOnTouchOutside(false);
        cancel_dialog.show();
    }


    /**
     * Displays a dialog with a custom layout and left/right button listeners
     */
    public static void showDIYDialog(Context context, int viewID, int LeftBtnID, int RightBtnID,
                                     OnClickListener mLeftClickListener, OnClickListener mRightClickListener) {

        if (cancel_dialog != null) {
            dissMissDialog();
        }
        cancel_dialog = new Dialog(context, R.style.DIY_Dialog);
        // The given layout must contain buttons with both ids, since the lookups are cast and used
        // directly.
        cancel_dialog.setContentView(viewID);
        Button mButton = (Button) cancel_dialog.findViewById(LeftBtnID);
        mButton.setOnClickListener(mLeftClickListener);
        Button mButton2 = (Button) cancel_dialog.findViewById(RightBtnID);
        mButton2.setOnClickListener(mRightClickListener);

        cancel_dialog.setCancelable(true);

        cancel_dialog.show();
    }

    /**
     * Displays the "no network" dialog
     */
    public static void showNoNetWorkDialog(Context context, OnClickListener mClickListener) {
        if (cancel_dialog != null) {
            dissMissDialog();
        }
        cancel_dialog = new Dialog(context, R.style.No_Network_Dialog);
        cancel_dialog.setContentView(R.layout.no_network_dialog);

        TextView titleName = (TextView) cancel_dialog.findViewById(R.id.textView_loding_dialog);
        RelativeLayout titleRight = (RelativeLayout) cancel_dialog.findViewById(R.id.retry_no_network_dialog_RL);
        titleName.setText("\u6ca1\u6709\u7f51\u7edc");
        // Hides the retry container, leaving only the message and the button whose listener the
        // caller supplied.
        titleRight.setVisibility(View.GONE);

        Button mButton = (Button) cancel_dialog.findViewById(R.id.retry_no_network_dialog);
        mButton.setOnClickListener(mClickListener);

        cancel_dialog.setCancelable(true);

        cancel_dialog.show();
    }

    /**
     * Displays the network error dialog with a reload button
     */
    public static void showNetWorkErrorDialog(Context context, OnClickListener mClickListener) {
        if (cancel_dialog != null) {
            dissMissDialog();
        }
        cancel_dialog = new Dialog(context, R.style.No_Network_Dialog);
        cancel_dialog.setContentView(R.layout.no_network_dialog);

        TextView titleName = (TextView) cancel_dialog.findViewById(R.id.textView_loding_dialog);
        RelativeLayout titleRight = (RelativeLayout) cancel_dialog.findViewById(R.id.retry_no_network_dialog_RL);
        titleName.setText("\u7f51\u7edc\u9519\u8bef");
        titleRight.setVisibility(View.GONE);

        Button mButton = (Button) cancel_dialog.findViewById(R.id.retry_no_network_dialog);
        mButton.setText("\u91cd\u65b0\u52a0\u8f7d");
        mButton.setOnClickListener(mClickListener);

        cancel_dialog.setCancelable(true);

        cancel_dialog.show();
    }


    /**
     * Dismisses any showing dialog
     */
    public static void dissMissDialog() {
        // Each dialog is cancelled and its reference cleared only if it is showing; one that is
        // not showing keeps its reference until the next show call replaces it. Any exception from
        // cancelling is swallowed.
        try {
            if (null != cancel_dialog && cancel_dialog.isShowing()) {
                cancel_dialog.cancel();
                cancel_dialog = null;
            }
            if (null != LodingDialog && LodingDialog.isShowing()) {
                LodingDialog.cancel();
                LodingDialog = null;
            }
        } catch (Exception e) {
        }
    }


    /**
     * INFO  Phone type
     */
    public static void phone_Info() {
        Androidtype = android.os.Build.MODEL; // The end-user visible device name
        AndroidLogo = android.os.Build.MANUFACTURER; // Hardware manufacturer name
        // No separator is added, so release "9" gives "Android9".
        AndroidSystem = "Android" + android.os.Build.VERSION.RELEASE;
    }

    public interface getDatas {
        public void Datas();
    }

    public class getNetData {

    }

    /**
     * Width in pixels of the default display, read fresh from the window manager on each call.
     */
    public int getScreenWith() {
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;     // screen width
        return width;
    }
}
