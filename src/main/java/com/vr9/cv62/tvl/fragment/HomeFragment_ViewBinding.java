/*
 * Connects HomeFragment to its layout. The constructor looks up every annotated view in the given
 * root, stores each into the fragment's public field, and attaches click handlers to the four
 * image buttons that forward to onViewClicked. unbind reverses this: it nulls the fragment's
 * fields, removes those click handlers and drops its own references, after which the binding is
 * spent. The constructor expects the UI thread and a fully inflated root.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and that null also marks the bindings as already cleared.
     */
    public HomeFragment target;

    /**
     * Kept apart from the fragment's fields so that unbind can still reach these four views to
     * detach their listeners after the fields are nulled.
     */
    public View homeIv1View;
    public View homeIv2View;
    public View homeIv3View;
    public View homeIv4View;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the field if the id is missing from the layout or
        // the view has another type, so a layout change surfaces here rather than as a null later.
        target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
        target.tv_data_1 = Utils.findRequiredViewAsType(source, R.id.tv_data_1, "field 'tv_data_1'", TextView.class);
        target.tv_day_1 = Utils.findRequiredViewAsType(source, R.id.tv_day_1, "field 'tv_day_1'", TextView.class);
        target.tv_data_2 = Utils.findRequiredViewAsType(source, R.id.tv_data_2, "field 'tv_data_2'", TextView.class);
        target.tv_day_2 = Utils.findRequiredViewAsType(source, R.id.tv_day_2, "field 'tv_day_2'", TextView.class);
        target.tv_data_3 = Utils.findRequiredViewAsType(source, R.id.tv_data_3, "field 'tv_data_3'", TextView.class);
        target.tv_day_3 = Utils.findRequiredViewAsType(source, R.id.tv_day_3, "field 'tv_day_3'", TextView.class);
        target.tv_data_4 = Utils.findRequiredViewAsType(source, R.id.tv_data_4, "field 'tv_data_4'", TextView.class);
        target.tv_day_4 = Utils.findRequiredViewAsType(source, R.id.tv_day_4, "field 'tv_day_4'", TextView.class);
        target.tv_data_5 = Utils.findRequiredViewAsType(source, R.id.tv_data_5, "field 'tv_data_5'", TextView.class);
        target.tv_day_5 = Utils.findRequiredViewAsType(source, R.id.tv_day_5, "field 'tv_day_5'", TextView.class);
        target.tv_data_6 = Utils.findRequiredViewAsType(source, R.id.tv_data_6, "field 'tv_data_6'", TextView.class);
        target.tv_day_6 = Utils.findRequiredViewAsType(source, R.id.tv_day_6, "field 'tv_day_6'", TextView.class);
        target.tv_data_7 = Utils.findRequiredViewAsType(source, R.id.tv_data_7, "field 'tv_data_7'", TextView.class);
        target.tv_day_7 = Utils.findRequiredViewAsType(source, R.id.tv_day_7, "field 'tv_day_7'", TextView.class);
        // Clickable views are found untyped first and cast afterwards, so the same view serves
        // both the field and the listener; the description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.iv_home_1, "field 'iv_home_1' and method 'onViewClicked'");
        target.iv_home_1 = Utils.castView(view, R.id.iv_home_1, "field 'iv_home_1'", ImageView.class);
        homeIv1View = view;
        // ButterKnife's DebouncingOnClickListener suppresses near-simultaneous repeat clicks,
        // sharing that state across its instances; onViewClicked then applies its own 500 ms
        // check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The other three buttons follow the same pattern, each keeping its view in its own
        // homeIvNView field.
        view = Utils.findRequiredView(source, R.id.iv_home_2, "field 'iv_home_2' and method 'onViewClicked'");
        target.iv_home_2 = Utils.castView(view, R.id.iv_home_2, "field 'iv_home_2'", ImageView.class);
        homeIv2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_home_3, "field 'iv_home_3' and method 'onViewClicked'");
        target.iv_home_3 = Utils.castView(view, R.id.iv_home_3, "field 'iv_home_3'", ImageView.class);
        homeIv3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_home_4, "field 'iv_home_4' and method 'onViewClicked'");
        target.iv_home_4 = Utils.castView(view, R.id.iv_home_4, "field 'iv_home_4'", ImageView.class);
        homeIv4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_home_1 = Utils.findRequiredViewAsType(source, R.id.tv_home_1, "field 'tv_home_1'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        // Calling unbind twice throws IllegalStateException, because target is cleared on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields drops its references to views of the torn-down layout.
        target.iv_screen = null;
        target.tv_data_1 = null;
        target.tv_day_1 = null;
        target.tv_data_2 = null;
        target.tv_day_2 = null;
        target.tv_data_3 = null;
        target.tv_day_3 = null;
        target.tv_data_4 = null;
        target.tv_day_4 = null;
        target.tv_data_5 = null;
        target.tv_day_5 = null;
        target.tv_data_6 = null;
        target.tv_day_6 = null;
        target.tv_data_7 = null;
        target.tv_day_7 = null;
        target.iv_home_1 = null;
        target.iv_home_2 = null;
        target.iv_home_3 = null;
        target.iv_home_4 = null;
        target.tv_home_1 = null;

        // Listeners are removed through the saved views because the fragment's fields are already
        // null at this point; this also releases each listener's reference to the fragment.
        homeIv1View.setOnClickListener(null);
        homeIv1View = null;
        homeIv2View.setOnClickListener(null);
        homeIv2View = null;
        homeIv3View.setOnClickListener(null);
        homeIv3View = null;
        homeIv4View.setOnClickListener(null);
        homeIv4View = null;
    }
}
