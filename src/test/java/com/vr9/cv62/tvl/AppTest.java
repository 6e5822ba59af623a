/*
 * Checks app-wide behaviour under Robolectric: the launch flow, tab switching with its click guard
 * and press animation, and the status placeholder height and its cache. It also covers the event
 * bus codes, the release of view bindings and the window flags. Each test builds its own screens
 * through TestApp.
 */
package com.vr9.cv62.tvl;

import static com.vr9.cv62.tvl.TestApp.open;
import static com.vr9.cv62.tvl.TestApp.shown;
import static com.vr9.cv62.tvl.TestApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.base.BaseFragment;
import com.vr9.cv62.tvl.fragment.GeneralFragment;
import com.vr9.cv62.tvl.fragment.HomeFragment;
import com.vr9.cv62.tvl.fragment.SafeFragment;
import com.vr9.cv62.tvl.fragment.SettingFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void launcherOpensMainOnHomeAndFinishes() throws Exception {
        // Opening the launcher entry runs SplashActivity, which starts MainActivity and finishes.
        Activity splash = open(TestApp.launchIntent());
        assertTrue(splash instanceof SplashActivity);
        assertTrue(splash.isFinishing());
        // Robolectric does not follow starts by itself, so the intent the splash screen started is
        // opened by hand.
        MainActivity main = open(TestApp.nextStarted());
        assertTrue(shown(main) instanceof HomeFragment);
        assertTrue(main.findViewById(R.id.tv_tab_home).isSelected());
    }

    @Test
    public void eachTabShowsItsFragmentAFastSecondTapIsDroppedAndAPressShrinks() throws Exception {
        MainActivity main = TestApp.start();
        int[] tabs = {R.id.tv_tab_general, R.id.tv_tab_safe, R.id.tv_tab_setting, R.id.tv_tab_home};
        Class<?>[] fragments = {GeneralFragment.class, SafeFragment.class, SettingFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            tap(main.findViewById(tabs[i]));
            assertTrue(fragments[i].isInstance(shown(main)));
            assertTrue(main.findViewById(tabs[i]).isSelected());
            // The following entry must be unselected. For i = 3 (home) the index wraps to 0, the
            // general tab.
            assertFalse(main.findViewById(tabs[(i + 1) % 4]).isSelected());
        }
        // A plain click without tap's reset lands inside the guard window opened by the home tap
        // just before, so it is dropped and home stays shown.
        main.findViewById(R.id.tv_tab_safe).performClick();
        TestApp.idle();
        assertTrue(shown(main) instanceof HomeFragment);

        View pressed = main.findViewById(R.id.tv_tab_safe);
        pressed.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // After 100 ms of the press animation the tab should be scaled to 92 percent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(0.92f, pressed.getScaleX(), 0.001f);
    }

    @Test
    public void statusPlaceholderUsesTheCachedHeightElseTenDpAndCachesIt() throws Exception {
        HomeFragment home = (HomeFragment) shown(TestApp.start());
        // Ten dp in pixels, rounded: at density 2.625 that is 26.25, so 26.
        int tenDp = Math.round(10 * RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density);
        assertEquals(tenDp, home.iv_screen.getLayoutParams().height);
        assertEquals(tenDp, PreferenceUtil.getInt("screenTopH", 0));

        // With 77 cached, a new screen takes it as is instead of computing ten dp.
        PreferenceUtil.put("screenTopH", 77);
        KnowActivity know = Robolectric.buildActivity(KnowActivity.class).setup().get();
        assertEquals(77, know.findViewById(R.id.iv_screen).getLayoutParams().height);
    }

    @Test
    public void codeOneClosesEveryScreenOtherCodesReachSubscribedFragments() throws Exception {
        MainActivity main = TestApp.start();
        KnowActivity know = Robolectric.buildActivity(KnowActivity.class).setup().get();
        HomeFragment home = (HomeFragment) shown(main);
        List<Integer> codes = new ArrayList<>();
        home.createEventBus(event -> codes.add(event.getCode()));

        // Code 2 reaches the subscribed HomeFragment and closes nothing.
        BaseFragment.postEventBus(2, null);
        assertEquals(List.of(2), codes);
        assertFalse(main.isFinishing() || know.isFinishing());

        // Code 1, posted from any screen, finishes every open activity.
        know.postEventBus(1, null);
        assertTrue(main.isFinishing() && know.isFinishing());
    }

    @Test
    public void aBindingIsUnboundWithItsViewAndOnlyOnce() throws Exception {
        MainActivity main = TestApp.start();
        HomeFragment home = (HomeFragment) shown(main);
        assertTrue(home.iv_home_1.isShown());
        // The switch removes HomeFragment's view, and unbinding nulls its bound fields.
        tap(main.findViewById(R.id.tv_tab_general));
        assertNull(home.iv_home_1);

        // A separate binding on a fresh layout, so the unbinder can be checked on its own.
        Unbinder unbinder = ButterKnife.bind(home, LayoutInflater.from(main).inflate(R.layout.fragment_home, null));
        unbinder.unbind();
        assertEquals("Bindings already cleared.", assertThrows(IllegalStateException.class, unbinder::unbind).getMessage());
    }

    @Test
    public void everyScreenKeepsTheScreenOnUnderATransparentStatusBar() throws Exception {
        // HistoryActivity reads the sticky battery broadcast when it is created, so one must exist
        // before it opens.
        TestApp.battery(50);
        Activity[] screens = {TestApp.start(), open(new Intent(RuntimeEnvironment.getApplication(), HistoryActivity.class)),
                Robolectric.buildActivity(KnowActivity.class).setup().get()};
        for (Activity screen : screens) {
            assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
            assertEquals(Color.TRANSPARENT, screen.getWindow().getStatusBarColor());
        }
    }
}
