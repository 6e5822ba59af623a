package com.bafenyi.anti_candid_shooting.ui;

import android.Manifest;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;

import lib.feature.candid.permission.PositionPermissionCallback;

/**
 * Stand-in for the maker's anti-candid-shooting module (not rebuilt): a poster text; a tap asks for
 * the location permission through the host's callback, and the grant changes the text.
 */
public class AntiCandidShootingPosterView extends TextView {
    public AntiCandidShootingPosterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(BFYBaseActivity act, String appId, PositionPermissionCallback callback) {
        setText("防偷拍检测 (" + appId + ")\n点击开始检测");
        setOnClickListener(v -> callback.requestPermission(act, Manifest.permission.ACCESS_FINE_LOCATION, "防偷拍检测需要位置权限",
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, () -> setText("已获得位置权限，正在检测")));
    }
}
