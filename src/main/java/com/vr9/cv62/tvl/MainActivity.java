/*
 * Hosts four tab fragments in fl_container and switches between them from the bottom bar, starting
 * on index 0. Each click maps the view id to an index, and showTab marks that tab selected and
 * swaps in its fragment.
 */
package com.vr9.cv62.tvl;

import android.app.Fragment;
import android.os.Bundle;

import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.fragment.GeneralFragment;
import com.vr9.cv62.tvl.fragment.HomeFragment;
import com.vr9.cv62.tvl.fragment.SafeFragment;
import com.vr9.cv62.tvl.fragment.SettingFragment;

/**
 * The four tabs: a fragment container above a bottom bar, Home first.
 */
public class MainActivity extends BaseActivity {
    private final int[] tabIds = {R.id.tv_tab_home, R.id.tv_tab_general, R.id.tv_tab_safe, R.id.tv_tab_setting};
    /**
     * Parallel to tabIds: a fragment and its tab share an index, so a new tab goes into both
     * arrays at the same position. Each instance is built once and shown again on later taps.
     */
    private final Fragment[] fragments = {new HomeFragment(), new GeneralFragment(), new SafeFragment(), new SettingFragment()};

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        for (int id : tabIds) {
            addScaleTouch(findViewById(id));
        }
        addClick(tabIds, view -> {
            // Drops a tap that comes too soon after the previous one, so a quick double tap
            // switches only once.
            if (isFastClick()) {
                return;
            }
            for (int i = 0; i < tabIds.length; i++) {
                if (tabIds[i] == view.getId()) {
                    showTab(i);
                }
            }
        });
        showTab(0);
    }

    /**
     * Exactly one tab ends up selected. The replace removes the fragment shown before, which
     * destroys its view and its bindings.
     */
    private void showTab(int index) {
        for (int i = 0; i < tabIds.length; i++) {
            findViewById(tabIds[i]).setSelected(i == index);
        }
        getFragmentManager().beginTransaction().replace(R.id.fl_container, fragments[index]).commit();
    }
}
