/*
 * Shows the daily-practice screen: a horizontal week of dates, accuracy and clock-in stats for the
 * chosen date, and a daily reminder that is saved on the server and mirrored in the system alarm
 * clock. initData wires the listeners, then getDate fills the week strip and initDate builds the
 * hour/minute picker. getData runs from onResume and from date taps; it fills the stats and stores
 * subjectId1, configId and ifWarn, which the settings dialog, the start-answer bundle and both
 * reminder requests later read. Turning the reminder on goes picker → sendSetWarnTime →
 * setAlarmTime; turning it off goes through cancelWarn.
 */
package com.android.huiyingeducation.questionbank.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.AlarmClock;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.android.huiyingeducation.R;
import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.databinding.ActivityDailyPracticeBinding;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.questionbank.adapter.WeekDateAdapter;
import com.android.huiyingeducation.questionbank.bean.DateWeekBean;
import com.android.huiyingeducation.utils.ArithUtils;
import com.android.huiyingeducation.utils.JSONUtils;
import com.android.huiyingeducation.utils.StatusBarUtil;
import com.android.huiyingeducation.utils.StringUtils;
import com.android.huiyingeducation.utils.ToastUtils;
import com.android.huiyingeducation.widget.dialog.ChangeCourseDialog;
import com.android.huiyingeducation.widget.dialog.SetMrZtlDialog;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

/**
 * 每日一练
 */
public class DailyPracticeActivity extends BaseActivity {
    private ActivityDailyPracticeBinding binding;
    private WeekDateAdapter dateAdapter;
    /**
     * Day string taken from the tapped DateWeekBean; it is set only in the item-click handler, so
     * getData calls made before any tap send it unset.
     */
    private String date;

    /**
     * 提醒时间选择器
     */
    private TimePickerView mPvTime = null;
    /**
     * Reminder time formatted as "HH:mm" by the picker callback and read by sendSetWarnTime.
     */
    private String warnTime;
    /**
     * Subject id sent to SetMrZtlDialog, to AnswerActivity and to the reminder request; written by
     * every successful getData and by the course dialog's confirm, whichever ran last.
     */
    private String subjectId1;
    /**
     * Id of the server's dailyConfig record, sent as "id" by both reminder requests; null until
     * getData succeeds.
     */
    private String configId;
    /**
     * Reminder flag from dailyConfig: "0" means off and any other value means on; null until
     * getData succeeds, which disables the switch.
     */
    private String ifWarn;

    @Override
    protected View getLayoutId() {
        binding = ActivityDailyPracticeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);

        //返回
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvWeekDate.setLayoutManager(linearLayoutManager);
        dateAdapter = new WeekDateAdapter(R.layout.item_date_list);
        binding.rvWeekDate.setAdapter(dateAdapter);

