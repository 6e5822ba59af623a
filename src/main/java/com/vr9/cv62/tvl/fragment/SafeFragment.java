/*
 * Hosts the anti-candid-shooting poster view from fragment_safe and initialises it once the view
 * is set up. It supplies a callback that requests location access whenever the view asks for it.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import butterknife.BindView;

import com.bafenyi.anti_candid_shooting.ui.AntiCandidShootingPosterView;
import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

import lib.feature.candid.permission.PositionGrant;
import lib.feature.candid.permission.PositionPermissionCallback;
import lib.module.core.util.ToastUtil;
import lib.module.core.util.PermissionUtil;

@SuppressLint("NonConstantResourceId")
public class SafeFragment extends BaseFragment {
    @BindView(R.id.antiCandidShootingPosterView)
    public AntiCandidShootingPosterView antiCandidShootingPosterView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_safe;
    }

    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        // The host activity must be a BFYBaseActivity, or the cast throws ClassCastException
        // before the view is initialised.
        antiCandidShootingPosterView.init((BFYBaseActivity) requireActivity(), "YOUR_APP_ID", new PositionPermissionCallback() {
            @Override
            public void requestPermission(BFYBaseActivity act, String permission, String hint, String[] strings, final PositionGrant grant) {
                // Uses request code 1011, which differs from HomeFragment's 130. grant.grant()
                // runs only on success; a refusal shows a toast asking the user to enable location
                // permission in the system settings, and grant is never called.
                PermissionUtil.requestPermission(act, permission, 1011, hint, strings, new PermissionUtil.ResultCallback() {
                    @Override
                    public void onResult(boolean isSuccess) {
                        if (isSuccess) {
                            grant.grant();
                        } else {
                            ToastUtil.showToast(SafeFragment.this.requireContext(), "请到设置-应用-权限管理中开启位置权限");
                        }
                    }
                });
            }
        });
    }
}
