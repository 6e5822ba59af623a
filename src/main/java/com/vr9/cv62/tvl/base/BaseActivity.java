/*
 * Provides the shared base for the app's screens. It hands the subclass layout to the parent
 * library through getBaseLayout. In initBaseView it keeps the screen on, runs the subclass's
 * initView, makes the status bar translucent and subscribes the activity to the default EventBus.
 * Messages posted with postEventBus reach every registered screen on the main thread, and code 1
 * closes each one except SplashActivity. It also offers click throttling, press-scale feedback and
 * a cached status-bar height, and drops the bus subscription in onDestroy.
 */
package com.vr9.cv62.tvl.base;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.SplashActivity;

import lib.common.util.DpUtil;
import lib.statusbar.StatusBarUtil;
import lib.screen.StatusBarHeightHelper;
import lib.module.core.util.event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends BFYBaseActivity {
    /**
     * Receives every EventMessage delivered to onMessageEvent. Only the createEventBus call that
     * actually registers sets it, so later calls keep the first listener.
     */
    public OnEventBusListener onEventBusListener;

    /**
     * Layout resource handed back to the parent library through getBaseLayout.
     */
    @LayoutRes
    public abstract int getLayout();

    /**
     * Called from initBaseView after the keep-screen-on flag is set, and before the status bar is
     * made translucent and the default bus listener is installed.
     */
    public abstract void initView(Bundle savedInstanceState);

    public interface ClickListener {
        void onClick(View view);
    }

    @Override
    public void onPrepareCreate() {

    }

    /**
     * Shared by every BaseActivity instance, so one accepted click on any screen starts the 500 ms
     * window for all of them; BaseFragment keeps its own separate copy.
     */
    public static long lastClickTime;

    /**
     * Returns true for a click within 500 ms of the last accepted one and leaves the timestamp
     * unchanged, so the window runs from the last accepted click: clicks at 1000, 1300 and 1600 ms
     * give false, true, false. Math.abs also rejects a time that moved back by less than 500 ms,
     * and the starting value of 0 lets the first call through.
     */
    public static synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (Math.abs(time - lastClickTime) < 500L) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public void addClick(@IdRes int[] ids, ClickListener listener) {
        for (final int id : ids) {

            // Each listed id must exist in the current content view, because findViewById's result
            // is used directly; the listener receives the clicked view, so one handler can switch
            // on its id.
            findViewById(id).setOnClickListener(v -> listener.onClick(v));

        }
    }

    public void addScaleTouch(View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only press and release are handled: the view shrinks to 92% on down and returns
                // to full size on up, each over 50 ms.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        view.animate().scaleX(0.92f).scaleY(0.92f).setDuration(50).start();
                        break;
                    case MotionEvent.ACTION_UP:
                        view.animate().scaleX(1f).scaleY(1f).setDuration(50).start();
                        break;
                }
                // Returning false leaves the event unconsumed, so the view's own click listener
                // still fires.
                return false;
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        // 保持屏幕一直亮，不自动关闭
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initView(savedInstanceState);
        getSwipeBackLayout();
        StatusBarUtil.setTranslucent(getWindow());
        // Any message with code 1, for example postEventBus(1, null), finishes this screen unless
        // it is SplashActivity, and other codes are ignored. Because initView runs first, a
        // subclass that calls createEventBus there keeps its own listener and this one is never
        // stored.
        createEventBus(new OnEventBusListener() {
            @Override
            public void onMessageEvent(EventMessage event) {
                if (event.getCode() == 1) {
                    if (!(BaseActivity.this instanceof SplashActivity)) {
                        finish();
                    }
                }
            }
        });
    }

    // eventBus监听
    public void createEventBus(OnEventBusListener listener) {
        // EventBus throws when an object registers twice, so the check also makes every call after
        // the first do nothing, including the listener assignment.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            this.onEventBusListener = listener;
        }
    }

    /**
     * Delivered on the main thread whichever thread posted the message, so the listener may touch
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        onEventBusListener.onMessageEvent(event);
    }

    public interface OnEventBusListener {
        void onMessageEvent(EventMessage event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering releases the bus's reference to this activity; the check skips the call
        // when the activity never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public int getBaseLayout() {
        return getLayout();
    }

    @Override
    public void initAnylayerShow() {

    }

    /**
     * eventbus发送消息
     */
    public void postEventBus(int code, Object data) {
        // Reaches every registered subscriber, this activity included; code 1 closes every open
        // BaseActivity other than SplashActivity.
        EventBus.getDefault().post(new EventMessage(code, data));
    }

    /**
     * 获取状态栏高度，而后给View设置高度
     *
     * @param statusView 状态栏对应的View
     */
    public void setStatusHeight(View statusView) {
        // A stored height above 0 is reused without querying; 0, the default when nothing is
        // stored, triggers a fresh query.
        if (PreferenceUtil.getInt("screenTopH", 0) > 0) {
            ViewGroup.LayoutParams lp = statusView.getLayoutParams();
            lp.height = PreferenceUtil.getInt("screenTopH", 0);
            statusView.setLayoutParams(lp);
        } else {
            // The query answers through a callback, so the view keeps its layout height until the
            // result arrives.
            StatusBarHeightHelper.getInstance().prepare(this);
            StatusBarHeightHelper.getInstance().query(this, heightResult -> {
                ViewGroup.LayoutParams lp = statusView.getLayoutParams();
                if (heightResult.success && heightResult.rects.size() > 0) {
                    // The bottom edge of the first reported rect becomes the height, and it is
                    // cached under the same key for later screens.
                    lp.height = heightResult.rects.get(0).bottom;
                    PreferenceUtil.put("screenTopH", lp.height);
                } else {
                    // When the query fails or reports no rects, a 10 dp fallback is both stored
                    // and applied, so later calls skip the query.
                    PreferenceUtil.put("screenTopH", DpUtil.dpToPx(10.0F));
                    lp.height = DpUtil.dpToPx(10.0F);
                }
                statusView.setLayoutParams(lp);
            });
        }
    }
}