        //设置练习模式
        binding.imageSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog gets the ids as they are at click time, so before the first getData
                // response both are null.
                SetMrZtlDialog setMrZtlDialog = new SetMrZtlDialog(mContext,subjectId1,configId);
                setMrZtlDialog.show();
            }
        });

        //切换科目
        binding.textChangeKm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ChangeCourseDialog changeCourseDialog = new ChangeCourseDialog(mContext);
                changeCourseDialog.show();
                changeCourseDialog.setOnClickListener(new ChangeCourseDialog.OnClick() {
                    @Override
                    public void setDismiss() {

                    }

                    @Override
                    public void setConfirm(String grade, String course, String coureName, String aClass) {
                        changeCourseDialog.dismiss();
                        binding.textCourseName.setText(grade+course);
                        // Stores the dialog's third argument as the subject id while the label
                        // shows grade+course; a later getData success overwrites it with the
                        // server's subjectId.
                        subjectId1 = coureName;

                    }
                });

            }
        });

        //开始答题
        binding.btnKsDt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // AnswerActivity receives these fixed keys and constant values together with the
                // current subject id.
                Bundle bundle = new Bundle();
                bundle.putString("id", subjectId1);
                bundle.putString("data", "zt");
                bundle.putString("yt", "mnst");
                bundle.putString("form", "mryl");
                bundle.putString("testPaperType","6");
                MyApplication.openActivity(mContext, AnswerActivity.class, bundle);
            }
        });

        dateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The date is stored before the reload so that getData sends the tapped day as
                // fromDate.
                date = dateAdapter.getData().get(position).getDate();
                dateAdapter.setSelect(position);

                getData();
            }
        });


        binding.imageSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores taps until getData has loaded the reminder state.
                if (ifWarn == null) return;
                // "0" opens the picker, which initDate has already built because initData runs to
                // completion before any tap; any other value cancels the reminder.
                if (ifWarn.equals("0")) {
                    mPvTime.show();
                } else {
                    cancelWarn();

                }
            }
        });
        getDate();
        //初始化时间，使当前时间在时间区间之内
        initDate();

    }


    private void cancelWarn() {
        // Posts ifWarn=0 for configId; on success it turns the switch off, removes the system
        // alarm and reloads the screen so the reminder text resets.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DAILY_SET)
                .addParam("ifWarn", "0")
                .addParam("id", configId)
                .post()
                .build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object o, String msg) {
                ToastUtils.show(mContext, msg);
                binding.imageSwitch.setSelected(false);
                // ACTION_DISMISS_ALARM exists only from API 23, so older devices get the alarm
                // list and a toast asking the user to delete the alarm by hand.
                if (Build.VERSION.SDK_INT < 23) {
                    Toast.makeText(mContext, "手机版本过低,需手动取消闹钟", Toast.LENGTH_SHORT).show();
                    Intent alarmsIntent = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
                    mContext.startActivity(alarmsIntent);
                } else {
                    Intent i = new Intent(AlarmClock.ACTION_DISMISS_ALARM);
                    // Label search finds the alarm by EXTRA_MESSAGE, so this text must stay
                    // identical to the label set in setAlarmTime or no alarm will match.
                    i.putExtra(AlarmClock.EXTRA_ALARM_SEARCH_MODE, AlarmClock.ALARM_SEARCH_MODE_LABEL);
                    i.putExtra(AlarmClock.EXTRA_MESSAGE, "示例学堂每日一练");
                    mContext.startActivity(i);
                }
                getData();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * 获取一周日期
     */
    private void getDate() {
        // Loads the week's dates, preselects the last entry and scrolls it into view; it does not
        // set date, so stats load without a date until one is tapped.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DAILY_DATE_WEEK)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        List<DateWeekBean> dateWeekBeans = JSONUtils.jsonString2Beans(String.valueOf(o), DateWeekBean.class);
                        dateAdapter.setNewData(dateWeekBeans);

                        // The flag is set on the bean after setNewData, so notifyDataSetChanged is
                        // needed to redraw the highlight.
                        dateWeekBeans.get(dateWeekBeans.size()-1).setSelect(true);
                        dateAdapter.notifyDataSetChanged();

                        binding.rvWeekDate.scrollToPosition(dateWeekBeans.size()-1);
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * 获取每日一练数据
     */
    private void getData() {
        // Fetches stats for date and the stored category, then fills both accuracy rings, clock-in
        // status, total days, reminder state, course label and participant count, and stores the
        // three shared fields.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.PRACITCE_DAILY_DATA)
                .addParam("fromDate",date)
                .addParam("categoryId",MyApplication.mPreferenceProvider.getSortId())
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object o, String msg) {
                JSONObject jsonObject = JSONObject.parseObject(String.valueOf(o));
                String avgPercentage = jsonObject.getString("avgPercentage");
                // The server sends a fraction; it is multiplied by 100 and rounded to 0 places,
                // e.g. "0.756" → 75.6 → "76" → "76%" and progress 76. Empty, "null" and "0" all
                // show 0%.
                if (!StringUtils.isEmpty(avgPercentage)&&!avgPercentage.equals("null")&&!avgPercentage.equals("0")) {
                    String ptlql=ArithUtils.round(Double.parseDouble(ArithUtils.mul(avgPercentage,"100")),0);
                    binding.textPjZql.setText(ptlql+"%");
                    binding.blueProgress.setProgress(Integer.parseInt(ptlql));
                }
                else {
                    binding.textPjZql.setText(0+"%");
                    binding.blueProgress.setProgress(0);
                }

                String percentage = jsonObject.getString("percentage");
                // Personal accuracy follows the same fraction-to-percent path, e.g. "0.5" → "50%".
                if (!StringUtils.isEmpty(percentage)&&!percentage.equals("null")&&!percentage.equals("0")) {
                    String ztlql=ArithUtils.round(Double.parseDouble(ArithUtils.mul(percentage,"100")),0);
                    binding.textWdZql.setText(ztlql+"%");
                    binding.pinkProgress.setProgress(Integer.parseInt(ztlql));
                }
                else {
                    binding.textWdZql.setText(0+"%");
                    binding.pinkProgress.setProgress(0);
                }

                String ifClockIn = jsonObject.getString("ifClockIn");
                // "0" means not clocked in today, any other value means clocked in, and an empty
                // value leaves the label unchanged.
                if (!StringUtils.isEmpty(ifClockIn)) {
                    if (ifClockIn.equals("0")) {
                        binding.textDkZt.setText("今日未打卡");
                    }
                    else {
                        binding.textDkZt.setText("今日已打卡");
                    }
                }
                subjectId1 = jsonObject.getString("subjectId");
                JSONObject json = jsonObject.getJSONObject("dailyConfig");
                String totalClock = json.getString("totalClock");
                binding.textLjDk.setText(totalClock+"天");
                // The switch's selected state mirrors this flag, and its click handler reads it
                // later.
                ifWarn = json.getString("ifWarn");
                String warnDate = json.getString("warnDate");
                if (ifWarn.equals("0")) {
                    binding.textTxSj.setText("设置提醒");
                    binding.imageSwitch.setSelected(false);
                }
                else {
                    binding.textTxSj.setText("已设置"+warnDate+"提醒");
                    binding.imageSwitch.setSelected(true);
                }
                configId = json.getString("id");

                String subjectName = jsonObject.getString("subjectName");
                String courseName = jsonObject.getString("courseName");
                // The course label is replaced only when both names are present, so otherwise the
                // text from the course dialog stays.
                if (!StringUtils.isEmpty(subjectName)&&!StringUtils.isEmpty(courseName)){
                    binding.textCourseName.setText(courseName+subjectName);
                }

                String totalNumber = jsonObject.getString("totalNumber");
                binding.textDkRs.setText(totalNumber);

            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * 初始化时间日期数据
     */
    private void initDate() {
        // Builds the picker once. Its range runs from now to the same time two days later, and a
        // day past the month's end rolls over, e.g. the 31st + 2 gives the 2nd of the next month.
        // Only the hour and minute columns are shown, and only those reach warnTime.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        // 可选范围：当前时间起两天内
        Calendar calendarStart = Calendar.getInstance();
        calendarStart.set(year, month, day, hour, minute, second);
        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.set(year, month, day + 2, hour, minute, second);
        Calendar calendarDefult = Calendar.getInstance();
        calendarDefult.set(year, month, day, hour, minute, second);
        mPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // "HH:mm" drops the date part, so any selected day gives the same reminder, e.g.
                // 07:30.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                warnTime = simpleDateFormat.format(date);
                sendSetWarnTime();
            }
        }).setTitleText("请选择时间")
                .setCancelColor(getResources().getColor(R.color.gray_666666))
                .setSubmitColor(getResources().getColor(R.color.theme))
                .setDate(calendarDefult)
                .setRangDate(calendarStart, calendarEnd)
                .setType(new boolean[]{false, false, false, true, true, false}) // 只显示时、分
                .build();
    }

    /**
     * Posts ifWarn=1 with warnTime for configId and subjectId1; on success it reloads the stats
     * and creates the matching system alarm.
     */
    private void sendSetWarnTime() {

        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DAILY_SET)
                .addParam("subjectId", subjectId1)
                .addParam("id", configId)
                .addParam("ifWarn", "1")
                .addParam("warnDate", warnTime)
                .post()
                .build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object o, String msg) {
                ToastUtils.show(mContext, msg);
                binding.imageSwitch.setSelected(true);
                getData();

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                try {
                    // Parsing "HH:mm" yields a time on the epoch day in the default zone;
                    // setAlarmTime reads back only the hour and minute, e.g. "07:30" → 7 and 30.
                    long time = simpleDateFormat.parse(warnTime).getTime();
                    setAlarmTime(mContext, time);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * 跳转系统闹钟
     *
     * @param context
     * @param time
     */
    private void setAlarmTime(Context context, long time) {
        // Creates a system alarm that repeats on all seven weekdays, labelled with the same text
        // that cancelWarn searches for; EXTRA_SKIP_UI asks the clock app to save it without
        // opening its own screen.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        Intent alarmIntent = new Intent(AlarmClock.ACTION_SET_ALARM);
        alarmIntent.putExtra(AlarmClock.EXTRA_DAYS, new ArrayList<>(Arrays.asList(Calendar.SUNDAY, Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY, Calendar.FRIDAY, Calendar.SATURDAY)));
        alarmIntent.putExtra(AlarmClock.EXTRA_HOUR, calendar.get(Calendar.HOUR_OF_DAY));
        alarmIntent.putExtra(AlarmClock.EXTRA_MINUTES, calendar.get(Calendar.MINUTE));
        alarmIntent.putExtra(AlarmClock.EXTRA_MESSAGE, "示例学堂每日一练");
        alarmIntent.putExtra(AlarmClock.EXTRA_SKIP_UI, true);
        context.startActivity(alarmIntent);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the stats each time the screen comes to the front, e.g. after returning from an
        // answer session.
        getData();

    }
}
