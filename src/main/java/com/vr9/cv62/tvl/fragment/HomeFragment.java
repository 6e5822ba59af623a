/*
 * Drives the home page. After the base class inflates fragment_home, finishCreateView sizes the
 * top spacer to the status bar and fills a seven-day strip running from yesterday to five days
 * ahead, plus a month label. Four image buttons are wired through HomeFragment_ViewBinding to
 * onViewClicked, which opens the battery-health guide, the battery-information guide with a
 * camera-permission callback, HistoryActivity or KnowActivity. Taps are throttled by the shared
 * 500 ms isFastClick check on top of ButterKnife's own debouncing.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.battery_health.ui.BatteryHealthModuleGuideActivity;
import com.bafenyi.battery_information.ui.BatteryInformationModuleGuideActivity;
import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;
import com.vr9.cv62.tvl.HistoryActivity;
import com.vr9.cv62.tvl.KnowActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

import lib.feature.battery.permission.CameraGrant;
import lib.feature.battery.permission.CameraPermissionCallback;
import lib.module.core.util.ToastUtil;
import lib.module.core.util.PermissionUtil;

import java.util.Calendar;
import java.util.Date;

@SuppressLint("NonConstantResourceId")
public class HomeFragment extends BaseFragment {

    /**
     * Spacer at the top whose height setStatusHeight sets to the status-bar height.
     */
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    /**
     * tv_data_N holds the weekday name and tv_day_N the two-digit day of month for the Nth day of
     * the strip, where N runs from 1 for yesterday to 7.
     */
    @BindView(R.id.tv_data_1)
    public TextView tv_data_1;
    @BindView(R.id.tv_day_1)
    public TextView tv_day_1;
    @BindView(R.id.tv_data_2)
    public TextView tv_data_2;
    @BindView(R.id.tv_day_2)
    public TextView tv_day_2;
    @BindView(R.id.tv_data_3)
    public TextView tv_data_3;
    @BindView(R.id.tv_day_3)
    public TextView tv_day_3;
    @BindView(R.id.tv_data_4)
    public TextView tv_data_4;
    @BindView(R.id.tv_day_4)
    public TextView tv_day_4;
    @BindView(R.id.tv_data_5)
    public TextView tv_data_5;
    @BindView(R.id.tv_day_5)
    public TextView tv_day_5;
    @BindView(R.id.tv_data_6)
    public TextView tv_data_6;
    @BindView(R.id.tv_day_6)
    public TextView tv_day_6;
    @BindView(R.id.tv_data_7)
    public TextView tv_data_7;
    @BindView(R.id.tv_day_7)
    public TextView tv_day_7;
    @BindView(R.id.iv_home_1)
    public ImageView iv_home_1;
    @BindView(R.id.iv_home_2)
    public ImageView iv_home_2;
    @BindView(R.id.iv_home_3)
    public ImageView iv_home_3;
    @BindView(R.id.iv_home_4)
    public ImageView iv_home_4;
    /**
     * Month label, filled with the month number followed by 月.
     */
    @BindView(R.id.tv_home_1)
    public TextView tv_home_1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        // On the first run with no cached value the height is applied asynchronously, so the
        // spacer may resize after this returns.
        setStatusHeight(iv_screen);
        loadWeekDates();

    }
    /**
     * Walks one Calendar forward a day at a time, so month and year rollovers come from
     * Calendar.add. On 31 January the strip reads 30, 31, 01, 02, 03, 04, 05, with each weekday
     * matching its date.
     */
    public final void loadWeekDates() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());

// 获取昨天的日期
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        int day1 = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH) + 1; // 月份是从 0 开始的，所以需要加 1
        int dayOfWeek1 = calendar.get(Calendar.DAY_OF_WEEK);
        // Days below 10 get a leading zero, so 5 shows as "05" and 12 as "12".
        tv_day_1.setText(day1 < 10 ? "0" + day1 : String.valueOf(day1));
        tv_data_1.setText(weekdayName(dayOfWeek1));
//今天的日期

        calendar.add(Calendar.DAY_OF_MONTH, 1);
        int day2 = calendar.get(Calendar.DAY_OF_MONTH);
        int dayOfWeek2 = calendar.get(Calendar.DAY_OF_WEEK);
        tv_day_2.setText(day2 < 10 ? "0" + day2 : String.valueOf(day2));
        tv_data_2.setText(weekdayName(dayOfWeek2));

//明天的日期

        calendar.add(Calendar.DAY_OF_MONTH, 1);
        int day3 = calendar.get(Calendar.DAY_OF_MONTH);
        int dayOfWeek3 = calendar.get(Calendar.DAY_OF_WEEK);
        tv_day_3.setText(day3 < 10 ? "0" + day3 : String.valueOf(day3));
        tv_data_3.setText(weekdayName(dayOfWeek3));

