/*
 * Shows a screen built wholly from the activity_know layout. The code only sizes the iv_screen
 * status placeholder, so changing the tips means changing resources.
 */
package com.vr9.cv62.tvl;

import android.os.Bundle;

import com.vr9.cv62.tvl.base.BaseActivity;

/**
 * Battery knowledge: a title and the tips of R.array.battery_tips, listed by the layout.
 */
public class KnowActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_know;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(findViewById(R.id.iv_screen));
    }
}
