package com.bafenyi.battery_health.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the maker's battery-health module (not rebuilt): a plain screen showing the app id
 * it got and the battery level and health from the system's battery status.
 */
public class BatteryHealthModuleGuideActivity extends Activity {
    // Indexed by BatteryManager.BATTERY_HEALTH_* (1 unknown .. 7 cold).
    private static final String[] HEALTH = {"未知", "未知", "良好", "过热", "损坏", "过压", "故障", "过冷"};

    public static void startActivity(Activity activity, String appId) {
        activity.startActivity(new Intent(activity, BatteryHealthModuleGuideActivity.class).putExtra("appId", appId));
    }

    /** The level and health of the sticky ACTION_BATTERY_CHANGED broadcast; the information module shares it. */
    public static String readBattery(Context context) {
        Intent status = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int level = status.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / status.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        int health = status.getIntExtra(BatteryManager.EXTRA_HEALTH, 1);
        return "电量 " + level + "%\n健康 " + HEALTH[health < HEALTH.length ? health : 1];
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("电池健康 (" + getIntent().getStringExtra("appId") + ")\n" + readBattery(this));
        setContentView(text);
    }
}