// 获取后天的日期

        calendar.add(Calendar.DAY_OF_MONTH, 1);
        int day4 = calendar.get(Calendar.DAY_OF_MONTH);
        int dayOfWeek4 = calendar.get(Calendar.DAY_OF_WEEK);
        tv_day_4.setText(day4 < 10 ? "0" + day4 : String.valueOf(day4));
        tv_data_4.setText(weekdayName(dayOfWeek4));

// 获取大后天的日期

        calendar.add(Calendar.DAY_OF_MONTH, 1);
        int day5 = calendar.get(Calendar.DAY_OF_MONTH);
        int dayOfWeek5 = calendar.get(Calendar.DAY_OF_WEEK);
        tv_day_5.setText(day5 < 10 ? "0" + day5 : String.valueOf(day5));
        tv_data_5.setText(weekdayName(dayOfWeek5));

        calendar.add(Calendar.DAY_OF_MONTH, 1);
        int day6 = calendar.get(Calendar.DAY_OF_MONTH);
        int dayOfWeek6 = calendar.get(Calendar.DAY_OF_WEEK);
        tv_day_6.setText(day6 < 10 ? "0" + day6 : String.valueOf(day6));
        tv_data_6.setText(weekdayName(dayOfWeek6));

        // Seventh and last step; the calendar now sits five days after today.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        int day7 = calendar.get(Calendar.DAY_OF_MONTH);
        int dayOfWeek7 = calendar.get(Calendar.DAY_OF_WEEK);
        tv_day_7.setText(day7 < 10 ? "0" + day7 : String.valueOf(day7));
        tv_data_7.setText(weekdayName(dayOfWeek7));
        // month was read from yesterday's date before the calendar moved on, so on 1 March the
        // label reads 2月.
        tv_home_1.setText(String.valueOf(month) + "月");
    }
    /**
     * Maps Calendar.DAY_OF_WEEK values, SUNDAY = 1 through SATURDAY = 7, to short English labels
     * of uneven length such as "Tues" and "Thur" beside "Mon". Any value outside 1 to 7 yields an
     * empty string.
     */
    public static String weekdayName(int dayOfWeek) {
        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                return "Sun";
            case Calendar.MONDAY:
                return "Mon";
            case Calendar.TUESDAY:
                return "Tues";
            case Calendar.WEDNESDAY:
                return "Wed";
            case Calendar.THURSDAY:
                return "Thur";
            case Calendar.FRIDAY:
                return "Fri";
            case Calendar.SATURDAY:
                return "Sat";
            default:
                return "";
        }
    }

    /**
     * HomeFragment_ViewBinding binds this to all four images, and the clicked view's id selects
     * the destination.
     */
    @OnClick({R.id.iv_home_1, R.id.iv_home_2, R.id.iv_home_3, R.id.iv_home_4})
    public void onViewClicked(View view) {
        // Drops a tap that comes within 500 ms of the last accepted one, counted across all
        // BaseFragment instances.
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_home_1:
            case R.id.iv_home_2:
                // iv_home_1 and iv_home_2 share a case and split here: the first opens the
                // battery-health guide, the second the battery-information guide, which also needs
                // camera access.
                if (view.getId() ==R.id.iv_home_1){
                    BatteryHealthModuleGuideActivity.startActivity(requireActivity(), "YOUR_APP_ID");
                }else {
                    BatteryInformationModuleGuideActivity.startActivity(requireActivity(), "YOUR_APP_ID", new CameraPermissionCallback() {
                        @Override
                        public void requestPermission(BFYBaseActivity act, String permission, String hint, String[] strings, CameraGrant grant) {
                            // The guide calls back when it needs the camera. The request goes
                            // through PermissionUtil with request code 130, and grant.grant() runs
                            // only on success, so the guide proceeds only once access is given.
                            PermissionUtil.requestPermission(act, permission, 130, hint, strings, new PermissionUtil.ResultCallback() {
                                @Override
                                public void onResult(boolean isSuccess) {
                                    if (isSuccess) {
                                        grant.grant();
                                    } else {
                                        // On refusal, a toast asks the user to enable the camera
                                        // permission in the system app settings, and grant is
                                        // never called.
                                        ToastUtil.showToast(HomeFragment.this.requireContext(), "请到设置-应用-权限管理中开启相机权限");
                                    }
                                }
                            });
                        }
                    });
                }
                break;
            case R.id.iv_home_3:
                // The history and knowledge pages open as plain activities with no extras.
                startActivity(new Intent(requireContext(), HistoryActivity.class));
                break;
            case R.id.iv_home_4:
                startActivity(new Intent(requireContext(), KnowActivity.class));
                break;
        }
    }
}
