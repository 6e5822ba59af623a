/*
 * Reads the battery level from the last battery-status broadcast and adds a timestamped line for
 * it to the front of the "history" preference. It then shows the whole stored text. Each run of
 * initView adds exactly one line.
 */
package com.vr9.cv62.tvl;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.widget.TextView;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Battery check history: each opening adds the current reading, and the list shows newest first.
 */
public class HistoryActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_history;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(findViewById(R.id.iv_screen));
        // A null receiver registers nothing and only returns the sticky broadcast's last intent,
        // which reads the battery state once.
        Intent battery = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // Integer percentage of level over scale: level 150 of scale 200 gives 75, and 1 of 3
        // gives 33.
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        String reading = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()) + "    " + level + "%";
        String history = PreferenceUtil.getString("history", "");
        // Newest first: with "A" stored and new reading "B" the text becomes "B\nA". An empty
        // store gets no stray line break.
        history = history.isEmpty() ? reading : reading + "\n" + history;
        PreferenceUtil.put("history", history);
        ((TextView) findViewById(R.id.tv_history)).setText(history);
    }
}
