/*
 * Shows a perpetual calendar page: fragment_general is inflated, and once the view is set up the
 * bound calendar view is initialised with an app id.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import butterknife.BindView;

import com.bafenyi.perpetual_calendar.ui.PerpetualCalendarView;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

@SuppressLint("NonConstantResourceId")
public class GeneralFragment extends BaseFragment {
    @BindView(R.id.pcv_calendar)
    public PerpetualCalendarView pcv_calendar;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_general;
    }

    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        // Dereferences the bound field, so the binding must be in place before this hook runs.
        pcv_calendar.init("YOUR_APP_ID");
    }
}
