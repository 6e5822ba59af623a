package com.bafenyi.zh.bafenyilib.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;

import lib.module.core.util.PermissionUtil;

/**
 * Stand-in for the maker's base activity library (not served by any registry). It runs the
 * subclass's set-up steps in order and hands permission answers to PermissionUtil; the swipe-back
 * gesture is not rebuilt.
 */
public abstract class BFYBaseActivity extends Activity {

    public abstract void onPrepareCreate();

    public abstract int getBaseLayout();

    public abstract void initAnylayerShow();

    public abstract void initBaseView(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceUtil.init(this);
        onPrepareCreate();
        setContentView(getBaseLayout());
        initAnylayerShow();
        initBaseView(savedInstanceState);
    }

    public void setSwipeBackEnable(boolean enable) {
    }

    /** No swipe-back layout here: the content frame stands in for it. */
    public ViewGroup getSwipeBackLayout() {
        return findViewById(android.R.id.content);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtil.onRequestPermissionsResult(requestCode, grantResults);
    }
}
