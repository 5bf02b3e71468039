/*
 * Home shell that hosts five tab fragments in a ViewPager under a custom bottom bar. initData
 * configures the share and analytics SDK and the WeChat platform, builds the fragments in the
 * order Home, Study, Course Selection, Question Bank, Mine, and selects tab 0. The status string
 * is the single shared state: each bottom-bar tap, or a call to toPosition, sets it to a value
 * from "0" to "4". changeStatus then redraws the bar and moves the pager to the matching page.
 * Back presses are timed so that only a second press within two seconds closes the app.
 */
package com.android.huiyingeducation.home.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.base.LazyBaseFragments;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.courseselection.fragment.CourseSelectionFragment;
import com.android.huiyingeducation.databinding.ActivityMainBinding;
import com.android.huiyingeducation.home.adapter.MainViewPagerAdapter;
import com.android.huiyingeducation.home.fragment.HomeFragment;
import com.android.huiyingeducation.mine.fragment.MineFragment;
import com.android.huiyingeducation.questionbank.fragment.QuestionBankFragment;
import com.android.huiyingeducation.study.fragment.StudyFragment;
import com.android.huiyingeducation.utils.KeyboardUtil;
import com.android.huiyingeducation.utils.StatusBarUtils;
import com.easefun.polyvsdk.PolyvSDKClient;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    private ActivityMainBinding binding;
    private List<LazyBaseFragments> fragmentList;
    /**
     * Current tab as a string from "0" to "4"; any other value leaves both the bar and the pager
     * unchanged.
     */
    private String status = "0";
    /**
     * Time of the last back press in milliseconds; 0 means there has been none yet.
     */
    private long mPressedTime = 0;

    @Override
    protected View getLayoutId() {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // Closes the soft keyboard if one is showing when this screen starts.
        KeyboardUtil.hideSoftInput(mContext);
        // The analytics and share SDK is set up here, with preInit called before init. It is
        // followed by the WeChat app id pair and the file provider authority used for WeChat
        // sharing.
        UMConfigure.preInit(getApplicationContext(), "YOUR_UMENG_APP_KEY", "Umeng");
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        PlatformConfig.setWXFileProvider("com.android.huiyingeducation.fileprovider");
        // List order fixes the page index: position 0 is Home and position 4 is Mine, matching the
        // status values handled in changeStatus.
        fragmentList = new ArrayList<>();
        fragmentList.add(new HomeFragment());
        fragmentList.add(new StudyFragment());
        fragmentList.add(new CourseSelectionFragment());
        fragmentList.add(new QuestionBankFragment());
        fragmentList.add(new MineFragment());
        MainViewPagerAdapter adapter = new MainViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        binding.viewPagerMain.setAdapter(adapter);
        // A limit of 5 exceeds the 4 other pages, so every fragment stays alive once created and
        // switching tabs does not rebuild them.
        binding.viewPagerMain.setOffscreenPageLimit(5);
        binding.viewPagerMain.setCurrentItem(0);
        // Draws the bar for the initial status "0".
        changeStatus();
        StatusBarUtils.setStatusBarColor(mContext, R.color.transparent);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        // Writes a fixed value through the shared preference provider each time this screen
        // initialises.
        MyApplication.mPreferenceProvider.setIsFirst("123");
        PolyvSDKClient.getInstance().enableHttpDns(true);
        initListener();
    }


    private void initListener() {
        binding.layoutHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                status = "0";
                changeStatus();
            }
        });
        binding.layoutStudy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                status = "1";
                changeStatus();
            }
        });
        binding.layoutXk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                status = "2";
                changeStatus();
            }
        });
        binding.layoutTk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                status = "3";
                changeStatus();
            }
        });
        binding.layoutMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                status = "4";
                changeStatus();
            }
        });
    }

    /**
     * Every branch sets all the bar views explicitly, so the previous tab never stays highlighted.
     * Home works differently from the others: instead of a selected state it swaps between a blue
     * and a black drawable and hides its label while active. Leaving Home must therefore restore
     * the black icon and show the label again.
     */
    private void changeStatus() {
        switch (status) {
            case "0":
                binding.imageHome.setImageDrawable(getResources().getDrawable(R.mipmap.icon_home_blue));
                binding.textHome.setVisibility(View.GONE);
                binding.imageStudy.setSelected(false);
                binding.textStudy.setSelected(false);
                binding.imageXk.setSelected(false);
                binding.textXk.setSelected(false);
                binding.imageTk.setSelected(false);
                binding.textTk.setSelected(false);
                binding.imageMine.setSelected(false);
                binding.textMine.setSelected(false);
                binding.viewPagerMain.setCurrentItem(0);
                break;
            case "1":
                binding.imageHome.setSelected(false);
                binding.imageHome.setImageDrawable(getResources().getDrawable(R.mipmap.icon_home_black));
                binding.textHome.setVisibility(View.VISIBLE);
                binding.textHome.setSelected(false);
                binding.imageStudy.setSelected(true);
                binding.textStudy.setSelected(true);
                binding.imageXk.setSelected(false);
                binding.textXk.setSelected(false);
                binding.imageTk.setSelected(false);
                binding.textTk.setSelected(false);
                binding.imageMine.setSelected(false);
                binding.textMine.setSelected(false);
                binding.viewPagerMain.setCurrentItem(1);
                break;
            case "2":
                binding.imageHome.setSelected(false);
                binding.imageHome.setImageDrawable(getResources().getDrawable(R.mipmap.icon_home_black));
                binding.textHome.setVisibility(View.VISIBLE);
                binding.textHome.setSelected(false);
                binding.imageStudy.setSelected(false);
                binding.textStudy.setSelected(false);
                binding.imageXk.setSelected(true);
                binding.textXk.setSelected(true);
                binding.imageTk.setSelected(false);
                binding.textTk.setSelected(false);
                binding.imageMine.setSelected(false);
                binding.textMine.setSelected(false);
                binding.viewPagerMain.setCurrentItem(2);
                break;
            case "3":
                binding.imageHome.setSelected(false);
                binding.imageHome.setImageDrawable(getResources().getDrawable(R.mipmap.icon_home_black));
                binding.textHome.setVisibility(View.VISIBLE);
                binding.textHome.setSelected(false);
                binding.imageStudy.setSelected(false);
                binding.textStudy.setSelected(false);
                binding.imageXk.setSelected(false);
                binding.textXk.setSelected(false);
                binding.imageTk.setSelected(true);
                binding.textTk.setSelected(true);
                binding.imageMine.setSelected(false);
                binding.textMine.setSelected(false);
                binding.viewPagerMain.setCurrentItem(3);
                break;
            case "4":
                binding.imageHome.setSelected(false);
                binding.imageHome.setImageDrawable(getResources().getDrawable(R.mipmap.icon_home_black));
                binding.textHome.setVisibility(View.VISIBLE);
                binding.textHome.setSelected(false);
                binding.imageStudy.setSelected(false);
                binding.textStudy.setSelected(false);
                binding.imageXk.setSelected(false);
                binding.textXk.setSelected(false);
                binding.imageTk.setSelected(false);
                binding.textTk.setSelected(false);
                binding.imageMine.setSelected(true);
                binding.textMine.setSelected(true);
                binding.viewPagerMain.setCurrentItem(4);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        long mNowTime = System.currentTimeMillis();
        // Worked case: the first press at any real clock time is far more than 2000 ms after 0, so
        // it only shows the hint and stores the time. A second press 1500 ms later finds a gap of
        // 1500, not above 2000, and exits.
        if ((mNowTime - mPressedTime) > 2000) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            mPressedTime = mNowTime;
        } else {
            // The exit path finishes and removes every task of the app, not just this activity.
            ActivityManager mAm = (ActivityManager) mContext.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.AppTask task : mAm.getAppTasks()) {
                task.finishAndRemoveTask();
            }
        }
    }

    /**
     * Lets callers outside this class switch tabs; pass a value from "0" to "4", as the bottom bar
     * does.
     */
    public void toPosition(String status) {
        this.status = status;
        changeStatus();
    }
}
