/*
 * Test helpers that open activities as the system would, follow the starts each screen makes, tap
 * past the click guards and set the battery status. open and tap run the main looper afterwards,
 * so posted work is done before a test asserts.
 */
package com.vr9.cv62.tvl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;

import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.base.BaseFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Drives the app as its host does: from the launcher, one screen after another, tap by tap. */
final class TestApp {
    private TestApp() {
    }

    /** Starts the activity that an intent names, up to resumed, and runs what it posted. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's component name, so the intent must be explicit.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume and makes it visible.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static Intent launchIntent() {
        Context app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    static Intent nextStarted() {
        // Takes the oldest start not yet taken, or null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The launcher, then the screen it opens. */
    static MainActivity start() throws ClassNotFoundException {
        open(launchIntent());
        return open(nextStarted());
    }

    static Fragment shown(MainActivity main) {
        return main.getFragmentManager().findFragmentById(R.id.fl_container);
    }

    /** A tap well after the last one, so that the 500 ms guards let it through. */
    static void tap(View view) {
        // Both static guard times are reset, for clicks handled by activities and by fragments
        // alike.
        BaseActivity.lastClickTime = 0;
        BaseFragment.lastClickTime = 0;
        view.performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The system's battery status, as the sticky broadcast that the screens read. */
    static void battery(int level) {
        // Sticky, so registerReceiver(null, ...) in any screen opened later returns this intent.
        // Each call replaces the previous one, and a scale of 100 makes the level the percentage.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD));
    }
}
