/*
 * Connects GeneralFragment's calendar field to its view and releases it again. The constructor
 * fills the field from the given root, and unbind clears it.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bafenyi.perpetual_calendar.ui.PerpetualCalendarView;
import com.vr9.cv62.tvl.R;

public class GeneralFragment_ViewBinding implements Unbinder {
    public GeneralFragment target;

    @UiThread
    public GeneralFragment_ViewBinding(GeneralFragment target, View source) {
        this.target = target;

        // Throws if the id is missing from the root or the view is not a PerpetualCalendarView.
        target.pcv_calendar = Utils.findRequiredViewAsType(source, R.id.pcv_calendar, "field 'pcv_calendar'", PerpetualCalendarView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GeneralFragment target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pcv_calendar = null;
    }
}
