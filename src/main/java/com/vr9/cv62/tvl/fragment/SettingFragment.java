/*
 * Gives the settings screen its layout and configures the bound settings view with a string id,
 * round launcher icon, color resource, two-line text and shared callback.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import butterknife.BindView;

import com.bafenyi.settings.ui.SettingsView;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

import app.main.settings.callbacks.SettingsViewCallback;

@SuppressLint("NonConstantResourceId")
public class SettingFragment extends BaseFragment {

    /**
     * ButterKnife fills this from R.id.settingView, so the field must stay non-private.
     */
    @BindView(R.id.settingView)
    public SettingsView settingView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void finishCreateView(Bundle state) {
        settingView.a("YOUR_SETTINGS_APP_ID", R.mipmap.ic_launcher_round, R.color.color_ffffff_100,
                "快速专业的电池检测\n省电优化，延长电池寿命", SettingsViewCallback.INSTANCE);
    }
}
