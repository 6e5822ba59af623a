package com.bafenyi.battery_information.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.bafenyi.battery_health.ui.BatteryHealthModuleGuideActivity;
import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;

import lib.feature.battery.permission.CameraPermissionCallback;

/**
 * Stand-in for the maker's battery-information module (not rebuilt): a plain screen that asks for
 * the camera permission through the host's callback and shows the battery readout only once granted.
 */
public class BatteryInformationModuleGuideActivity extends BFYBaseActivity {
    private static CameraPermissionCallback permissionCallback;

    public static void startActivity(Activity activity, String appId, CameraPermissionCallback callback) {
        permissionCallback = callback;
        activity.startActivity(new Intent(activity, BatteryInformationModuleGuideActivity.class).putExtra("appId", appId));
    }

    @Override
    public void onPrepareCreate() {
    }

    @Override
    public int getBaseLayout() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    public void initAnylayerShow() {
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        TextView text = findViewById(android.R.id.text1);
        text.setText("电池信息 (" + getIntent().getStringExtra("appId") + ")");
        permissionCallback.requestPermission(this, Manifest.permission.CAMERA, "电池信息需要相机权限",
                new String[]{Manifest.permission.CAMERA}, () -> text.setText(BatteryHealthModuleGuideActivity.readBattery(this)));
    }
}
