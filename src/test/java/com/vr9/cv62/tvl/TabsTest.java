/*
 * Checks the three non-home tabs once each is tapped: the calendar with the app id, the poster's
 * location permission flow and the settings view.
 */
package com.vr9.cv62.tvl;

import static com.vr9.cv62.tvl.TestApp.shown;
import static com.vr9.cv62.tvl.TestApp.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bafenyi.anti_candid_shooting.ui.AntiCandidShootingPosterView;
import com.vr9.cv62.tvl.fragment.GeneralFragment;
import com.vr9.cv62.tvl.fragment.SafeFragment;
import com.vr9.cv62.tvl.fragment.SettingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {

    @Test
    public void generalTabShowsTheCalendarWithTheAppId() throws Exception {
        MainActivity main = TestApp.start();
        tap(main.findViewById(R.id.tv_tab_general));
        // The calendar is read from the shown fragment, so the tap must have switched tabs first.
        CalendarView calendar = ((GeneralFragment) shown(main)).pcv_calendar;
        assertTrue(calendar.isShown());
        // The app id handed to the calendar's init is kept as its content description.
        assertEquals("YOUR_APP_ID", calendar.getContentDescription());
    }

    @Test
    public void safeTabAsksForLocationThenToastsOrGrants() throws Exception {
        MainActivity main = TestApp.start();
        tap(main.findViewById(R.id.tv_tab_safe));
        AntiCandidShootingPosterView poster = ((SafeFragment) shown(main)).antiCandidShootingPosterView;
        String[] location = {Manifest.permission.ACCESS_FINE_LOCATION};
        String before = poster.getText().toString();

        tap(poster);
        // A tap on the poster makes MainActivity, the host, ask for fine location.
        assertArrayEquals(location, shadowOf(main).getLastRequestedPermission().requestedPermissions);
        // Answering request 1011 with a denial shows the toast and leaves the poster text
        // unchanged.
        main.onRequestPermissionsResult(1011, location, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请到设置-应用-权限管理中开启位置权限", ShadowToast.getTextOfLatestToast());
        assertEquals(before, poster.getText().toString());

        // As the toast says, the user then allows it in the settings: the next tap is granted at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(location);
        tap(poster);
        assertNotEquals(before, poster.getText().toString());
    }

    @Test
    public void settingTabShowsTheIconAndDescriptionOnWhite() throws Exception {
        MainActivity main = TestApp.start();
        tap(main.findViewById(R.id.tv_tab_setting));
        SettingFragment setting = (SettingFragment) shown(main);
        // The colour resource handed to the settings view must resolve to white.
        assertEquals(Color.WHITE, ((ColorDrawable) setting.settingView.getBackground()).getColor());
        // The first child is the icon and the second the description, in the order they were
        // added.
        assertNotNull(((ImageView) setting.settingView.getChildAt(0)).getDrawable());
        assertEquals("快速专业的电池检测\n省电优化，延长电池寿命", ((TextView) setting.settingView.getChildAt(1)).getText().toString());
    }
}
