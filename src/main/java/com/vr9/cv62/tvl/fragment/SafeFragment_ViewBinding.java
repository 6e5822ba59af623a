/*
 * Binds a SafeFragment to its inflated view: the constructor finds the required poster view by id
 * and stores it in the fragment's field, and unbind clears that field and drops the fragment
 * reference.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bafenyi.anti_candid_shooting.ui.AntiCandidShootingPosterView;
import com.vr9.cv62.tvl.R;

public class SafeFragment_ViewBinding implements Unbinder {
  public SafeFragment target;

  @UiThread
  public SafeFragment_ViewBinding(SafeFragment target, View source) {
    this.target = target;

    target.antiCandidShootingPosterView = Utils.findRequiredViewAsType(source, R.id.antiCandidShootingPosterView, "field 'antiCandidShootingPosterView'", AntiCandidShootingPosterView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.antiCandidShootingPosterView = null;
  }
}
