/*
 * Base for the app's activities. onCreate registers each instance with AppManager, then finishes a
 * launcher-started duplicate that is not the task root. Otherwise it applies the status bar colour
 * and text mode, sets the subclass's view, calls its initData hook and pins the font scale to 1.
 * onDestroy hands the same instance to AppManager.finishActivity. A touch that goes down outside
 * the focused EditText hides the soft keyboard, and helpers cover a QMUI loading dialog, toasts,
 * translucent status bar modes and sizing a view to the status bar height.
 */
package com.android.huiyingeducation.base;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.utils.AppManager;
import com.android.huiyingeducation.utils.ScreenUtils;
import com.android.huiyingeducation.utils.StatusBarUtils;
import com.android.huiyingeducation.utils.ToastUtils;
import com.qmuiteam.qmui.util.QMUIDeviceHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Subclasses supply the content view and initData, and may override getStatusBarColor and
 * needStatusBarDarkText to change the bar set up in onCreate.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set to this in onCreate before setStatusBar reads it; it stays null on an instance that
     * finishes as a duplicate.
     */
    protected Activity mContext;
    /**
     * Holds only the most recent dialog built by showLoading.
     */
    protected QMUITipDialog tipDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens before the duplicate check, so a duplicate that finishes at once is
        // still registered and is later passed to AppManager.finishActivity from onDestroy.
        AppManager.getInstance().addActivity(this);
        // Launched again from the launcher while the task already exists: drop this duplicate instance
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
        // mContext must be set before setStatusBar, which hands it to StatusBarUtils. initData
        // runs after setContentView so subclasses can reach the views returned by getLayoutId.
        mContext = this;
        setStatusBar();
        setContentView(getLayoutId());
        initData();
        initFontScale();
    }

    public void showProgress() {}

    public void closeProgress() {}
    protected abstract View getLayoutId();

    /**
     * Returns a colour resource id, not a colour value; setStatusBar passes it to
     * StatusBarUtils.setStatusBarColor.
     */
    protected int getStatusBarColor() {
        return R.color.white;
    }

    /**
     * Passed to StatusBarUtils.setAndroidNativeLightStatusBar in setStatusBar.
     */
    protected boolean needStatusBarDarkText() {
        return true;
    }

    /**
     * Each call builds a fresh dialog and overwrites tipDialog, so hideLoading dismisses only the
     * last one shown.
     */
    protected void showLoading(String title) {
        tipDialog = new QMUITipDialog.Builder(this)
            .setTipWord(title)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .create();
        tipDialog.show();
    }

    protected void hideLoading() {
        if (tipDialog != null) tipDialog.dismiss();
    }

    /**
     * Acts only when the focused view is an EditText; with no focus or another kind of focused
     * view, the keyboard is left as it is.
     */
    protected void clearFocus() {
        View view = this.getWindow().getDecorView().getRootView().findFocus();
        if (view != null && view instanceof EditText) {
            ScreenUtils.closeKeybord((EditText) view, mContext);
        }
    }

    /**
     * Returns true only when v is an EditText and the touch lies outside its bounds in window
     * coordinates; the strict comparisons count a touch on the edge as outside. Example: an
     * EditText at (100, 200) sized 300 by 80 spans x 100 to 400 and y 200 to 280, so a touch at
     * (50, 250) gives true and one at (150, 250) gives false. A null or non-EditText view gives
     * false.
     */
    public boolean isClickEt(View v, MotionEvent event) {
        if (v != null && v instanceof EditText) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                //点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a down event the keyboard is hidden first, and the event is still dispatched normally
        // so the tapped view gets its touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isClickEt(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // v is non-null here because isClickEt returns true only for a non-null EditText.
                if (imm != null) imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions go to the window first and fall back to onTouchEvent, the same steps
        // Activity.dispatchTouchEvent takes for them.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    protected void setStatusBar() {
        StatusBarUtils.setStatusBarColor(mContext, getStatusBarColor());
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext,needStatusBarDarkText());
    }

    protected boolean needFitsSystemWindows() {
        return true;
    }

    /**
     * 处理公共数据
     */
    protected abstract void initData();

    public void toast(String msg) {
        ToastUtils.show(this, msg);
    }

    public void toast(int strId) {
        ToastUtils.show(this, strId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getInstance().finishActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 让布局自适应沉浸式状态栏，一般用来设置为老版本沉侵状态栏靠上方
     */
    protected void initStatusHeightWithLinearLayout(View mShrtxview) {
        // The cast needs the view's parent to be a LinearLayout, otherwise the layout params are
        // of another type and the cast throws ClassCastException. The view then occupies exactly
        // the area under a translucent status bar.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mShrtxview.getLayoutParams(); // 取控件当前的布局参数
        linearParams.height = QMUIStatusBarHelper.getStatusbarHeight(this);// 使用QMUI提供的状态栏高度
        mShrtxview.setLayoutParams(linearParams); // 使设置好的布局参数应用到控件
    }

    /**
     * 让布局自适应沉浸式状态栏，一般用来设置为老版本沉侵状态栏靠上方
     */
    protected void initStatusHeightWithRelativeLayout(View mShrtxview) {
        // Same as the LinearLayout variant, but the view's parent must be a RelativeLayout.
        RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) mShrtxview.getLayoutParams(); // 取控件当前的布局参数
        relativeParams.height = QMUIStatusBarHelper.getStatusbarHeight(this);// 使用QMUI提供的状态栏高度
        mShrtxview.setLayoutParams(relativeParams); // 使设置好的布局参数应用到控件
    }

    /**
     * 沉浸式状态栏的实现，浅色(用于浅色主题背景)
     */
    protected void initStatusBarWithTranslucentLight() {
        // The bar is made translucent first, then the MIUI and Flyme helpers receive true before
        // the generic light-mode call. The dark variant below passes false and ends with
        // setStatusBarDarkMode.
        QMUIStatusBarHelper.translucent(this);
        if (QMUIDeviceHelper.isMIUI()) { // 小米
            QMUIStatusBarHelper.MIUISetStatusBarLightMode(this.getWindow(), true);
        }
        if (QMUIDeviceHelper.isFlyme()) { // 魅族
            QMUIStatusBarHelper.FlymeSetStatusBarLightMode(this.getWindow(), true);
        }
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    /**
     * 沉浸式状态栏的实现，深色(用于深色主题的背景)
     */
    protected void initStatusBarWithTranslucentDrak() {
        QMUIStatusBarHelper.translucent(this);
        if (QMUIDeviceHelper.isMIUI()) { // 小米
            QMUIStatusBarHelper.MIUISetStatusBarLightMode(this.getWindow(), false);
        }
        if (QMUIDeviceHelper.isFlyme()) { // 魅族
            QMUIStatusBarHelper.FlymeSetStatusBarLightMode(this.getWindow(), false);
        }
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
    }

    /**
     * Sets fontScale to 1 and scaledDensity equal to density, so sp sizes ignore the system
     * font-size setting. Example: at density 3.0, scaledDensity becomes 3.0 and 14sp is 42px even
     * if the user picked a larger system font. The Configuration from getResources is changed in
     * place, then applied to the base context's resources.
     */
    private void initFontScale(){
        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = 1;// 设置正常字体大小的倍数
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = getWindowManager();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
    }
}
