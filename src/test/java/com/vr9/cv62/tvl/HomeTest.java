/*
 * Checks HomeFragment: the seven-day strip and its month label, and the four buttons with the
 * screens they open. It also covers the camera permission answer in the information module and the
 * order of the history list. Battery levels are set before the screen that reads them opens.
 */
package com.vr9.cv62.tvl;

import static com.vr9.cv62.tvl.TestApp.nextStarted;
import static com.vr9.cv62.tvl.TestApp.open;
import static com.vr9.cv62.tvl.TestApp.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.bafenyi.battery_health.ui.BatteryHealthModuleGuideActivity;
import com.bafenyi.battery_information.ui.BatteryInformationModuleGuideActivity;
import com.vr9.cv62.tvl.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void weekStripRunsFromYesterdayWithYesterdaysMonth() throws Exception {
        HomeFragment home = (HomeFragment) TestApp.shown(TestApp.start());
        TextView[] days = {home.tv_day_1, home.tv_day_2, home.tv_day_3, home.tv_day_4, home.tv_day_5, home.tv_day_6, home.tv_day_7};
        TextView[] weekdays = {home.tv_data_1, home.tv_data_2, home.tv_data_3, home.tv_data_4, home.tv_data_5, home.tv_data_6, home.tv_data_7};
        String[] names = {"Sun", "Mon", "Tues", "Wed", "Thur", "Fri", "Sat"};
        // The strip starts from yesterday, so the reference day moves back one first.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -1);
        // Calendar.MONTH counts from 0, hence the +1. On the first of a month this gives the
        // previous month's number, because yesterday lies there.
        assertEquals((day.get(Calendar.MONTH) + 1) + "月", home.tv_home_1.getText().toString());
        for (int i = 0; i < 7; i++, day.add(Calendar.DAY_OF_MONTH, 1)) {
            // Day numbers have two digits: the 5th shows as "05".
            assertEquals(String.format("%02d", day.get(Calendar.DAY_OF_MONTH)), days[i].getText().toString());
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so 1 picks "Sun" at index 0.
            assertEquals(names[day.get(Calendar.DAY_OF_WEEK) - 1], weekdays[i].getText().toString());
        }
    }

    @Test
    public void homeButtonsOpenTheirScreens() throws Exception {
        TestApp.battery(42);
        HomeFragment home = (HomeFragment) TestApp.shown(TestApp.start());
        tap(home.iv_home_1);
        Activity health = open(nextStarted());
        assertTrue(health instanceof BatteryHealthModuleGuideActivity);
        // Expected text: the app id passed by HomeFragment, the level set above, and the health
        // text for BATTERY_HEALTH_GOOD.
        assertEquals("电池健康 (YOUR_APP_ID)\n电量 42%\n健康 良好",
                ((TextView) ((ViewGroup) health.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
        tap(home.iv_home_2);
        assertTrue(open(nextStarted()) instanceof BatteryInformationModuleGuideActivity);
        tap(home.iv_home_3);
        assertTrue(open(nextStarted()) instanceof HistoryActivity);
        tap(home.iv_home_4);
        Activity know = open(nextStarted());
        assertTrue(know instanceof KnowActivity);
        // The knowledge list holds five tips.
        assertEquals(5, ((ListView) know.findViewById(R.id.lv_know)).getCount());
    }

    @Test
    public void cameraAnswerThroughHomeGrantsTheModuleOrToasts() throws Exception {
        TestApp.battery(42);
        HomeFragment home = (HomeFragment) TestApp.shown(TestApp.start());
        String[] camera = {Manifest.permission.CAMERA};

        tap(home.iv_home_2);
        BatteryInformationModuleGuideActivity granted = open(nextStarted());
        // Opening the module asks for the camera at once.
        assertArrayEquals(camera, shadowOf(granted).getLastRequestedPermission().requestedPermissions);
        // Answering request 130 with a grant switches the text to the battery readout.
        granted.onRequestPermissionsResult(130, camera, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(((TextView) granted.findViewById(android.R.id.text1)).getText().toString().contains("电量 42%"));

        tap(home.iv_home_2);
        BatteryInformationModuleGuideActivity denied = open(nextStarted());
        // A denial shows a toast pointing to the permission settings and leaves the readout off.
        denied.onRequestPermissionsResult(130, camera, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请到设置-应用-权限管理中开启相机权限", ShadowToast.getTextOfLatestToast());
        assertFalse(((TextView) denied.findViewById(android.R.id.text1)).getText().toString().contains("电量"));
    }

    @Test
    public void historyListsEachOpeningsReadingNewestFirst() throws Exception {
        HomeFragment home = (HomeFragment) TestApp.shown(TestApp.start());
        // The level is read when each history screen is created, so each value is set just before
        // its opening.
        TestApp.battery(30);
        tap(home.iv_home_3);
        open(nextStarted());
        TestApp.battery(70);
        tap(home.iv_home_3);
        Activity history = open(nextStarted());
        String[] lines = ((TextView) history.findViewById(R.id.tv_history)).getText().toString().split("\n");
        assertEquals(2, lines.length);
        // The newest reading comes first, and the " +" in the pattern allows the run of spaces
        // between the time and the level.
        assertTrue(lines[0], lines[0].matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d +70%"));
        assertTrue(lines[1], lines[1].endsWith(" 30%"));
    }
}
